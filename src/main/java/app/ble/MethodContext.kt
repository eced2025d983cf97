/*
 * Pairs a Flutter method call with its result so handlers can read string arguments and reply.
 */
package app.ble

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MethodContext(val call: MethodCall, val result: MethodChannel.Result) {
    fun getArgument(name: String): String? {
        val value: String? = call.argument(name)
        // A missing argument answers the call with error E0, so a caller getting null must not
        // reply again.
        if (value == null) {
            result.error("E0", "Missing argument: $name", "The argument $name was not provided")
        }
        return value
    }
}
