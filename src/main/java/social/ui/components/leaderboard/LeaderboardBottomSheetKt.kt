/*
 * Picks the content of the leaderboard bottom sheet from the current LeaderboardIndicator and
 * sends every user action back as a LeaderboardEvent through onEvent. The compact and expanded
 * points views switch between each other by sending OnBottomSheetChange with the other indicator.
 * Profile taps and the close actions send OnBottomSheetDismiss. The filter view lists filter
 * titles and reports the chosen filter by its position in the same list.
 */
@file:JvmName("LeaderboardBottomSheetKt")

package social.ui.components.leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.leaderboard.LeaderboardEvent
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardIndicator
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.points.LeaderboardPointsScreen
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsScreen
import social.ui.components.common.selectionList.SelectionListItems
import social.leaderboard.presentation.models.LeaderboardIndicator.FilterIndicator
import social.leaderboard.presentation.models.LeaderboardIndicator.NoneIndicator
import social.leaderboard.presentation.models.LeaderboardIndicator.PointsExpandedIndicator
import social.leaderboard.presentation.models.LeaderboardIndicator.PointsIndicator
import social.leaderboard.presentation.models.LeaderboardIndicator.TooltipIndicator

/**
 * Stateless: what is shown depends only on bottomSheetType and the data passed in, and all changes
 * go out through onEvent or the navigation callbacks.
 */
@Composable
internal fun LeaderboardBottomSheet(
    selectedFilter: LeaderboardFilter,
    rankItem : LeaderboardRankItemUiModel?,
    leaderboardType: LeaderboardType,
    filters: List<LeaderboardFilter>,
    bottomSheetType: LeaderboardIndicator,
    onEvent: (LeaderboardEvent) -> Unit,
    onNavigateToProfile: (String) -> Unit,
    modifier: Modifier = Modifier,
    onConnectionsClicked: (rank: LeaderboardRankItemUiModel) -> Unit,
) {
    // Each indicator maps to one view; NoneIndicator draws nothing, so the sheet has no content
    // until an indicator is set.
    when(bottomSheetType) {
        is PointsIndicator -> {
            // Both points views need a rank; with a null rankItem this branch draws nothing even
            // though PointsIndicator is requested.
            if (rankItem != null ) {
                // On a profile tap the sheet is dismissed first and navigation follows, so the
                // sheet state is cleared before the profile opens.
                LeaderboardPointsScreen(
                    type = leaderboardType,
                    filter = selectedFilter,
                    rankUiModel = rankItem,
                    onProfileClicked = { userId ->
                        onEvent(LeaderboardEvent.OnBottomSheetDismiss)
                        onNavigateToProfile(userId)
                    },
                    onConnectionsClicked = onConnectionsClicked,
                    onPointsClicked = { onEvent(LeaderboardEvent.OnBottomSheetChange(PointsExpandedIndicator)) },
                )
            }
        }
        is PointsExpandedIndicator -> {

            if (rankItem != null) {
                // The triangle goes back to the compact view by sending PointsIndicator, while
                // close dismisses the whole sheet.
                PointsDetailsScreen(
                    type = leaderboardType,
                    filter = selectedFilter,
                    following = rankItem.followers,
                    rankUiModel = rankItem,
                    onTriangleClicked = { onEvent(LeaderboardEvent.OnBottomSheetChange(PointsIndicator)) },
                    onClose = { onEvent(LeaderboardEvent.OnBottomSheetDismiss) },
                )
            }

        }
        is TooltipIndicator -> {
            // The info sheet takes no leaderboard data and can only be closed.
            LeaderboardInfoSheet(
                onCloseClicked = {
                    onEvent(LeaderboardEvent.OnBottomSheetDismiss)
                },
            )
        }
        is FilterIndicator -> {
            // Titles keep the order of filters, so the index returned by the list maps straight
            // back to filters[index].
            val filterNames = filters.map { it.title.asString() }

            // indexOf compares with equals; if selectedFilter is not in filters the result is -1,
            // and that value is passed on as the selected index.
            val selectedFilterIndex = filters.indexOf(selectedFilter)
            SelectionListItems(
                selectedIndex = selectedFilterIndex,
                items = filterNames,
                onItemSelected = { index ->
                    onEvent(LeaderboardEvent.FilterSelected(filters[index]))
                },
            )
        }
        is NoneIndicator -> {
            // Do Nothing
        }
    }
}
