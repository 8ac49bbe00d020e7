/*
 * Adapts the static CamcorderProfile lookups to the CamcorderProfileHelper interface, and keeps
 * unrelated static helpers in the companion. The helpers pack floats, run argument and null checks
 * that throw, build a crash report from CrashLogHelper state, and write a value clamped to the
 * unit range. They share no state, so they can be called in any order.
 */
package androidx.camera.camera2.internal

import android.media.CamcorderProfile
import com.selrinix.logging.Logger
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.logging.attributes.CustomKeysBuilder
import com.selrinix.logging.targets.LoggerType
import common.helpers.CrashLogHelper

class n0 : CamcorderProfileHelper {
    override fun get(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    companion object {
        const val a = 0
        const val b = 0
        const val c = 0
        const val d = 0
        const val e = 0
        const val f = 0
        const val g = 0
        const val h = 0
        const val i = 0

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun c(f2: Float, f3: Float): Long {
            return ((java.lang.Float.floatToRawIntBits(f3).toLong() and 0xFFFFFFFFL) or
                (java.lang.Float.floatToRawIntBits(f2).toLong() shl 32)
            )
        }

        /**
         * Throws IllegalArgumentException when z is false; a null str becomes the message "null"
         * through toString.
         */
        @JvmStatic
        fun d(z: Boolean, str: String?) {
            if (!z) {
                throw IllegalArgumentException(str.toString())
            }
        }

        @JvmStatic
        fun e(obj: Any?, str: String?) {
            if (obj == null) {
                throw NullPointerException(str)
            }
        }

        /**
         * Copies each CrashLogHelper custom key into the builder, failing with ClassCastException
         * on a key that is not a CustomKey. It then sets the attributes before logging an
         * exception whose message is errorSource.
         */
        @JvmStatic
        fun f() {
            val builder = CustomKeysBuilder()
            val customKeys = CrashLogHelper.customKeys
            val keys = builder.customKeys
            for ((key, value) in customKeys) {
                builder.setIfNotNull(key as CustomKey, value as String?)
            }
            Logger.setAttributes(keys)
            Logger.logException(Exception(CrashLogHelper.errorSource), LoggerType.CRASHLYTICS)
        }

        // Clamps the value into [0, 1] and stores it; stores NaN and returns 0 when it was out of range.
        @JvmStatic
        fun g(f2: Float, fArr: FloatArray, i: Int): Int {
            var f3 = 0.0f
            if (!(f2 < 0.0f)) {
                f3 = f2
            }
            if (f3 > 1.0f) {
                f3 = 1.0f
            }
            // Tolerance example: 1.0000005 clamps to 1.0 and differs by about 5e-7, so it is
            // stored as 1.0 and returns 1. 1.5 clamps to 1.0 and differs by 0.5, so it becomes
            // NaN. A NaN input passes through unchanged and returns 0.
            if (Math.abs(f3 - f2) > 1.05E-6f) {
                f3 = Float.NaN
            }
            fArr[i] = f3
            return if (!java.lang.Float.isNaN(f3)) 1 else 0
        }
    }
}
