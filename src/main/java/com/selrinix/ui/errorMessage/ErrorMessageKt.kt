/*
 * Draws a Compose error banner: a rounded, error-colored row with an icon, an optional bold title
 * and an optional body. The body is shown as plain text unless containsHtmlTag finds markup. In
 * that case it is parsed with Html.fromHtml, and its URL spans become clickable link annotations
 * over the plain text. Each link carries a UrlClickAction, which passes the link's URL to the
 * caller's onClick.
 */
@file:JvmName("ErrorMessageKt")

package com.selrinix.ui.errorMessage

import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.semantics.KdsFontWeights
import com.selrinix.utils.primitives.containsHtmlTag

/**
 * modifier has no default and must be given; htmlText is required but may be empty, and then only
 * the title, if any, is shown.
 */
@Composable
fun ErrorMessage(
    modifier: Modifier,
    text: String = "",
    htmlText: String,
    onClick: (url: String) -> Unit = {}
) {

    Row(
        modifier = modifier
            .background(KdsTheme.colorScheme.surface.error.background, shape = RoundedCornerShape(8.dp))
            .padding(10.dp)
    ) {
        // With a null contentDescription, accessibility services skip the icon.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_octagon_error_outlined),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = KdsTheme.colorScheme.text.primary
        )
        Spacer(modifier = Modifier.width(5.dp))

        Column {
            // The title is drawn only when text is non-empty, so the default empty string hides
            // it.
            if (text.isNotEmpty()) {
                Text(
                    text = text,
                    color = KdsTheme.colorScheme.text.primary,
                    style = KdsTheme.typography.body.strong
                )
            }

            if (htmlText.isNotEmpty()) {
                // The 2dp top gap separates body from title and is dropped when no title is shown.
                val extraPadding = if (text.isNotEmpty()) Modifier.padding(top = 2.dp) else Modifier

                if (htmlText.containsHtmlTag()) {
                    val linkStyles = TextLinkStyles(
                        style = SpanStyle(
                            color = KdsTheme.colorScheme.text.primary,
                            fontWeight = KdsFontWeights.emphasis,
                            fontFamily = KdsFontFamilies.main,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                    val spanned = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
                    // Whitespace around the parsed text is trimmed so the banner carries no blank
                    // lines at its end.
                    val plainText = spanned.toString().trim()
                    // Only URLSpan ranges, that is anchor links, are collected; other styling such
                    // as bold is lost because only plainText is appended.
                    val urlSpans = spanned.getSpans(0, spanned.length, android.text.style.URLSpan::class.java)

                    val annotatedText = buildAnnotatedString {
                        append(plainText)
                        urlSpans.forEach { span ->
                            val startCharIndex = spanned.getSpanStart(span)
                            // For example, with a trimmed text of 20 characters, a link spanning
                            // 10 to 20 is kept and one ending at 22 is skipped.
                            val endCharIndex = spanned.getSpanEnd(span)
                            val url = span.url
                            // Links that end past the trimmed text are left out
                            if (endCharIndex <= plainText.length) {
                                // remember is keyed on onClick and url, so the listener is rebuilt
                                // only when either of them changes.
                                val listener = remember(onClick, url) { UrlClickAction(url, onClick) }
                                // Every link gets the same underlined emphasis style, and clicks
                                // go to the listener rather than to the default URL handling.
                                addLink(
                                    LinkAnnotation.Url(url, linkStyles, listener),
                                    startCharIndex,
                                    endCharIndex
                                )
                            }
                        }
                    }

                    Text(
                        text = annotatedText,
                        modifier = extraPadding,
                        color = KdsTheme.colorScheme.text.primary,
                        style = KdsTheme.typography.body.regular
                    )
                } else {
                    // Without tags the string is shown as is with no link handling, so onClick is
                    // never called on this path.
                    Text(
                        text = htmlText,
                        modifier = extraPadding,
                        color = KdsTheme.colorScheme.text.primary,
                        style = KdsTheme.typography.body.regular
                    )
                }
            }
        }
    }
}
