/*
 * Robolectric tests of NfcModuleVd against a shadow NFC adapter that each test first makes present
 * and enabled. They cover initNfc's answer with no activity, with NFC enabled, with NFC disabled
 * and with no hardware. They check that reader mode sends each tag ID to JavaScript as an
 * uppercase hex event named by the enableNfcReading key until stopNfcReading. They also check that
 * enableNfcReading retries while the activity lacks window focus and then rejects.
 */
package com.quatenia.worktime_app

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

@RunWith(RobolectricTestRunner::class)
class NfcTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nfc = jsModule<NfcModuleVd>("NfcModuleVd")

    /**
     * Runs one module call against a fresh recording promise and returns that promise for
     * assertions.
     */
    private fun call(method: (JsPromise) -> Unit) = JsPromise().also(method)

    /**
     * Creates, starts and resumes MainActivity, then reports the given window focus.
     */
    private fun launch(focused: Boolean) = Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(focused)

    /**
     * A mock tag whose ID is the given bytes, with no technologies or extras.
     */
    private fun tag(vararg id: Byte) = Tag.createMockTag(id, intArrayOf(), arrayOf<Bundle>(), 0L)

    private fun adapter() = shadowOf(NfcAdapter.getDefaultAdapter(app))

    @Before
    fun nfcPresentAndOn() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        adapter().setEnabled(true)
    }

    @Test
    fun initNfcAnswersForEachState() {
        // Before any activity resumes, the context has no current activity, so both calls reject.
        assertEquals("NO_ACTIVITY", call { nfc.initNfc(it) }.code)
        assertEquals("NO_ACTIVITY", call { nfc.enableNfcReading("key", it) }.code)
        launch(focused = true)
        assertEquals("NFC is supported and enabled", call { nfc.initNfc(it) }.value)
        adapter().setEnabled(false)
        assertEquals("NFC_NOT_ENABLED", call { nfc.initNfc(it) }.code)
        ShadowNfcAdapter.setNfcHardwareExists(false)
        assertEquals("NFC_NOT_SUPPORTED", call { nfc.initNfc(it) }.code)
    }

    @Test
    fun eachTagReachesJavaScriptAsUppercaseHexUntilStopped() {
        val events = mutableListOf<Pair<String, Any?>>()
        // The listener records every event the module emits to JavaScript as a name and data pair.
        reactContext().addJSEventListener { name, data -> events += name to data }
        launch(focused = true)
        call { nfc.initNfc(it) }
        assertEquals("NFC Reader Mode enabled", call { nfc.enableNfcReading("key", it) }.value)
        assertTrue(adapter().isInReaderMode)

        // Bytes 0x04, 0xA1 and 0x1F become "04A11F": two uppercase hex digits per byte, with the
        // leading zero kept.
        adapter().dispatchTagDiscovered(tag(0x04, 0xA1.toByte(), 0x1F))
        assertEquals(listOf("key" to "04A11F"), events)
        adapter().dispatchTagDiscovered(tag(0x0A))
        assertEquals(listOf("key" to "04A11F", "key" to "0A"), events)

        nfc.stopNfcReading()
        assertFalse(adapter().isInReaderMode)
    }

    @Test
    fun withoutFocusRetriesEvery300MsThenRejects() {
        launch(focused = false)
        call { nfc.initNfc(it) }
        val promise = call { nfc.enableNfcReading("key", it) }
        // Five 300 ms steps, 1500 ms in all, leave the promise open.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        assertFalse(promise.settled)
        // The sixth step settles it with NOT_IN_FOREGROUND, and reader mode stays off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("NOT_IN_FOREGROUND", promise.code)
        assertFalse(adapter().isInReaderMode)
    }
}
