/*
 * Draws the bordered decoration around a text field: the editable area with a placeholder on the
 * left and, on the right, either a progress indicator or a send icon. invoke must call the inner
 * text field it receives, or no editable text would show. isSending takes precedence over
 * isSendEnabled, so while sending the icon and its click handler are not composed at all.
 */
package arena.presentation.components.comments

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickableNoRipple

// Decoration box of the comment input: text area with placeholder plus the send action.
class CommentInputFieldLambda(
    val isSending: Boolean,
    val isSendEnabled: Boolean,
    val onSendClick: () -> Unit,
    val text: String,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The border is drawn before padding, so the outline encloses the padded content; children
        // sit xSmall apart and are vertically centred.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    KdsTheme.componentSemantics.borderWidth,
                    KdsTheme.colors.border.input.secondary,
                    RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
                )
                .padding(horizontal = KdsTheme.spacing.medium, vertical = KdsTheme.spacing.small),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text area all the width the trailing icon leaves, and the Box
            // overlays placeholder and field in one spot.
            Box(Modifier.weight(1f)) {
                // placeholder shown while nothing has been typed
                if (text.isEmpty()) {
                    Text(
                        text = stringResource(R.string.arena___comments_placeholder),
                        color = KdsTheme.colors.text.action.secondary,
                        style = KdsTheme.typography.body.regular,
                    )
                }
                // Drawn after the placeholder so typed text sits above it; it must stay outside
                // the isEmpty check or the field would vanish.
                innerTextField()
            }
            if (isSending) {
                CommentSendingIndicator(size = KdsTheme.sizes.medium)
            } else {
                val icon = ImageVector.vectorResource(R.drawable.ic_virtual_stadium_send_message_gray)
                val enabled = isSendEnabled
                val tint = if (enabled) KdsTheme.colors.icon.accent.default else KdsTheme.colors.icon.neutral.color
                val iconModifier = Modifier.size(KdsTheme.sizes.medium)
                // A new SendClickAction is built only when enabled or onSendClick changes; the
                // click modifier is attached in both states, with enabled passed into the action.
                val onClick = remember(enabled, onSendClick) { SendClickAction(onSendClick, enabled) }
                Icon(icon, null, iconModifier.clickableNoRipple(onClick = onClick), tint)
            }
        }
    }
}
