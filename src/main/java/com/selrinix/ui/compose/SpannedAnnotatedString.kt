package com.selrinix.ui.compose

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The parsed HTML's text with its spans as Compose styles: bold and italic, underline and
 * strike-through, and links as URL annotations (read them with [AnnotatedString.getUrlAnnotations]).
 * Each span that carries colour or styling (a colour or a bold/italic span) also takes the style that
 * [spanColorPicker] returns for it, given its index among those spans and the text it covers.
 */
@OptIn(ExperimentalTextApi::class)
fun Spanned.toAnnotatedString(spanColorPicker: (SpanOutput) -> SpanInput): AnnotatedString {
    val source = this
    var styledIndex = 0
    return buildAnnotatedString {
        append(source.toString())
        for (span in source.getSpans(0, source.length, Any::class.java)) {
            val start = source.getSpanStart(span)
            val end = source.getSpanEnd(span)
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                is URLSpan -> addUrlAnnotation(UrlAnnotation(span.url), start, end)
            }
            if (span is ForegroundColorSpan || span is StyleSpan) {
                val input = spanColorPicker(SpanOutput(styledIndex++, source.subSequence(start, end).toString()))
                addStyle(
                    SpanStyle(
                        color = input.primaryColor,
                        fontSize = input.fontSize,
                        fontWeight = input.fontWeight,
                        fontStyle = input.fontStyle,
                        fontFamily = input.fontFamily,
                        textDecoration = input.textDecoration,
                    ),
                    start,
                    end,
                )
            }
        }
    }
}
