// Stand-in for React Native's ReactApplicationContext: keeps the native modules by name, the
// current activity, and hands events sent to JavaScript to the listeners that JavaScript's side
// (a caller of the modules) added.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactApplicationContext extends ContextWrapper {
    private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
    private final List<RCTDeviceEventEmitter> jsListeners = new CopyOnWriteArrayList<>();
    private final RCTDeviceEventEmitter eventEmitter = (eventName, data) -> {
        for (RCTDeviceEventEmitter listener : jsListeners) {
            listener.emit(eventName, data);
        }
    };
    private Activity currentActivity;

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public void addNativeModule(NativeModule module) {
        nativeModules.put(module.getName(), module);
    }

    public NativeModule getNativeModule(String moduleName) {
        return nativeModules.get(moduleName);
    }

    public Set<String> getNativeModuleNames() {
        return nativeModules.keySet();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }

    public void onHostDestroy(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void addJSEventListener(RCTDeviceEventEmitter listener) {
        jsListeners.add(listener);
    }

    /**
     * Any interface other than RCTDeviceEventEmitter fails this cast, whereas React Native returns
     * a proxy for whichever JavaScript module is asked for.
     */
    public <T> T getJSModule(Class<T> jsInterface) {
        return jsInterface.cast(eventEmitter);
    }
}
