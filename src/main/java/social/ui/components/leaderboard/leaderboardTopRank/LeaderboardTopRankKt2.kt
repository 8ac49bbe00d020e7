/*
 * TopRank renders the top three of a leaderboard as a podium, choosing what to draw from the load
 * state of the given LeaderboardRankListUiModel. In the Initialized and Active.Pagination states
 * it lays out three TopRankItem slots in one row. Each slot is weighted, clickable, tagged for
 * tests, and passes that slot's user to onUserClicked; the user may be null. Loading shows
 * SkeletonList, tinted by a colour transition created on every composition. Active.Init and Empty
 * draw nothing. The caller's modifier goes on the outer row or skeleton, never on the individual
 * slots.
 */
package social.ui.components.leaderboard.leaderboardTopRank

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.leaderboard.presentation.models.LeaderboardUser
import social.leaderboard.presentation.models.PodiumStyle
import social.leaderboard.presentation.models.states.LoadState
import social.ui.components.leaderboard.skeletons.SkeletonList
import social.ui.helpers.clickableWithOptionalAction
import social.ui.helpers.colors.rememberInfiniteColorTransition

@Composable
internal fun TopRank(
    leaderboardRankList: LeaderboardRankListUiModel,
    onUserClicked: (LeaderboardUser?) -> Unit,
    modifier: Modifier,
) {
    // This is created before the when, so it exists in every load state, even though only the
    // Loading branch reads it; both colour arguments are the same skeleton base colour.
    val infiniteTransition = rememberInfiniteColorTransition(
        KdsTheme.colorScheme.surfaces().skeleton.base,
        KdsTheme.colorScheme.surfaces().skeleton.base,
    )
    when (leaderboardRankList.loadState) {
        is LoadState.Initialized, is LoadState.Active.Pagination -> {
            // The background image is added only when the viewer's own ranking is in the top
            // three. It is painted behind the row's content, anchored top centre and scaled to the
            // row's width.
            val rowModifier = if (leaderboardRankList.isMyRankingTopRank) {
                modifier.paint(
                    painter = painterResource(R.drawable.ic_social_leaderboard_rank_bg),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillWidth,
                )
            } else {
                modifier
            }

            // Bottom alignment lets slots of different heights share a baseline, and spacedBy puts
            // a fixed spacingXl gap between the three slots.
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spacingXl),
                verticalAlignment = Alignment.Bottom,
            ) {
                // With fill set to true, the weights 0.3, 0.5 and 0.3 sum to 1.1. The middle slot
                // gets 0.5/1.1, about 45% of the width left after the gaps, and each side gets
                // about 27%.
                val dimension = 0.3f
                val dimension2 = 0.5f
                // Podium order: second place on the left, first in the middle, third on the right.
                TopRankItem(
                    leaderboardRankList.second,
                    PodiumStyle.SecondPlaceStyle.INSTANCE,
                    Modifier
                        .weight(dimension, true)
                        .let { baseModifier ->
                            baseModifier.clickableWithOptionalAction(
                                { onUserClicked(leaderboardRankList.second) },
                                null,
                            )
                        }
                        .testTag("leaderboardTopRankItem-{position}".replace("{position}", "2")),
                )

                // The first-place slot sits in the middle with the larger weight; its test tag
                // resolves to "leaderboardTopRankItem-1".
                TopRankItem(
                    leaderboardRankList.first,
                    PodiumStyle.FirstPlaceStyle.INSTANCE,
                    Modifier
                        .weight(dimension2, true)
                        .let { baseModifier ->
                            baseModifier.clickableWithOptionalAction(
                                { onUserClicked(leaderboardRankList.first) },
                                null,
                            )
                        }
                        .testTag("leaderboardTopRankItem-{position}".replace("{position}", "1")),
                )

                TopRankItem(
                    leaderboardRankList.third,
                    PodiumStyle.ThirdPlaceStyle.INSTANCE,
                    Modifier
                        .weight(dimension, true)
                        .let { baseModifier ->
                            baseModifier.clickableWithOptionalAction(
                                { onUserClicked(leaderboardRankList.third) },
                                null,
                            )
                        }
                        .testTag("leaderboardTopRankItem-{position}".replace("{position}", "3")),
                )
            }
        }

        is LoadState.Loading -> {
            // The lambda reads the transition's value only when SkeletonList invokes it, not when
            // this branch composes.
            SkeletonList(modifier) { infiniteTransition.value }
        }

        is LoadState.Active.Init, is LoadState.Empty -> {}
    }
}
