/*
 * Draws the comment action as a centred row: a comment icon that runs onClick, then, only when
 * enabled is true, a small gap and the totalComments text, which runs onCommentCountClick. Both
 * click targets are switched by enabledCount, while enabled decides only whether the count is
 * drawn at all.
 */
package social.ui.components.posts.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.bounceClick
import com.selrinix.modifier.clickable

@Composable
fun CommentButton(
    enabled: Boolean,
    totalComments: String,
    onClick: () -> Unit,
    onCommentCountClick: () -> Unit,
    enabledCount: Boolean = true,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon carries its own bounceClick rather than the row, so a tap on the icon and a tap
        // on the count go to separate callbacks; contentDescription is null, so the icon has no
        // spoken label.
        Icon(
            painter = painterResource(R.drawable.ic_social_comment),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.iconSizes.medium)
                .bounceClick(enabled = enabledCount, onClick = onClick)
                .testTag("commentButton"),
            tint = KdsTheme.colorScheme.icon.secondary.value,
        )
        if (enabled) {
            Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
            Text(
                text = totalComments,
                modifier = Modifier
                    .clickable(enabled = enabledCount, onClick = onCommentCountClick)
                    .testTag("totalComments"),
                color = KdsTheme.colorScheme.text.secondary.value,
                style = KdsTheme.typography.body.small,
            )
        }
    }
}
