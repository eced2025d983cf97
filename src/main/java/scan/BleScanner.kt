/*
 * Runs one Bluetooth LE scan per searchDevices call and hands each result whose device name starts
 * with the prefix to the caller's ScanCallback. A main-looper runnable ends the scan after
 * SCAN_PERIOD_MS and reports onComplete.
 */
package scan

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Scans Bluetooth LE for SCAN_PERIOD_MS and reports the devices whose name starts with a prefix.
 */
class BleScanner(private val context: Context) {
    fun searchDevices(prefix: String, callback: ScanCallback) {
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
        // A missing or disabled adapter yields no LE scanner, so the search reports onStartFailed
        // and starts nothing.
        val leScanner = if (adapter?.isEnabled == true) adapter.bluetoothLeScanner else null
        if (leScanner == null) {
            callback.onStartFailed()
            return
        }
        val handler = Handler(Looper.getMainLooper())
        // Declared before the scan callback because onScanFailed must cancel it. It is assigned
        // afterwards because the runnable stops that same callback.
        lateinit var stop: Runnable
        val leCallback = object : android.bluetooth.le.ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // Devices without a name never match, and an empty prefix matches every named
                // device.
                if (result.device.name?.startsWith(prefix) == true) {
                    callback.onDeviceFound(result.device, result)
                }
            }

            override fun onScanFailed(errorCode: Int) {
                // The search ends here, so the scheduled stop must not report it complete as well.
                handler.removeCallbacks(stop)
                callback.onFailure(Exception("BLE scan failed with error code $errorCode"))
            }
        }
        stop = Runnable {
            leScanner.stopScan(leCallback)
            callback.onComplete()
        }
        leScanner.startScan(leCallback)
        handler.postDelayed(stop, SCAN_PERIOD_MS)
    }

    companion object {
        const val SCAN_PERIOD_MS = 5000L
    }
}
