package com.quatenia.worktime_app

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper

class MainActivity : ReactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means no saved view state is restored after
        // the activity is recreated.
        super.onCreate(null)
        // Hide the navigation and status bars
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        )
        // Prevent status bar from reappearing
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
    override fun getMainComponentName(): String = "main"

    /**
     * Returns the instance of the [ReactActivityDelegate]
     * We use [DefaultReactActivityDelegate] which allows you to easily
     * switch between the New Architecture and the Old Architecture based on a flag.
     */
    override fun createReactActivityDelegate(): ReactActivityDelegate {
        // The true argument, together with the wrapped default delegate, sets up the activity
        // delegate; fabricEnabled picks the renderer.
        return ReactActivityDelegateWrapper(
            this,
            true,
            object : DefaultReactActivityDelegate(
                this,
                mainComponentName,
                @Suppress("DEPRECATION")
                fabricEnabled
            ) {}
        )
    }

    /**
     * Align the back button behavior with Android S
     * where moving root activities to background instead of finishing activities.
     */
    override fun invokeDefaultOnBackPressed() {
        // Up to Android R the root activity is only sent to the background, so the JS state stays
        // alive after Back.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            // moveTaskToBack(false) returns false when this activity is not the task root, and
            // only then is it finished.
            if (!moveTaskToBack(false)) {
                // For non-root activities, use the default implementation to finish them.
                super.invokeDefaultOnBackPressed()
            }
            return
        }

        // Use the default back button implementation on Android S
        super.invokeDefaultOnBackPressed()
    }
}
