/*
 * Provides one composable body per instance, chosen at call time by an integer kind, with its
 * three untyped slots cast back to concrete types inside invoke. TabRow builds the kind 0 instance
 * with its tab list, selection callback and a shared bounds map, then invokes it inside a
 * NavigationBar. The tabs write their bounds into that map, and TabRow reads it to place the
 * animated indicator. The other branches show a leaderboard scroll-back button or a bet post's
 * header and footer. The slot contents must match what each branch casts, or invoke throws a
 * ClassCastException.
 */
package gr.valdelor.sportsbook.searchcopilot.ui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.list.ListWithSelection
import com.selrinix.ui.buttons.DoubleArrowButton
import common.composables.tabs.TabUiModel
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import kotlinx.coroutines.CoroutineScope
import social.core.presentation.models.posts.PostUiModel
import social.ui.components.posts.bet.BetPostFooter
import social.ui.components.posts.bet.BetPostHeader
import social.ui.components.posts.bet.shouldHighlightBet

/**
 * Composable content bodies selected by [kind]:
 * 0 = navigation bar tabs, 1 = leaderboard scroll button, 2 = bet post card content.
 */
class ComposeLambdaContent(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) {
    /**
     * Stores onPostReaction in second and onPostClicked in third, the reverse of the parameter
     * order, because the post branch of invoke reads them from those slots.
     */
    constructor(
        post: PostUiModel,
        onPostClicked: () -> Unit,
        onPostReaction: (PostUiModel) -> Unit,
    ) : this(post, 2, onPostReaction, onPostClicked)

    /**
     * The casts to generic and function types are unchecked: only the raw class is tested, so a
     * list or lambda with the wrong type arguments fails later, where it is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any?) {
        // Any kind other than 0 or 1 falls through to the post branch, not only 2.
        when (kind) {
            0 -> {
                val tabs = first as ListWithSelection<TabUiModel>
                val onItemSelected = second as (TabUiModel) -> Unit
                // Each tab writes its bounds relative to its parent into this map, keyed by index.
                // TabRow reads the selected entry, so the indicator appears only after that tab
                // has been laid out.
                val tabBounds = third as SnapshotStateMap<Int, Rect>
                // TabRow passes the NavigationBar content scope here, which TabItem needs in order
                // to give each tab weight(1f).
                val rowScope = receiver as RowScope
                // Tapping the tab that is already selected does nothing. When selectedIndex is
                // null no index matches, so every tap reports a selection. remember(index) keeps
                // one positioning callback per index across recompositions.
                tabs.items.forEachIndexed { index, item ->
                    TabItem(
                        tabRowScope = rowScope,
                        isSelected = tabs.selectedIndex == index,
                        onClick = { if (tabs.selectedIndex != index) onItemSelected(item) },
                        icon = { TabIcon(isSelected = tabs.selectedIndex == index, item = item) },
                        text = { TabLabel(item = item, isSelected = tabs.selectedIndex == index) },
                        modifier = Modifier
                            .testTag(item.testTag)
                            .onGloballyPositioned(
                                remember(index) {
                                    { coordinates: LayoutCoordinates -> tabBounds[index] = coordinates.boundsInParent() }
                                },
                            ),
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = KdsTheme.colors.content.brand.color,
                            unselectedIconColor = KdsTheme.colors.content.neutral.color,
                            selectedTextColor = KdsTheme.colors.content.brand.color,
                            unselectedTextColor = KdsTheme.colors.text.secondary.color,
                            indicatorColor = Color.Transparent,
                            disabledIconColor = Color.Transparent,
                            disabledTextColor = Color.Transparent,
                        ),
                    )
                }
            }
            1 -> {
                val fragment = first as LeaderboardFragment
                val coroutineScope = second as CoroutineScope
                val lazyListState = third as LazyListState
                // The click hands the given scope and list state to the fragment's scrollBack.
                // zIndex(6f) draws the button above siblings with a lower zIndex.
                DoubleArrowButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(40.dp)
                        .zIndex(6f)
                        .fillMaxWidth()
                        .height(45.dp),
                    onClick = { fragment.scrollBack(coroutineScope, lazyListState) },
                )
            }
            else -> {
                val post = first as PostUiModel
                val onPostReaction = second as (PostUiModel) -> Unit
                val onPostClicked = third as () -> Unit
                Column(
                    modifier = Modifier
                        .padding(horizontal = KdsTheme.spacing.medium)
                        .padding(top = KdsTheme.spacing.medium),
                ) {
                    BetPostHeader(post, onPostClicked)
                    // When the bet is hidden, a spacer of the same medium spacing stands in for
                    // the footer, so the card keeps its bottom gap.
                    if (post.bet.isVisible) {
                        val selectionsCount = post.bet.selectionsCount
                        val isOwnPost = post.isOwnPost
                        // Copy is offered only for an open bet that is not settled; an open but
                        // settled bet gives false.
                        val isCopyEnabled = post.bet.isOpen && !post.bet.isSettled
                        val betTitle = post.betTitle
                        val isHighlighted = shouldHighlightBet(post.betStatus)
                        // The reaction lambda binds this post, so the footer calls it without
                        // arguments.
                        BetPostFooter(
                            selectionsCount,
                            betTitle,
                            { onPostReaction(post) },
                            isOwnPost,
                            isCopyEnabled,
                            isHighlighted = isHighlighted,
                        )
                    } else {
                        Spacer(Modifier.height(KdsTheme.spacing.medium))
                    }
                }
            }
        }
    }
}
