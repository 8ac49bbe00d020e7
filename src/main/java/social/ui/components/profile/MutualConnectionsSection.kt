/*
 * Shows a tappable block with the avatars of mutual connections above a short caption, both taken
 * from a ConnectionsUiModel. The caller supplies the caption color, an optional avatar background
 * color and a no-argument callback that runs on tap.
 */
@file:JvmName("MutualConnectionsSection")

package social.ui.components.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.ui.components.common.followers.FollowerAvatarRow

@Composable
fun MutualConnections(
    mutualConnectionsUiModel: ConnectionsUiModel,
    textColor: Color,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    onEvent: () -> Unit,
) {
    // The clickable is added to the caller's modifier, so the whole column, avatars and caption
    // together, is one tap target, and any size or padding the caller sets enlarges that area.
    Column(
        modifier = modifier
            .clickable { onEvent() },
        horizontalAlignment = Alignment.j,
    ) {
        // backgroundColor may be null and is passed to the avatar row unchanged.
        FollowerAvatarRow.renderAvatars(
            mutualConnectionsUiModel.followedByAvatarsUrls,
            backgroundColor,
        )

        // The caption is resolved with asString() when composed and is capped at two lines, with
        // any longer text cut off with an ellipsis.
        Text(
            text = mutualConnectionsUiModel.followedByText.asString(),
            modifier = Modifier
                .align(Alignment.k)
                .padding(horizontal = KdsTheme.getSemanticsLocal().horizontalPadding),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KdsTheme.getSemanticsLocalB().captionStyles.regular,
        )
    }
}
