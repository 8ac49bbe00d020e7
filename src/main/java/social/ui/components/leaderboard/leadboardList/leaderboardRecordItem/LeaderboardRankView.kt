/*
 * Draws a leaderboard entry's rank number, followed by an icon taken from its rank type, in one
 * row with its content centered both ways. It reads only `rank` and `rankType` from the model and
 * keeps no state, so it redraws whenever the caller passes a new record.
 */
package social.ui.components.leaderboard.leadboardList.leaderboardRecordItem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel

object LeaderboardRankView {
    @Composable
    fun RankContent(
        leaderboardRecord: LeaderboardRankItemUiModel,
        modifier: Modifier = Modifier,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val rank = leaderboardRecord.rank
            val rankType = leaderboardRecord.rankType

            // The rank is shown through `toString()`, and its end padding of `itemSpacing` keeps
            // the number apart from any icon after it.
            Text(
                modifier = Modifier
                    .padding(end = KdsTheme.spacing.itemSpacing),
                text = rank.toString(),
                color = KdsTheme.colors.getText().primary,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.title.regular,
            )

            // When `rankType.icon` is null nothing is drawn and the row holds only the number; the
            // null content description leaves the icon out of accessibility announcements.
            rankType.icon?.let { icon ->
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                )
            }
        }
    }
}
