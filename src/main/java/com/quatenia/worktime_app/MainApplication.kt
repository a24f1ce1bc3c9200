/*
 * Gives React Native its host: the same ReactNativeHost object comes back from every
 * getReactNativeHost() call.
 */
package com.quatenia.worktime_app

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

/**
 * Holds the React host, whose one package registers the app's native modules.
 */
class MainApplication : Application(), ReactApplication {
    private val reactNativeHost = object : ReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> = listOf(object : ReactPackage {
            // Creates new BootModule, LedColorChangeModule and NfcModuleVd instances bound to the
            // given context, and JavaScript then finds each by its module name.
            override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
                listOf(BootModule(reactContext), LedColorChangeModule(reactContext), NfcModuleVd(reactContext))
        })
    }

    override fun getReactNativeHost(): ReactNativeHost = reactNativeHost
}
