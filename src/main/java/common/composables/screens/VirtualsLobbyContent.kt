/*
 * Renders one row of the virtuals lobby lazy list, choosing the composable from the row's item
 * type. Sections other than starting-soon show a skeleton, or pass a skeleton flag, while their
 * item loads, together with the shared retry callback. Once loaded, they show the real content.
 * User clicks become calls on the lobby actions handler, either directly or through the small
 * callback classes built with a kind number. The games section also dispatches a more-games action
 * to the fragment's view model.
 */
package common.composables.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import calendar.v3.navigation.DispatchFunction
import casino.fragments.VirtualsLobbyActions
import casino.viewModels.virtualslobby.VirtualLobbyAction
import com.betano.sportsbook.R
import com.selrinix.ui.utils.isTabletOrWideLandscape
import common.composables.component.VideoCard
import common.composables.component.VideoListItem
import common.composables.skeletons.GridSkeleton
import common.composables.skeletons.MarketCardSkeleton
import common.composables.skeletons.Skeleton
import common.composables.skeletons.SkeletonList
import common.uimodel.VideoThemedComponentUIModel
import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedConfig

class VirtualsLobbyContent(
    private val items: List<VirtualsLobbyListItem>,
    private val onRetry: () -> Unit,
    private val handler: VirtualsLobbyActions,
    private val videoListener: (VideoThemedComponentUIModel) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie inside items, and a starting-soon item renders nothing.
        when (val item = items[index]) {
            is VirtualsLobbyListItem.VirtualStartingSoonItem -> {
            }

            is VirtualsLobbyListItem.VirtualRecentlyPlayedItem -> {
                // Remembered for this row so the config value survives recomposition; it begins as
                // VirtualRecentlyPlayedConfig(false) and nothing here replaces it.
                val showAll = remember { mutableStateOf(VirtualRecentlyPlayedConfig(false)) }
                // Both callbacks are remembered keyed on handler, so a new handler builds new
                // callback objects while recompositions with the same handler reuse them. Kind 0
                // of LobbyGameClick logs the game's subscription key and title.
                RecentlyPlayedSection(
                    showSkeleton = item.isLoading,
                    sectionTitle = stringResource(R.string.virtuals___lobby_recently_played),
                    gameItems = item.recentlyPlayedList,
                    config = showAll.value,
                    onRetry = onRetry,
                    onMoreItemsClick = remember(handler) { DispatchFunction(handler, 2) },
                    onGameClick = remember(handler) { LobbyGameClick(handler, 0) },
                    getClipboardManager = null
                )
            }

            is VirtualsLobbyListItem.VirtualRecommendedItem -> {
                // Loading wins over content, and a loaded but empty recommended list draws nothing
                // at all.
                if (item.isLoading) {
                    SkeletonList(onRetry = onRetry)
                } else if (item.recommendedList.isNotEmpty()) {
                    TopPicks(
                        topPicks = item.recommendedList,
                        onGameClick = { gameCode, gameId, gameTitle, _, gameSubtitle, subKey, pipImageUrl, position, _ ->
                            // Without a game code only the widget click is reported
                            if (gameCode.isNotEmpty()) {
                                // A minimal game model is built from the click arguments, with
                                // pipImageUrl passed as the image URL. The click position and the
                                // recommended widget name go along with it.
                                handler.openGame(
                                    VirtualLobbyGameUIModel(
                                        title = gameTitle,
                                        imageUrl = pipImageUrl,
                                        subtitle = gameSubtitle,
                                        gameCode = gameCode,
                                        gameId = gameId
                                    ),
                                    position,
                                    VirtualsLobbyWidgetType.RECOMMENDED.analyticsName
                                )
                            } else {
                                // Passes subKey and the subtitle, where the recently-played click
                                // passes the subscription key and the title.
                                handler.logWidgetView(
                                    subKey,
                                    gameSubtitle,
                                    VirtualsLobbyWidgetType.RECOMMENDED.analyticsName
                                )
                            }
                        },
                        getClipboardManager = false,
                    )
                }
            }

            is VirtualsLobbyListItem.VirtualVideoItem -> {
                // Tablets and wide landscape screens get the list-item layout and other screens
                // get the card. Both carry the same test tag and the same loading-to-content
                // switch.
                if (isTabletOrWideLandscape()) {
                    if (item.isLoading) {
                        MarketCardSkeleton(onRetry = onRetry)
                    } else {
                        // Kind 0 of LobbyVideoClick sends the video model to handler.openVideo
                        // with the video widget name.
                        VideoListItem(
                            videoEntity = item.videoUIModel,
                            lifecycleOwner = videoListener,
                            onVideoClick = remember(handler) { LobbyVideoClick(handler, 0) },
                            scope = Modifier.testTag("virtuals-lobby-video")
                        )
                    }
                } else {
                    if (item.isLoading) {
                        Skeleton(onRetry = onRetry)
                    } else {
                        // The card's click callback is LobbyVideoCardClick with kind 1, remembered
                        // on handler like the list-item one.
                        VideoCard(
                            videoEntity = item.videoUIModel,
                            lifecycleOwner = videoListener,
                            onVideoClick = remember(handler) { LobbyVideoCardClick(handler, 1) },
                            scope = Modifier.testTag("virtuals-lobby-video")
                        )
                    }
                }
            }

            is VirtualsLobbyListItem.VirtualGamesItem -> {
                // Builds the section's test tag. A blank slug such as "" or "  " gives
                // virtuals-lobby-games, and slug "slots" gives virtuals-lobby-games-slots.
                val scopeModifier: Modifier = run {
                    val tag =
                        if (item.slug.isBlank()) "virtuals-lobby-games"
                        else "virtuals-lobby-games-${item.slug}"
                    Modifier.testTag(tag)
                }
                when {
                    // Checked in order, so loading shows the grid skeleton even when games is
                    // non-empty. A loaded section with no games draws nothing.
                    item.isLoading -> {
                        GridSkeleton(onRetry = onRetry)
                    }

                    item.games.isNotEmpty() -> {
                        // The slug is reused as the widget name for openGame and as the first
                        // argument of MoreGamesClicked, together with the clicked position.
                        VirtualsProviderGamesList(
                            scope = scopeModifier,
                            categoryName = item.categoryName,
                            gameItems = item.games,
                            onGameClick = { game, position ->
                                handler.openGame(game, position, item.slug)
                            },
                            onMoreItemsClick = { position ->
                                handler.fragment.viewModel.onAction(
                                    VirtualLobbyAction.MoreGamesClicked(
                                        item.slug,
                                        position
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
