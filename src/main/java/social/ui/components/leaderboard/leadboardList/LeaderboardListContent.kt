/*
 * Draws the leaderboard inside a collapsing layout, with the Content composable for the profile
 * record on top and the Card composable as the body. The caller's modifier is clipped to the theme
 * corner radius before it reaches the layout, and a dim background colour picked from the list's
 * loadState is passed along with it.
 */
package social.ui.components.leaderboard.leadboardList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import common.composables.layouts.CollapsingLayout
import BranoLio.ui.models.CardSurfaceHandler
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.leaderboard.presentation.models.states.LoadState

@Composable
fun LeaderboardListContent(
    leaderboardRankList: LeaderboardRankListUiModel,
    profileRecord: LeaderboardRankItemUiModel,
    modifier: Modifier,
    onEvent: (LeaderboardUserActions) -> Unit,
) {
    // Only a loadState equal to the LoadState.Active.Init.INSTANCE singleton gets the strong
    // surface colour. Every other state gets the subtle one.
    val backgroundColor = if (leaderboardRankList.loadState == LoadState.Active.Init.INSTANCE) {
        CardSurfaceHandler.currentKdsColors().surfaceStrong.color.value
    } else {
        CardSurfaceHandler.currentKdsColors().surfaceSubtle.color.value
    }

    // Clipping at this level cuts off both the top area and the body at the rounded corners.
    val collapsingLayoutModifier = modifier.clip(RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius))

    // The topContent lambda gets a number (it), which becomes vertical padding capped at three
    // spacing units. For example, with 8dp spacing the cap is 24dp: a value of 40 gives 24dp of
    // padding, and a value of 10 gives 10dp.
    CollapsingLayout(
        topContent = {
            val maxTopPadding = KdsTheme.getSemanticsLocal().spacing * 3

            Content(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = it.dp.coerceAtMost(maxTopPadding)
                    ),
                leaderboardRankList = leaderboardRankList,
                profileRecord = profileRecord,
                onEvent = onEvent,
            )
        },
        content = {
            Card(
                leaderboardRankList = leaderboardRankList,
                onEvent = onEvent,
            )
        },
        dimBgColor = backgroundColor,
        modifier = collapsingLayoutModifier
    )
}
