/*
 * Draws a full-width header bar with the theme's header height and surface colour. It places a
 * crossfading content slot, the title and, on the right, either a close button or a blank space.
 * SpaceBetween spreads these three children across the row.
 */
package social.avatarEditor

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.R

@Composable
fun AvatarEditorDialog(
    title: String,
    isEnabled: Boolean = false,
    isVisible: Boolean = false,
    content: @Composable (() -> Unit)? = {},
    onClickDismiss: () -> Unit,
) {
    val styles = KdsTheme.textSemanticsLocal

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(styles.headerHeight)
            .background(color = KdsTheme.colorScheme.surface.default, shape = RectangleShape),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crossfade animates between the two values of isVisible. A null content lambda draws
        // nothing in either state.
        Crossfade(targetState = isVisible) {
            content?.invoke()
        }

        Text(
            text = title,
            color = KdsTheme.colorScheme.text.secondary.default,
            style = KdsTheme.typography.title.medium,
        )

        // Only an enabled dialog gets a close button, and tapping it calls onClickDismiss.
        if (isEnabled) {
            IconButton(
                modifier = Modifier,
                onClick = onClickDismiss,
            ) {
                Icon(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.kds_ic_close_outline),
                    contentDescription = null,
                    tint = KdsTheme.colorScheme.text.neutral.primary
                )
            }
        } else {
            // This spacer is as wide as an icon button, so the title stays in the same place
            // whether or not the close button is shown.
            Spacer(modifier = Modifier.width(styles.iconButtonSize))
        }
    }
}
