/*
 * Reports the free bytes at an output destination: for q, the free space of the target file's
 * parent directory; for p or s, or after any RuntimeException, Long.MAX_VALUE, while an unknown
 * type raises an AssertionError that the catch does not take.
 */
package androidx.camera.video.internal

import android.os.StatFs
import androidx.camera.core.a1
import androidx.camera.video.p
import androidx.camera.video.q
import androidx.camera.video.s
import androidx.camera.video.t

class e(@JvmField val a: t) {

    fun a(): Long {
        return try {
            when (val options = a) {
                is q -> {
                    // A file with no parent fails the !! and so also ends in Long.MAX_VALUE.
                    val parentFile = options.b.d().parentFile!!
                    val statFs = StatFs(parentFile.path)
                    statFs.availableBytes
                }
                is s -> {
                    throw NullPointerException()
                }
                is p -> {
                    Long.MAX_VALUE
                }
                else -> throw AssertionError("Unknown OutputOptions: $options")
            }
        } catch (e: RuntimeException) {
            a1.j("OutputStorageImpl")
            Long.MAX_VALUE // Assume no limit if we can't get the available bytes
        }
    }
}
