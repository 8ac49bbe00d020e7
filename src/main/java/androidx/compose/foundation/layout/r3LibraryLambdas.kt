@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.foundation.layout

import androidx.compose.foundation.gestures.Orientation
import java.util.Locale
import androidx.compose.ui.graphics.Color

// R8-merged library lambdas that stood in r3 (moved unchanged; the served library jars hold them).
class r3LibraryLambdas(@JvmField val a: Int) : (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? =
        when (a) {
            0 -> (o1 as p3).f
            // Expects a two-entry list: entry 0 is the Float offset and entry 1 is a Boolean that
            // selects vertical (true) or horizontal (false). Other entry types throw
            // ClassCastException.
            2 -> {
                val list = o1 as List<*>
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val offset = list[0] as Float
                androidx.compose.foundation.text.p2(orientation, offset)
            }
            // Expects three entries: color, offset and blur. A null in any of them fails at the
            // matching !!, so every entry must be present.
            4 -> {
                val list = o1 as List<*>
                val colorValue = list[0]
                // false stands for an unspecified color, otherwise the packed ARGB int
                val color = if (colorValue != null) {
                    if (colorValue == false) {
                        androidx.compose.ui.graphics.e0(Color.Unspecified)
                    } else {
                        androidx.compose.ui.graphics.e0(Color(colorValue as Int))
                    }
                } else {
                    null
                }
                val colorLong = color!!.a
                val offsetValue = list[1]
                val offset = if (offsetValue != null) {
                    androidx.compose.ui.text.m0.x.b.invoke(offsetValue) as androidx.compose.ui.geometry.Offset
                } else {
                    null
                }
                val offsetLong = offset!!.a
                val blur = list[2] as Float?
                androidx.compose.ui.graphics.n1(blur!!, colorLong, offsetLong)
            }
            // Locale.forLanguageTag does not throw on an ill-formed tag; it yields the
            // undetermined locale "und". That outcome is reported here, but the locale is still
            // used. For example, "en_US" resolves to "und", while "en-US" does not.
            5 -> {
                val s = o1 as String
                val locale = Locale.forLanguageTag(s)
                if (locale.toLanguageTag() == "und") {
                    System.err.println("The language tag " + s + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
                }
                androidx.compose.ui.text.intl.b_2(locale)
            }
            else -> null
        }
}
