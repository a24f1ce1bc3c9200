/*
 * Exposes a React Native method that switches a hardware LED by writing a hex code into a sysfs
 * file through a root shell. changeActiveLedColor turns the requested name into an enum constant
 * and sends ON first when the recorded state is OFF. It then sends the requested state and records
 * it. commandHandler maps each state to its code, and adbcommand runs the write under su.
 */
package com.quatenia.worktime_app;

import static com.quatenia.worktime_app.AvailableActionsEnum.*;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class LedColorChangeModule extends ReactContextBaseJavaModule {
    private static final String TAG = "LedColorChangeModule";
    /**
     * Maps each state's string value to the two hex digits written after 0x; for example, IDLE
     * produces "echo w 0x07 > ...".
     */
    private static Map<String, String> COLORS_HMAP = new HashMap<String, String>(){{
        put(OFF.getValue(),"02");
        put(ON.getValue(),"03");
        put(IDLE.getValue(),"07");
        put(ACTIVE.getValue(),"06");
        put(ACTION.getValue(),"09");
        put(LOCKED_ACTION.getValue(),"08");
        put(SUCCESS.getValue(),"05");
        put(ERROR.getValue(),"04");
        put("PURPLE","12");
        put("PINK","16");
        put("YELLOW","10");
        
    }};
    /**
     * Static, so every module instance shares it; starting at OFF makes the first request power
     * the LED on as well.
     */
    private static AvailableActionsEnum lastLedAction = OFF;


    public LedColorChangeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "LedColorChange";
    }

    @ReactMethod
    public void changeActiveLedColor(String color, Promise promise) {
        try {
                // valueOf throws for unknown or null names, and the catch turns that into a
                // rejected promise.
                AvailableActionsEnum newColor = AvailableActionsEnum.valueOf(color);
                // After OFF, IDLE writes 0x03 and then 0x07; requesting OFF stores OFF, so the
                // next request sends ON again.
                if(lastLedAction == OFF) commandHandler(ON);

                commandHandler(newColor);
                // This is reached only when no write threw, because adbcommand rethrows any
                // failure.
                lastLedAction = newColor;
                promise.resolve("");
        } catch (Exception e) {
            promise.reject("Error", e);
        }
    }

    private void commandHandler(AvailableActionsEnum color){
        if(COLORS_HMAP.containsKey(color.getValue())){
            String command = "echo w 0x" + COLORS_HMAP.get(color.getValue()) + " > ./sys/devices/platform/led_con_h/zigbee_reset";
            adbcommand(command);

            // Pauses 50 ms after power-on so that the colour write which follows is delayed.
            if (color == ON) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else Log.d(TAG, "No such action!");
    }

    /**
     * Returns stdout lines each followed by a space; throws when a step fails or the shell exits
     * with an error.
     */
    private String adbcommand(String command) {
        String output = "";
        Process su = null;
        try {
            su = Runtime.getRuntime().exec("su");
            DataOutputStream outputStream = new DataOutputStream(su.getOutputStream());

            // Writing exit after the command ends the root shell, which lets waitFor return.
            outputStream.writeBytes(command + "\n");
            outputStream.writeBytes("exit\n");
            outputStream.flush();

            int exitValue = su.waitFor();
            BufferedReader reader = new BufferedReader(new InputStreamReader(su.getInputStream()));
            StringBuffer buffer = new StringBuffer();
            String line = null;
            while ((line = reader.readLine()) != null) {
                buffer.append(line + " ");
            }
            output = buffer.toString();
            outputStream.close();
            if (exitValue != 0) throw new IOException("su exited with " + exitValue);
        } catch (Exception e) {
            Log.e(TAG, "Error executing adb command", e);
            throw new RuntimeException(e);
        } finally {
            // Also closes the process's streams.
            if (su != null) su.destroy();
        }
        return output;
    }
}
