/*
 * Keeps a chain of text field values with the newest in b, each node linking to the older one
 * through a. An equal value is ignored. The same text with a different selection replaces the
 * newest value in place. New text pushes a node, clears c and adds its length to d.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.TextFieldValue

class c3 {
    @JvmField
    var b: a_2? = null

    @JvmField
    var c: a_2? = null

    @JvmField
    var d: Int = 0

    @JvmField
    var e: Long? = null

    @JvmField
    var f: Boolean = false

    @JvmField
    val a: Int

    constructor() : this(0)

    constructor(i: Int) {
        a = 100000
    }

    fun a(value: TextFieldValue) {
        f = false
        if (value == b?.b) {
            return
        }
        val text = value.annotatedString.text
        if (text == b?.b?.annotatedString?.text) {
            b?.b = value
        } else {
            b = a_2(b, value)
            c = null
            d += value.annotatedString.text.length
            if (d > a) {
                // Drops the oldest entry once the stored text exceeds the limit
                var entry = b
                if (entry?.a != null) {
                    // Walks to the second-oldest node and unlinks the oldest, so a chain b, x, y
                    // drops y and a lone node stays.
                    while (entry?.a?.a != null) {
                        entry = entry.a
                    }
                    entry?.a = null
                }
            }
        }
    }

    class a_2(
        @JvmField var a: a_2?,
        @JvmField var b: TextFieldValue
    )
}
