/*
 * Runs a prefix-filtered BLE scan for one method-channel call and answers it once. Each found
 * device is stored by name in the map returned by boss.devices(). On completion every entry in
 * that map becomes a BleDevice, and the list is returned as a JSON string. A scan that fails, or
 * fails to start, answers false instead.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import scan.ScanCallback

class BleSearchHandler(boss: BleBoss) : BaseBleHandler(boss) {
    fun searchBleEspDevices(ctx: MethodContext) {
        boss.log("searchBleEspDevicesData: start")

        // getArgument has already replied with an error when prefix is missing, so this only
        // returns.
        val prefix = ctx.getArgument("prefix") ?: return

        boss.scanner().searchDevices(prefix, object : ScanCallback {
            override fun onFailure(exception: Exception) {
                boss.logError("onFailure")
                ctx.result.success(false)
            }

            override fun onComplete() {
                val bleDevices = ArrayList<BleDevice>()
                for ((k, v) in boss.devices()) {
                    bleDevices.add(BleDevice(k, v.manufacturerData))
                }
                ctx.result.success(Json.encodeToString(bleDevices))
                boss.log("searchBleEspDevicesData: scanComplete")
            }

            override fun onDeviceFound(device: BluetoothDevice?, result: ScanResult?) {
                if (device == null) return
                if (result == null) return
                // Devices without a name are skipped, and a repeated name overwrites the earlier
                // result.
                boss.devices()[device.name ?: return] = BleScanResult(device, result)
            }

            override fun onStartFailed() {
                boss.logError("scanStartFailed")
                ctx.result.success(false)
            }
        })
    }
}
