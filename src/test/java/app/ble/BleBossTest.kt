/*
 * Drives BleBoss through the Engine harness under Robolectric and checks each reply the search
 * method gives. A search returns a JSON array of matching devices, an E0 error when there is no
 * prefix, notImplemented for other methods, and false when the scan fails or the adapter is off.
 */
package app.ble

import android.bluetooth.le.ScanCallback
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BleBossTest {
    @Test
    fun searchRepliesWithTheDevicesWhoseNameHasThePrefix() {
        val engine = Engine(adapterOn = true)
        val replies = engine.call("searchBleEspDevices", mapOf("prefix" to "ROBO_")) { scans ->
            engine.advertise(scans, "ROBO_1", byteArrayOf(1, 2))
            engine.advertise(scans, "OTHER", byteArrayOf(3))
            engine.advertise(scans, "ROBO_2", byteArrayOf(4))
        }
        // Two devices match, yet the search replies only once, after the scan period, with both of
        // them.
        assertEquals(1, replies.size)
        val found = Json.parseToJsonElement(replies[0] as String).jsonArray.associate { device ->
            device.jsonObject.getValue("name").jsonPrimitive.content to
                device.jsonObject.getValue("manufacturerSpecificData").jsonArray.map { it.jsonPrimitive.int }
        }
        // OTHER lacks the prefix and is left out. Each list holds only the bytes passed to
        // advertise, not the two-byte id that advertise puts before them.
        assertEquals(mapOf("ROBO_1" to listOf(1, 2), "ROBO_2" to listOf(4)), found)
    }

    @Test
    fun errorReplies() {
        val engine = Engine(adapterOn = true)
        assertEquals(listOf("error E0"), engine.call("searchBleEspDevices", emptyMap()))
        assertEquals(listOf("notImplemented"), engine.call("connect", emptyMap()))
        val failed = engine.call("searchBleEspDevices", mapOf("prefix" to "ROBO_")) { scans ->
            scans.forEach { it.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR) }
        }
        assertEquals(listOf(false), failed)

        val adapterOff = Engine(adapterOn = false)
        // With the adapter off no scan starts, and the search still replies false.
        assertEquals(listOf(false), adapterOff.call("searchBleEspDevices", mapOf("prefix" to "ROBO_")))
    }
}
