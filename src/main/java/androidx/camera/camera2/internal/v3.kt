/*
 * Wraps camera characteristics and reads their high-speed video frame-rate ranges per surface
 * size. b accepts one surface, or two surfaces of the same size, and returns the usable ranges, or
 * null when nothing fits.
 */
package androidx.camera.camera2.internal

import android.util.Range
import android.util.Size
import androidx.camera.camera2.internal.compat.t

class v3(characteristics: t) {
        @JvmField
        val a: t = characteristics
        @JvmField
        val b: Lazy<*> = lazy(androidx.activity.e0(this, 1))
        @JvmField
        val c: Lazy<*> = lazy(t3(this, 0))
        @JvmField
        val d: Lazy<*> = lazy(u3(this, 0))

        fun b(surfaceSizes: List<Size>): Array<Range<Int>>? {
            val uniqueSizes = surfaceSizes.toSet()
            // For example, [1920x1080] passes, and so does the same size listed twice. Two
            // different sizes, three or more entries, or an empty list give null.
            if (surfaceSizes.isEmpty() || surfaceSizes.size >= 3 || uniqueSizes.size != 1) return null
            val ranges = c(surfaceSizes[0])
                .takeIf { it.isNotEmpty() } ?: return null
            return if (surfaceSizes.size == 2) {
                // With two surfaces only fixed ranges are kept: [120,120] stays and [30,120] is
                // dropped.
                ranges.filter { it.lower == it.upper }.toTypedArray()
            } else ranges.toTypedArray()
        }

        fun c(size: Size): List<Range<Int>> {
            return try {
                a.d().a.a.getHighSpeedVideoFpsRangesFor(size)
            } catch (throwable: Throwable) {
                // Any failure during the query yields an empty list, which then makes b return
                // null.
                null
            }?.toList().orEmpty()
        }
        companion object {
            @JvmField
            val e: Range<Int> = Range(120, 120)

            // Keeps only the elements present in every one of the given lists.
            @JvmStatic
            fun <T> a(input: List<List<T>>): List<T> {
                if (input.isEmpty()) return emptyList()
                val result = input.first().toMutableList()
                for (nextSet in input.drop(1)) {
                    // retainAll keeps the first list's order and any duplicates it contains.
                    result.retainAll(nextSet)
                }
                return result
            }
        }
    }
