/*
 * A device name and its manufacturer bytes, sent to Flutter as JSON under a fixed serial name. The
 * search handler builds one per stored scan result, and toString prints the byte contents rather
 * than the array reference.
 */
package app.ble

import java.util.Arrays
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("how.virc.flutter_esp_ble_prov.BleDevice")
class BleDevice(
    val name: String,
    val manufacturerSpecificData: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleDevice) return false
        if (name != other.name) return false
        if (manufacturerSpecificData != other.manufacturerSpecificData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The name hash is mixed with the array's content hash using the 31 multiplier, and a null
        // array adds 0.
        result = 31 * result + (manufacturerSpecificData?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BleDevice(name=$name, manufacturerSpecificData=${Arrays.toString(manufacturerSpecificData)})"
}
