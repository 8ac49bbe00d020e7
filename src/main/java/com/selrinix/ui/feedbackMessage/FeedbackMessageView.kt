/*
 * Draws a rounded, bordered feedback row from a message text and a FeedbackMessageType: an
 * optional leading icon, the text filling the remaining width, and an optional close icon. Each
 * type-driven color comes from that type's attribute ids through resolveColor, with a KdsTheme
 * color as the default, and the close icon appears only when onClose is non-null.
 */
package com.selrinix.ui.feedbackMessage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor

@Composable
fun FeedbackMessage(
    text: String,
    feedbackMessageType: FeedbackMessageType,
    modifier: Modifier,
    onClose: (() -> Unit)?
) {
    // Padding comes after border and background, so it insets the content rather than the drawn
    // frame. It adds borderWidth to spacingMedium so the content also clears the stroke.
    val bgModifier = modifier.border(
        width = KdsTheme.semantics.borderWidth,
        color = resolveColor(
            feedbackMessageType.strokeColor,
            default = KdsTheme.colorScheme.border.gray.bold
        ),
        shape = RoundedCornerShape(KdsTheme.semantics.spacingMedium)
    ).background(
        shape = RoundedCornerShape(KdsTheme.semantics.spacingMedium),
        color = resolveColor(
            feedbackMessageType.backgroundColor,
            default = KdsTheme.colorScheme.background.dialog
        )
    ).padding(all = KdsTheme.semantics.spacingMedium + KdsTheme.semantics.borderWidth)

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = bgModifier
    ) {

        // A type with no icon draws nothing here; when iconTint is null, the tint falls back to
        // the type's text color attribute.
        feedbackMessageType.icon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.icon),
                tint = resolveColor(
                    feedbackMessageType.iconTint ?: feedbackMessageType.textColor,
                    default = KdsTheme.colorScheme.foreground.gray.emphasis
                )
            )
        }

        // weight(1f, fill = true) lets the text take all the width left after the icons, which
        // keeps the close icon at the row's end.
        val msgModifier = Modifier
            .padding(
                start = KdsTheme.semantics.spacingSmall,
                end = KdsTheme.semantics.spacingMedium
            )
            .weight(
                1f,
                fill = true
            )

        Text(
            text = text,
            modifier = msgModifier,
            color = resolveColor(
                feedbackMessageType.textColor,
                default = KdsTheme.colorScheme.text.gray.emphasis
            ),
            style = KdsTheme.typography.body.regular
        )

        // The close icon has no contentDescription and uses a fixed foreground color instead of a
        // type attribute; clicking it calls onClose.
        onClose?.let {
            Icon(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = it),
                tint = KdsTheme.colorScheme.foreground.gray.bold
            )
        }

    }
}
