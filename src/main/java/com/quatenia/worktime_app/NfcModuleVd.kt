package com.quatenia.worktime_app

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule

class NfcModuleVd(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Stays null until initNfc finds an adapter; both reader mode calls use ?. so they silently do
     * nothing before that.
     */
    private var nfcAdapter: NfcAdapter? = null

    override fun getName(): String {
        return "NfcModuleVd"
    }

    /**
     * Sends an event to React Native.
     */
    private fun sendEvent(message: String, response: String) {
        // Every emitted tag ID is logged verbatim at verbose level.
        Log.v(TAG, response)
        reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(message, response)
    }

    /**
     * Initializes NFC adapter and checks if NFC is supported.
     */
    @ReactMethod
    fun initNfc(promise: Promise) {
        val currentActivity = reactApplicationContext.currentActivity
        if (currentActivity != null) {
            // The adapter is stored even when NFC is disabled, so reader mode can still be turned
            // on after a NFC_NOT_ENABLED rejection.
            nfcAdapter = NfcAdapter.getDefaultAdapter(currentActivity)
            if (nfcAdapter == null) {
                promise.reject("NFC_NOT_SUPPORTED", "NFC is not supported on this device")
                return
            }
    
            if (!nfcAdapter!!.isEnabled) {
                promise.reject("NFC_NOT_ENABLED", "NFC is not enabled")
                return
            }
    
            promise.resolve("NFC is supported and enabled")
        } else {
            promise.reject("NO_ACTIVITY", "No activity available")
        }
    }

    /**
     * Enables NFC reader mode when the app is in the foreground.
     */
    @ReactMethod
    fun enableNfcReading(methodKey: String, promise: Promise) {
        // Delegate to an internal method with a retry counter starting at 0
        enableNfcReadingInternal(methodKey, promise, 0)
    }

    /**
     * Internal method that tries to enable NFC reading.
     * It will check if the activity is in the foreground.
     * If not, it will retry every 300ms until the activity is in the foreground
     * or until a maximum number of attempts is reached.
     *
     * @param methodKey The key used for sending events.
     * @param promise The promise used for resolving/rejecting the call.
     * @param attempt The current attempt number.
     */
    private fun enableNfcReadingInternal(methodKey: String, promise: Promise, attempt: Int) {
        // Retrieve the current activity from the context
        val currentActivity = reactApplicationContext.currentActivity

        // If there's no activity, reject the promise
        if (currentActivity == null) {
            Log.v(TAG, "No activity available")
            promise.reject("NO_ACTIVITY", "No activity available")
            return
        }

        // Check if the activity is in the foreground
        if (currentActivity.hasWindowFocus()) {
            Log.v(TAG, "Activity is in foreground. Enabling NFC Reader Mode.")
            
            // Enable NFC Reader Mode
            try {
                // If initNfc never set the adapter, this call is skipped and the promise still
                // resolves as enabled.
                nfcAdapter?.enableReaderMode(
                    currentActivity,
                    { tag: Tag ->
                        try {
                            Log.d(TAG, "Tag ID: ${tag.id}")
                            // The tag ID is sent as uppercase hex with no separator, e.g. bytes
                            // 0x04 0xA1 0x1F become "04A11F".
                            sendEvent(methodKey, byteArrayToHexString(tag.id))
                        } catch (e: Exception) {
                            // Check if the exception indicates a deactivated tag
                            if (e.message?.contains("tag already deactivated", ignoreCase = true) == true) {
                                // Tag has already been deactivated, so the error is ignored
                                Log.v(TAG, "Tag already deactivated after reading; ignoring error.")
                            } else {
                                Log.e(TAG, "Unexpected error processing NFC tag: ${e.message}")
                            }
                        }
                    },
                    // NFC-A and NFC-B tags, skipping the NDEF check
                    NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                    null
                )
                Log.v(TAG, "NFC Reader Mode enabled successfully")
                promise.resolve("NFC Reader Mode enabled")
            } catch (e: Exception) {
                Log.e(TAG, "Error enabling NFC Reader Mode: ${e.message}")
                promise.reject("DISPATCH_ERROR", "Error enabling NFC Reader Mode: ${e.message}")
            }
        } else {
            // If activity not in foreground, check if we've exceeded max attempts
            if (attempt < 6) {
                Log.v(TAG, "Activity is not in foreground. Retrying attempt ${attempt + 1}")
                // The retry runs on the main looper, so the later focus checks and
                // enableReaderMode run on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed({ 
                    enableNfcReadingInternal(methodKey, promise, attempt + 1) 
                }, 300)
            } else {
                // If maximum attempts reached and still not in foreground, reject the promise
                Log.v(TAG, "Activity is still not in foreground after $attempt attempts")
                promise.reject("NOT_IN_FOREGROUND", "Activity is not in the foreground after $attempt attempts")
            }
        }
    }

    /**
     * Disables NFC reader mode.
     */
    @ReactMethod
    fun stopNfcReading() {
        val currentActivity = reactApplicationContext.currentActivity

        if (currentActivity != null) {
            try {
                nfcAdapter?.disableReaderMode(currentActivity)
                Log.d(TAG, "Foreground dispatch disabled")
            } catch (e: Exception) {
                Log.e(TAG, "Error disabling NFC Foreground Dispatch: ${e.message}")
            }
        } else {
            Log.d(TAG, "No activity available to disable NFC dispatch")
        }
    }

    /**
     * Empty handlers that satisfy the event emitter contract the JS side calls when listeners are
     * added or removed; no listener count is kept.
     */
    @ReactMethod
    fun addListener(eventName: String?) {
    }

    @ReactMethod
    fun removeListeners(count: Int?) {
    }

    /**
     * Converts a byte array to a hex string.
     */
    private fun byteArrayToHexString(byteArray: ByteArray): String {
        return byteArray.joinToString(separator = "") { "%02X".format(it) }
    }

    companion object {
        private const val TAG = "VELY_LOGS"
    }

}
