package com.selrinix.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.raltefen.kds.globals.KdsFontFamilies

/**
 * Creates an [AnnotatedString] with the first occurrence of the given substring bolded.
 *
 * @param boldString The substring to apply bold formatting to. The bold formatting is
 *   applied only to the first occurrence when calling this method on a string.
 * @param color The color to apply to the bolded substring. If null, the default text color will be used.
 */
fun String.annotatedStringWithBoldSubstring(boldString: String, color: Color?) = buildAnnotatedString {
    // The whole text is appended before styling, so the style offsets below index into this same
    // text.
    append(this@annotatedStringWithBoldSubstring)

    // An empty boldString matches at index 0 and yields a zero-length style.
    val startOfBoldString = this@annotatedStringWithBoldSubstring.indexOf(boldString)
    if (startOfBoldString >= 0) {
        // A given color pairs with the medium font, while no color falls back to the bold font.
        val spanStyle = color?.let {
            SpanStyle(
                color = it,
                fontFamily = KdsFontFamilies.mediumFont,
            )
        } ?: SpanStyle(fontFamily = KdsFontFamilies.boldFont)

        addStyle(
            style = spanStyle,
            start = startOfBoldString,
            end = startOfBoldString + boldString.length,
        )
    }
}
