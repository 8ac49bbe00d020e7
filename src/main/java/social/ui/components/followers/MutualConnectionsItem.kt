/*
 * Draws one mutual connection as a full-width, clickable card: a Surface styled with the theme's
 * neutral background, small rounded corners and a muted border. Its inside is rendered by
 * MutualConnectionsContent from the given ConnectionsUiModel.
 */
package social.ui.components.followers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme as AppTheme
import social.leaderboardPoints.presentation.models.ConnectionsUiModel

@Composable
internal fun MutualConnectionsItem(
    mutualConnectionsUiModel: ConnectionsUiModel,
    modifier: Modifier,
    onItemClick: () -> Unit,
) {
    // fillMaxWidth and clickable are chained after the caller's modifier, so the card spans the
    // available width and a tap anywhere on it calls onItemClick.
    Surface(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable { onItemClick() },
        color = AppTheme.color.background.neutral.base.primary,
        shape = RoundedCornerShape(AppTheme.cornerRadius.small),
        border = BorderStroke(AppTheme.cornerRadius.xxs, AppTheme.color.foreground.neutral.muted),
        content = {
            MutualConnectionsContent(mutualConnectionsUiModel = mutualConnectionsUiModel)
        },
    )
}
