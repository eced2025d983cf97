package scan

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult

/**
 * What a BleScanner reports of one search: each device found, then the end of the search, or why
 * it could not start or failed.
 */
interface ScanCallback {
    fun onFailure(exception: Exception)

    fun onComplete()

    fun onDeviceFound(device: BluetoothDevice?, result: ScanResult?)

    fun onStartFailed()
}
