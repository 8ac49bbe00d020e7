@file:JvmName("HtmlAnnotatedKt")

package com.selrinix.ui.compose

import android.text.Html
import android.text.SpannableString
import androidx.compose.ui.text.AnnotatedString

/**
 * Parses HTML-formatted text and converts it to an `AnnotatedString`, preserving basic formatting
 * such as bold, italic, lists, and links. For more details, refer to the Text composable - links
 * should be enabled manually using [Modifier.clickable] (hint: check
 * [AnnotatedString.getUrlAnnotations]).
 *
 * You may want to checkout [styledHtmlToAnnotatedString] to support style tags for span elements.
 *
 * @param html The HTML-formatted string to parse.
 * @param onSpanColor Callback invoked when color or styling information is detected within HTML.
 *   The callback allows manual handling of custom styling or changes to the input parameters.
 */
fun htmlToAnnotatedString(
    html: String,
    onSpanColor: (SpanOutput) -> SpanInput,
): AnnotatedString {
    // Convert escaped newline characters (\n) to `<br>` so they are preserved in Html.fromHtml()
    val preprocessedHtml = html
        .replace("\\n", "<br>") // For cases that `\\n` arrives
        .replace("\n", "<br>") // For cases that `\n` arrives

    // With null image getter and tag handler, images and unknown tags get no custom handling.
    val parsed = SpannableString.valueOf(Html.fromHtml(preprocessedHtml, Html.FROM_HTML_MODE_LEGACY, null, null))

    // onSpanColor decides the styling of each span the parser reports.
    return parsed.toAnnotatedString(spanColorPicker = onSpanColor)
}

/**
 * Parses HTML-formatted text with comprehensive CSS styling support and converts it to an
 * AnnotatedString. Supports CSS variables, styled spans, basic formatting tags, and style preservation
 * within preformatted text blocks. Use Modifier.clickable() to make links interactive.
 */
fun styledHtmlToAnnotatedString(
    html: String,
    onSpanColor: (SpanOutput) -> SpanInput,
): AnnotatedString {
    // var() fallbacks are resolved first, so the span rewrite below captures the fallback color
    // instead of the var() text. The literal backslash-n is replaced before the real newline.
    val htmlContent = html
        .replace(
            // CSS variables with fallback values: var(--name, fallback) → fallback
            regex = Regex("""var\([^,)]+,\s*([^)]+)\)""", RegexOption.IGNORE_CASE),
            transform = { it.groupValues[1] },
        )
        .replace(
            // Transform span tags with color styles to replace inline styling of `span` opening tag due to
            // unsupported style attributes
            regex = Regex("""<span\s+style=\"[^\"]*color\s*:\s*([^;\"']+)(?:;[^\"]*)?\">([\s\S]*?)</span>""",
                setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)),
            transform = { """<span color="${it.groupValues[1].trim()}">${it.groupValues[2]}</span>""" },
        )
        .replace("\\n", "<br>") // For cases that `\\n` arrives
        .replace("\n", "<br>") // For cases that `\n` arrives


    // Html.fromHtml reads the rewritten span color attribute, since inline style colors are not
    // supported.
    val parsed = SpannableString.valueOf(Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY, null, null))
    return parsed.toAnnotatedString(spanColorPicker = onSpanColor)
}

/**
 * Converts a string containing Markdown formatting to an AnnotatedString.
 * Supports bold (**text**), italics (*text*), numeric lists (1. text), and links ([text](url)).
 * Use Modifier.clickable() to make links interactive.
 */
fun markdownToAnnotatedString(
    markdown: String,
    onSpanColor: (SpanOutput) -> SpanInput,
): AnnotatedString {
    // Regular expressions for different Markdown elements
    val boldPattern = """\*\*(.*?)\*\*""".toRegex()
    // This runs after the bold replacement, so "**" pairs are already gone; otherwise "**a**"
    // would turn into empty italics around markers.
    val italicPattern = """\*(.*?)\*""".toRegex()
    val linkPattern = """\[(.*?)]\(<?(.*?)>?\)""".toRegex()
    val linkWithAngleBracketsPattern = """\[(.*?)]\(<(.*?)>\)""".toRegex()
    // Only lines ending in a newline match, so a final item without a trailing newline stays
    // unconverted. Each item gets its own <ol>, and the captured number is kept in the text.
    val numericListPattern = """(\d+)\. (.*?)\n""".toRegex()

    // Transform bold **text** to <b>text</b>
    var html = markdown.replace(boldPattern, "<b>$1</b>")

    // Transform italic *text* to <i>text</i>
    html = html.replace(italicPattern, "<i>$1</i>")

    // Transform links [text](url) and [text](<url>) to <a href="url">text</a>
    html = html.replace(linkPattern, "<a href=\"$2\">$1</a>")

    // Transform links with angle brackets [text](<url>) to <a href="url">text</a>
    html = html.replace(linkWithAngleBracketsPattern, "<a href=\"$2\">$1</a>")

    // Transform numeric lists (1. item) to proper HTML list items
    html = html.replace(numericListPattern, "<ol><li>$1. $2</li></ol>")

    // Convert the resulting HTML to AnnotatedString
    val parsed = SpannableString.valueOf(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, null))
    // Styling comes entirely from the tags built above plus whatever onSpanColor returns per span.
    return parsed.toAnnotatedString(spanColorPicker = onSpanColor)
}
