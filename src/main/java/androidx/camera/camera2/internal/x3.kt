package androidx.camera.camera2.internal

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import unnamed.CompositeHelpers

// The library helpers that R8 merged here moved to x3LibraryLambdas.
object x3 {
    @JvmStatic
    fun mixBits(acc: Int, value: Boolean): Int = CompositeHelpers.hashBoolean(acc, 31, value)

    @JvmStatic
    fun logMessage(level: Int, className: String, message: String, tag: String) {
        OTLogger.a(level, tag, StringBuilder().append(className).append(message).toString())
    }
}
