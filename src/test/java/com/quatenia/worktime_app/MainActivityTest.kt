/*
 * Robolectric checks on a set-up MainActivity: it runs under MainApplication in immersive
 * fullscreen and shows a ReactRootView running "main". They also check that the host's context
 * holds all three modules with this activity as its current one, and that Back finishes it.
 */
package com.quatenia.worktime_app

import android.view.View
import android.view.WindowManager
import com.facebook.react.ReactRootView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsFullscreenAndLoadsMainWithTheModules() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication && activity.application === app)

        val immersive = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Masking with the expected bits checks that all six flags are set while allowing any
        // others.
        assertEquals(immersive, activity.window.decorView.systemUiVisibility and immersive)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)

        // The activity's content frame holds the ReactRootView as its first child.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertEquals("main", (root as ReactRootView).jsModuleName)
        val context = reactContext()
        assertTrue(context.getNativeModule("BootModule") is BootModule)
        assertTrue(context.getNativeModule("LedColorChange") is LedColorChangeModule)
        assertTrue(context.getNativeModule("NfcModuleVd") is NfcModuleVd)
        // This holds because the delegate's onResume makes the resumed activity the context's
        // current one.
        assertTrue(context.currentActivity === activity)
    }

    @Test
    fun backOnSdk35TakesTheDefaultPath() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Back reaches the default Activity path, which finishes the activity.
        controller.get().onBackPressed()
        assertTrue(controller.get().isFinishing)
    }
}
