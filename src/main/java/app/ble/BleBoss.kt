package app.ble

import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import scan.BleScanner

/**
 * The plug-in that the Flutter engine loads: it takes the calls on its method channel and hands
 * them to the handlers, which share its scanner, its log and its map of devices found by name.
 */
class BleBoss : FlutterPlugin, MethodChannel.MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var scanner: BleScanner
    private val devices = HashMap<String, BleScanResult>()
    private val searchHandler = BleSearchHandler(this)

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        scanner = BleScanner(binding.applicationContext)
        channel = MethodChannel(binding.binaryMessenger, CHANNEL)
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "searchBleEspDevices" -> searchHandler.searchBleEspDevices(MethodContext(call, result))
            else -> result.notImplemented()
        }
    }

    fun scanner(): BleScanner = scanner

    fun devices(): MutableMap<String, BleScanResult> = devices

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }

    companion object {
        const val CHANNEL = "app.ble"
        private const val TAG = "BleBoss"
    }
}
