/*
 * Describes a node element that holds two Float values and a flag that is always true. a() builds
 * a fresh x1 holding those values, and k() updates an existing x1 in place.
 */
package androidx.compose.foundation.layout

import BranoLio.ui.models.InsightCardsUtils
import BranoLio.ui.models.MiscHelpers2

internal class t1(a: Float, b: Float, info: v1) : androidx.compose.ui.node.j0<x1>() {
    @JvmField val a: Float = a
    @JvmField val b: Float = b
    @JvmField val c: Boolean = true

    override fun a(): x1 {
        val node = x1()
        node.o = a
        node.p = b
        node.q = c
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            val element = other as? t1
            if (element == null || !androidx.compose.ui.unit.g.b(a, element.a) || !androidx.compose.ui.unit.g.b(b, element.b) || c != element.c) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        val result = a.hashCode() * 31
        val combined = InsightCardsUtils.hashFloatWithInts(b, result, 31)
        return c.hashCode() + combined
    }

    /**
     * Compares the node's old values with the new ones before overwriting them. Only a change in
     * one of the three calls Z(false) on the node found through f.f, so an unchanged element makes
     * no extra call.
     */
    override fun k(node: x1) {
        val currentX = node.o
        val x = this.a
        val sameX = androidx.compose.ui.unit.g.b(currentX, x)
        val y = b
        val rtlAware = c
        if (!sameX || !androidx.compose.ui.unit.g.b(node.p, y) || node.q != rtlAware) {
            val layoutNode = androidx.compose.ui.node.f.f(node)
            layoutNode.Z(false)
        }
        node.o = x
        node.p = y
        node.q = rtlAware
    }

    /**
     * Prints OffsetModifierElement(x=..., y=..., rtlAware=true), with both floats formatted by
     * g.c.
     */
    override fun toString(): String =
        MiscHelpers2.appendBooleanAndChar(
            StringBuilder("OffsetModifierElement(x=")
                .append(androidx.compose.ui.unit.g.c(a)).append(", y=")
                .append(androidx.compose.ui.unit.g.c(b)).append(", rtlAware="),
            c,
            ')',
        )
}
