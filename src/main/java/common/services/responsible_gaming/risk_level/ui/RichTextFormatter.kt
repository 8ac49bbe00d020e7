/*
 * Turns an RgpaText message with inline tags into styled, clickable Compose text. RichText scans
 * the message with tagPattern and appends the plain text between matches. Each opening tag pushes
 * one style or link entry, and each closing tag pops one, with openTags counting the open entries
 * so pops never exceed pushes. Link tags look up their numeric suffix in rgpaText.links and wrap
 * that link in a LinkClickHandler that calls onLinkClick. The finished string is drawn with a
 * material3 Text.
 */
package common.services.responsible_gaming.risk_level.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.raltefen.kds.KdsTheme
import common.services.responsible_gaming.risk_level.model.RgpaLink
import common.services.responsible_gaming.risk_level.model.RgpaText

/**
 * Parses a [RgpaText] content string with simple HTML-like tags into a Compose AnnotatedString.
 *
 * Supported tags:
 * - `<b>bold</b>`
 * - `<i>italic</i>`
 * - `<u>underline</u>`
 * - `<linkN>click here</linkN>` — N is an index into [RgpaText.links]
 *
 * Any other tag is rendered without extra styling.
 */
object RichTextFormatter {

    /**
     * Group 1 is letters followed by optional digits, so "<link2>" yields "link2" and "</b>"
     * yields "b"; tags with attributes or spaces do not match and stay in the output as literal
     * text.
     */
    private val tagPattern = Regex("</?([a-zA-Z]+[0-9]*)>")

    @Composable
    fun RichText(
        rgpaText: RgpaText,
        style: TextStyle,
        modifier: Modifier = Modifier,
        color: Color = KdsTheme.colorScheme.text.body.color,
        textAlignStyle: TextAlign? = null,
        onLinkClick: (RgpaLink) -> Unit = {},
    ) {
        val linkStyle = TextLinkStyles(style = SpanStyle(color = KdsTheme.colorScheme.text.link.defaultColor))
        val annotatedString = buildAnnotatedString {
            val linksMap = rgpaText.links
            val content = rgpaText.message
            var lastIndex = 0
            var openTags = 0

            tagPattern.findAll(content).forEach { matchResult ->
                // Append text before the tag
                append(content.substring(lastIndex, matchResult.range.first))
                // range.last is inclusive, so the next plain-text slice starts one past the tag's
                // closing bracket.
                lastIndex = matchResult.range.last + 1

                val tagName = matchResult.groupValues[1]
                val isClosing = matchResult.value.startsWith("</")

                if (isClosing) {
                    // A closing tag pops the most recent entry whatever its name, so nesting is
                    // matched by order alone; a closing tag with nothing open is dropped so pop
                    // never runs on an empty stack.
                    if (openTags > 0) {
                        pop()
                        openTags--
                    }
                } else {
                    when {
                        tagName.equals("b", ignoreCase = true) -> {
                            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                        }
                        tagName.equals("i", ignoreCase = true) -> {
                            pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                        }
                        tagName.equals("u", ignoreCase = true) -> {
                            pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
                        }
                        tagName.startsWith("link", ignoreCase = true) -> {
                            // For example "link1" gives 1 and picks links[1], while a bare "link"
                            // gives an empty suffix and null; getOrNull also returns null for an
                            // out-of-range index.
                            val index = tagName.substring("link".length).toIntOrNull()
                            val linkData = index?.let { linksMap.getOrNull(it) }
                            if (linkData != null) {
                                pushLink(
                                    LinkAnnotation.Clickable(
                                        tag = tagName,
                                        styles = linkStyle,
                                        linkInteractionListener = LinkClickHandler(onLinkClick, linkData),
                                    ),
                                )
                            } else {
                                // An empty style is still pushed so the matching closing tag has
                                // an entry to pop.
                                pushStyle(SpanStyle())
                            }
                        }
                        else -> {
                            // Unknown tag — just render the inner content
                            pushStyle(SpanStyle())
                        }
                    }
                    // Every opening branch pushes exactly one entry, so openTags equals the number
                    // of entries still open, and the final repeat closes exactly those.
                    openTags++
                }
            }

            // Append remaining text after the last tag
            append(content.substring(lastIndex))

            // Close any unclosed tags
            repeat(openTags) { pop() }
        }

        Text(
            text = annotatedString,
            modifier = modifier,
            color = color,
            textAlign = textAlignStyle,
            style = style,
        )
    }
}
