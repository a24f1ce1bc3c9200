/*
 * Lets JavaScript switch the BootReceiver component on or off through the package manager and read
 * back whether it is on. enableBootReceiver writes the component state and checkBootReceiverStatus
 * reads it back, resolving a Boolean through a promise. The methods share no fields; each builds
 * its own ComponentName from the application context.
 */
package com.quatenia.worktime_app

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class BootModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "BootModule"
    }

    @ReactMethod
    fun enableBootReceiver(enable: Boolean) {
        val context: Context = reactApplicationContext
        val component = ComponentName(context, BootReceiver::class.java)
        val packageManager = context.packageManager

        // DONT_KILL_APP keeps the running app process alive while the component state changes, so
        // the JavaScript caller survives the call.
        if (enable) {
            packageManager.setComponentEnabledSetting(
                component,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        } else {
            packageManager.setComponentEnabledSetting(
                component,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    @ReactMethod
    fun checkBootReceiverStatus(promise: Promise) {
        try {
            val context: Context = reactApplicationContext
            val component = ComponentName(context, BootReceiver::class.java)
            val packageManager = context.packageManager

            val state = packageManager.getComponentEnabledSetting(component)

            // A component never set from code reports COMPONENT_ENABLED_STATE_DEFAULT, which lands
            // in the else branch and resolves false.
            val isEnabled = when (state) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED -> false
                else -> false // Default case
            }

            promise.resolve(isEnabled)
        } catch (e: Exception) {
            // Any exception rejects with ERROR_CHECKING_STATUS, so the JavaScript promise is
            // always settled.
            promise.reject("ERROR_CHECKING_STATUS", e)
        }
    }

}
