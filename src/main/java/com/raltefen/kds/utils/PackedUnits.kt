@file:JvmName("PackedUnits")

package com.raltefen.kds.utils

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * The Java token classes here (KdsTypographyTokens) hold TextUnit values packed into a long, as Java
 * sees them (TextUnitKt.getSp(14) is 14.sp). Kotlin code reads those fields as Long; this gives back
 * the TextUnit: the unit type in bits 32-39 (1 sp, 2 em, 0 unspecified), the float value below.
 */
fun textUnitOf(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/*
 * LineHeightStyle for Java, which can't call its constructor (its parameters are value classes):
 * alignment is the top ratio (Top 0, Center 0.5, Bottom 1, Proportional -1), trim and mode the
 * packed values (trim: None 0, FirstLineTop 1, LastLineBottom 16, Both 17; mode: Fixed 0, Minimum 1,
 * Tight 2).
 */
fun lineHeightStyleOf(alignment: Float, trim: Int, mode: Int): LineHeightStyle = LineHeightStyle(
    LineHeightStyle.Alignment(alignment),
    when (trim) {
        1 -> LineHeightStyle.Trim.FirstLineTop
        16 -> LineHeightStyle.Trim.LastLineBottom
        17 -> LineHeightStyle.Trim.Both
        else -> LineHeightStyle.Trim.None
    },
    when (mode) {
        1 -> LineHeightStyle.Mode.Minimum
        2 -> LineHeightStyle.Mode.Tight
        else -> LineHeightStyle.Mode.Fixed
    },
)

/*
 * A resource Font for Java, which can't call Font(resId, weight, style) (its FontStyle parameter is a
 * value class, so the JVM name is mangled). Arguments as Java's minified call passes them: style 0
 * normal / 1 italic, and the default mask of the call (bit 2: weight left out, bit 4: style left out),
 * where a left-out argument takes Font's default (FontWeight.Normal, FontStyle.Normal).
 */
fun resourceFont(resId: Int, weight: FontWeight?, style: Int, defaults: Int): Font = Font(
    resId,
    if (defaults and 2 != 0 || weight == null) FontWeight.Normal else weight,
    if (defaults and 4 == 0 && style == 1) FontStyle.Italic else FontStyle.Normal,
)

/* Dp's equality and toString for Java, which sees a Dp as a plain float (Dp's own are mangled). */
fun dpEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

fun dpToString(value: Float): String = Dp(value).toString()
