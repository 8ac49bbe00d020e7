/*
 * Draws one feedback banner: a row with an optional leading icon and HTML text, inside a rounded
 * border and background. Border, background, text and icon colors come from color resources on the
 * FeedbackMessageType, and a theme color is passed to resolveColor as the default for each. The
 * text is parsed from HTML into an AnnotatedString, and its links take the text color. Tapping a
 * link passes that link's string to onDismiss.
 */
@file:JvmName("FeedbackMessageBanner")

package com.selrinix.ui.feedbackMessage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import com.selrinix.ui.compose.ComposeText

/**
 * When onDismiss is null, the remembered lambda still exists, but tapping a link does nothing.
 */
@Composable
fun showFeedbackMessage(
    text: String,
    feedbackMessageType: FeedbackMessageType,
    modifier: Modifier = Modifier,
    onDismiss: ((String) -> Unit)? = null
) {
    val borderWidth = KdsTheme.semanticsLocal.borderWidth
    val borderColor = resolveColor(
        resId = feedbackMessageType.strokeColor,
        default = KdsTheme.colorScheme.stroke.neutral.subtle
    )
    val backgroundColor = resolveColor(
        resId = feedbackMessageType.backgroundColor,
        default = KdsTheme.colorScheme.surface.secondary
    )
    val textColor = resolveColor(
        resId = feedbackMessageType.textColor,
        default = KdsTheme.colorScheme.text.neutral.primary
    )
    // The corners use componentSemantics.cornerRadius. The padding below adds borderWidth to
    // semanticsLocal.cornerRadius, so the content sits inside the stroke.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
    // Border and background share the rounded shape, so the corners match.
    Row(
        modifier = modifier
            .border(width = borderWidth, color = borderColor, shape = shape)
            .background(color = backgroundColor, shape = shape)
            .padding(all = KdsTheme.semanticsLocal.cornerRadius + borderWidth),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the type has no icon, nothing is drawn, and the text starts at the row's inner
        // edge.
        feedbackMessageType.icon?.let {
            val iconResID = it
            // The tint uses iconTint, or textColor when iconTint is null, so an untinted icon
            // matches the text. The theme's neutral icon color is the default.
            val tintColor = resolveColor(
                resId = feedbackMessageType.iconTint ?: feedbackMessageType.textColor,
                default = KdsTheme.colorScheme.icon.neutral.primary
            )
            val iconSize = KdsTheme.componentSemantics.iconSize
            // With a null content description, accessibility services treat the icon as
            // decorative.
            Icon(
                painter = painterResource(id = iconResID),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = tintColor
            )
        }
        // Keyed on text and textColor, so links are restyled when either changes.
        val annotatedString by remember(text, textColor) {
            // Because of this, the HTML is parsed only when a key changes, not on every
            // recomposition.
            derivedStateOf {
                AnnotatedString.fromHtml(
                    text,
                    linkStyles = TextLinkStyles(style = SpanStyle(color = textColor))
                )
            }
        }
        // Keyed on onDismiss, so ComposeText receives the same lambda instance until the callback
        // changes.
        val linkClick = remember(onDismiss) { { link: String -> onDismiss?.invoke(link) } }
        // In the Row, fillMaxWidth gives the text the width that is left after the icon.
        ComposeText(
            text = annotatedString,
            modifier = Modifier.fillMaxWidth(),
            textStyle = KdsTheme.typography.body.medium.copy(color = textColor),
            linkClick = linkClick
        )
    }
}
