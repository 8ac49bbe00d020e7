/*
 * Wraps another n3 and passes each of its four values through only when the matching side bit is
 * set in the mask b, returning 0 otherwise. equals, hashCode and toString all depend on both the
 * wrapped value and the mask.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

class s1(@JvmField val a: n3, @JvmField val b: Int) : n3 {

    override fun a(density: Density): Int =
        if ((b and 0x10) != 0) a.a(density) else 0

    /**
     * The bit checked depends on direction: 4 in Ltr and 1 otherwise. So a mask of 4 passes the
     * wrapped value through in Ltr but yields 0 in Rtl.
     */
    override fun b(density: Density, direction: LayoutDirection): Int =
        if (((if (direction == LayoutDirection.Ltr) 4 else 1) and b) != 0) a.b(density, direction) else 0

    override fun c(density: Density): Int =
        if ((b and 0x20) != 0) a.c(density) else 0

    override fun d(density: Density, direction: LayoutDirection): Int =
        if (((if (direction == LayoutDirection.Ltr) 8 else 2) and b) != 0) a.d(density, direction) else 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is s1) return false
        return this.a == other.a && b == other.b
    }

    override fun hashCode(): Int {
        val result = a.hashCode() * 31
        return b.hashCode() + result
    }

    /**
     * Adds each matched side name in a fixed order, so a mask holding only the 0x10 and 0x20 bits
     * yields the Top and Bottom names inside WindowInsetsSides(...).
     */
    override fun toString(): String {
        val builder = StringBuilder("(").append(this.a).append(" only ")
        val sidesBuilder = StringBuilder("WindowInsetsSides(")
        val names = StringBuilder()
        val sides = this.b
        val start = s3.a
        if ((sides and start) == start) {
            s3.a("Start", names)
        }
        val left = s3.c
        if ((sides and left) == left) {
            s3.a("Left", names)
        }
        if ((sides and 0x10) == 16) {
            s3.a("Top", names)
        }
        val end = s3.b
        if ((sides and end) == end) {
            s3.a("End", names)
        }
        val right = s3.d
        if ((sides and right) == right) {
            s3.a("Right", names)
        }
        if ((sides and 0x20) == 32) {
            s3.a("Bottom", names)
        }
        return builder.append(sidesBuilder.append(names.toString()).append(')').toString()).append(')').toString()
    }
}
