@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat

import kotlin.internal.PlatformImplementations

internal abstract class SuppressionCompat : PlatformImplementations() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists only from API 19, so older devices use the stdlib
        // fallback; off Android the null SDK counts as new enough.
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    // A missing SDK version means the code is not running on Android.
    private fun isSdkAtLeast(sdk: Int): Boolean {
        val sdkInt = SdkIntHolder.sdkInt
        return sdkInt == null || sdkInt >= sdk
    }

    /**
     * The holder defers the reflective lookup until first use and runs it only once.
     */
    private object SdkIntHolder {
        // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive.
        val sdkInt: Int? = try {
            val buildVersion = Class.forName("android.os.Build\$VERSION")
            val sdkInt = buildVersion.getField("SDK_INT")[null] as? Int
            if (sdkInt != null && sdkInt > 0) sdkInt else null
        } catch (e: Throwable) {
            null
        }
    }
}
