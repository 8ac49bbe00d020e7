/*
 * Returns the receiver text as an AnnotatedString where every non-overlapping occurrence of each
 * listed substring gets one shared SpanStyle, and a null color becomes Color.Unspecified.
 */
package com.selrinix.ui.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily

fun String.annotatedStringWithStyledSubstrings(subStrings: List<String>, color: Color?, fontFamily: FontFamily?): AnnotatedString {

    val spans = AnnotatedString.Builder()

    val textStyle = SpanStyle(color = color ?: Color.Unspecified, fontFamily = fontFamily)

    spans.append(this)
    // Empty entries are dropped because indexOf would match them at startIndex with zero length,
    // so the loop would never advance; duplicates are dropped so no range is styled twice.
    subStrings.filter { it.isNotEmpty() }.distinct().forEach { subString ->
        var startIndex = 0
        while (true) {
            startIndex = this.indexOf(subString, startIndex)
            if (startIndex < 0) break
            val endIndex = startIndex + subString.length
            spans.addStyle(
                style = textStyle,
                start = startIndex,
                end = endIndex
            )
            startIndex = endIndex
        }
    }

    return spans.toAnnotatedString()
}
