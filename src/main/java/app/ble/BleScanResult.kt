/*
 * Wraps a scanned device and takes the first service UUID and one manufacturer-data entry from its
 * scan record.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult

class BleScanResult(val device: BluetoothDevice, scanResult: ScanResult) {
    val serviceUuid: String =
        scanResult.scanRecord?.serviceUuids?.get(0)?.toString() ?: ""

    /**
     * keyAt(0) picks the lowest manufacturer ID in the SparseArray. An absent or empty record
     * gives an empty array.
     */
    val manufacturerData: ByteArray =
        scanResult.scanRecord?.manufacturerSpecificData?.takeIf { it.size() != 0 }
            ?.let { manufacturerData -> manufacturerData[manufacturerData.keyAt(0)] }
            ?: ByteArray(0)
}
