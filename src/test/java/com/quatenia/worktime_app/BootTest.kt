/*
 * Robolectric tests of boot handling. They check that enableBootReceiver switches BootReceiver's
 * package-manager state on and off and that checkBootReceiverStatus reports it. They also check
 * that a boot-completed broadcast starts MainActivity with the new-task flag while another action
 * starts nothing.
 */
package com.quatenia.worktime_app

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BootTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Calls checkBootReceiverStatus with a recording promise and asserts it has settled before
     * returning, so the check must answer synchronously.
     */
    private fun status(boot: BootModule): Any? {
        val promise = JsPromise()
        boot.checkBootReceiverStatus(promise)
        assertTrue(promise.settled)
        return promise.value
    }

    @Test
    fun enableBootReceiverSetsThePackageManagerState() {
        val boot = jsModule<BootModule>("BootModule")
        // A fresh app reports false before anything enables the receiver.
        assertEquals(false, status(boot))
        boot.enableBootReceiver(true)
        assertEquals(true, status(boot))
        val receiver = ComponentName(app, BootReceiver::class.java)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(receiver))
        boot.enableBootReceiver(false)
        assertEquals(false, status(boot))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(receiver))
    }

    @Test
    fun bootCompletedStartsMainActivityAndNothingElseDoes() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Broadcast receivers run on the main looper, so it is idled before looking for the
        // started activity.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // SCREEN_ON goes to onReceive directly, and the null that follows shows a non-boot action
        // starts nothing.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
