/*
 * Robolectric tests that call changeActiveLedColor through a JsPromise and read the written codes
 * back from commands.log under the LED_DEVICE_ROOT directory. Each test first switches to OFF and
 * deletes the log, so only its own writes are seen.
 */
package com.quatenia.worktime_app

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LedColorChangeTest {
    private val led = jsModule<LedColorChangeModule>("LedColorChange")
    /**
     * The environment variable must be set, or File receives null and the test class cannot be
     * constructed.
     */
    private val root = File(System.getenv("LED_DEVICE_ROOT"))
    private val log = File(root, "commands.log")

    private fun change(color: String?) = JsPromise().also { led.changeActiveLedColor(color, it) }

    /** The codes written to the LED controller, in order. */
    private fun written() = if (!log.exists()) emptyList() else log.readLines()
        .filter { it.endsWith(" > ./sys/devices/platform/led_con_h/zigbee_reset") }
        .map { it.removePrefix("echo ").substringBefore(" >") }

    @Before
    fun fromOff() {
        change("OFF")
        log.delete()
    }

    @Test
    fun colourAfterOffWritesOnFirstThenOnlyItsOwnCode() {
        val idle = change("IDLE")
        assertEquals("", idle.value)
        // written() turns a log line such as "echo w 0x07 >
        // ./sys/devices/platform/led_con_h/zigbee_reset" into "w 0x07". Coming from OFF, IDLE
        // writes two codes, and the later ACTIVE adds only its own.
        assertEquals(listOf("w 0x03", "w 0x07"), written())
        change("ACTIVE")
        assertEquals(listOf("w 0x03", "w 0x07", "w 0x06"), written())
        assertEquals("w 0x06", File(root, "sys/devices/platform/led_con_h/zigbee_reset").readText().trim())
    }

    @Test
    fun unknownColourRejectsAndKeepsTheLastState() {
        change("IDLE")
        log.delete()
        // Unknown and null colours reject with code Error and write nothing, and the later ACTION
        // still writes only w 0x09.
        assertEquals("Error", change("PURPLE").code)
        assertEquals("Error", change(null).code)
        assertEquals(emptyList<String>(), written())
        change("ACTION")
        assertEquals(listOf("w 0x09"), written())
    }

    @Test
    fun getEnumByValueFindsTheConstantOrNull() {
        assertEquals(AvailableActionsEnum.LOCKED_ACTION, AvailableActionsEnum.getEnumByValue("LOCKED_ACTION"))
        assertNull(AvailableActionsEnum.getEnumByValue("BLUE"))
        assertNull(AvailableActionsEnum.getEnumByValue(null))
    }
}
