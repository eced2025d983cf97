package app.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Looper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scan.BleScanner

/**
 * Does the Flutter engine's part, and no more: attaches BleBoss with a binding on the application
 * context, delivers calls on its channel and collects the replies. Robolectric's Bluetooth shadows
 * stand in for the radio.
 */
class Engine(adapterOn: Boolean) {
    private val context = RuntimeEnvironment.getApplication()
    private val adapter: BluetoothAdapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler?>()

    init {
        shadowOf(adapter).setEnabled(adapterOn)
        val messenger = object : BinaryMessenger {
            override fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
                handlers[channel] = handler
            }
        }
        BleBoss().onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(context, messenger))
    }

    /**
     * Delivers the call; while a scan runs, [duringScan] gets the callbacks of the scan that BleBoss
     * started. Then lets the main looper run past the scan period and returns the replies.
     */
    fun call(method: String, arguments: Map<String, Any>?, duringScan: (List<ScanCallback>) -> Unit = {}): List<Any?> {
        val replies = ArrayList<Any?>()
        handlers.getValue(BleBoss.CHANNEL)!!.onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) {
                replies.add(result)
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                replies.add("error $errorCode")
            }

            override fun notImplemented() {
                replies.add("notImplemented")
            }
        })
        if (adapter.isEnabled) duringScan(shadowOf(adapter.bluetoothLeScanner).scanCallbacks.toList())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BleScanner.SCAN_PERIOD_MS))
        return replies
    }

    /** Hands each scan an advertisement of a device with this name and manufacturer data. */
    fun advertise(scans: List<ScanCallback>, name: String, manufacturerData: ByteArray) {
        val device = adapter.getRemoteDevice("00:11:22:33:44:%02X".format(name.hashCode() and 0xFF))
        shadowOf(device).setName(name)
        val nameBytes = name.toByteArray()
        val record = byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes +
            byteArrayOf((manufacturerData.size + 3).toByte(), 0xFF.toByte(), 0xE5.toByte(), 0x02) + manufacturerData
        val result = ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0L)
        scans.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }
}

/**
 * The README's example: `mvn -B test -Dtest=SearchExample -Dprefix=ROBO_ -Ddevices=ROBO_1,ROBO_2,OTHER`
 * searches with the prefix while the named devices advertise, the n-th with manufacturer data [n],
 * and prints the reply.
 */
@RunWith(RobolectricTestRunner::class)
class SearchExample {
    @Test
    fun search() {
        val prefix = System.getProperty("prefix")
        val names = System.getProperty("devices", "").split(',').filter { it.isNotEmpty() }
        val engine = Engine(adapterOn = true)
        val replies = engine.call("searchBleEspDevices", prefix?.let { mapOf("prefix" to it) }) { scans ->
            names.forEachIndexed { index, name -> engine.advertise(scans, name, byteArrayOf((index + 1).toByte())) }
        }
        println("searchBleEspDevices(prefix=$prefix) replied: ${replies.joinToString()}")
    }
}
