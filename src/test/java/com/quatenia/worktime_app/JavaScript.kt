package com.quatenia.worktime_app

import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Promise
import org.robolectric.RuntimeEnvironment

/** The React context that the application's host built, as JavaScript's side sees it. */
fun reactContext() = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactContext

/** JavaScript's side: takes a module from the host by the name JavaScript uses. */
@Suppress("UNCHECKED_CAST")
fun <T> jsModule(name: String): T = reactContext().getNativeModule(name) as T

/** JavaScript's side of one call: keeps what the module answered. */
class JsPromise : Promise {
    /**
     * Set by both resolve and reject, so a test can tell an unanswered call from one resolved with
     * null.
     */
    var settled = false
    var value: Any? = null
    var code: String? = null

    override fun resolve(value: Any?) {
        settled = true
        this.value = value
    }

    /**
     * Only the code is kept, because tests compare codes and never messages.
     */
    override fun reject(code: String, message: String) {
        settled = true
        this.code = code
    }

    override fun reject(code: String, throwable: Throwable) {
        settled = true
        this.code = code
    }
}
