package exception

import android.os.Build

abstract class AddSuppressedHandler {

    private object SdkIntHolder {
        /**
         * Null when the field can't be read or isn't positive, as off Android; read once, on first
         * use.
         */
        val sdkInt: Int? = try {
            // 1. Load Build.VERSION using its binary name ($ is used for nested classes)
            val buildClass = Class.forName("android.os.Build\$VERSION")

            // 2. Get the SDK_INT field
            val sdkIntField = buildClass.getField("SDK_INT")

            // 3. Get the value (field is static, so 'obj' is null) and return it or null
            sdkIntField.get(null) as? Int
        } catch (t: Throwable) {
            null
        }.takeIf { it != null && it > 0 }
    }

    private fun isAtLeastSdk(version: Int): Boolean {
        val sdkValue = SdkIntHolder.sdkInt
        // An unknown SDK level counts as new enough, so addSuppressed is used.
        return sdkValue == null || sdkValue >= version
    }

    // Below API 19 Throwable.addSuppressed is missing, so the exception is dropped.
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(Build.VERSION_CODES.KITKAT))
            cause.addSuppressed(exception)
    }
}
