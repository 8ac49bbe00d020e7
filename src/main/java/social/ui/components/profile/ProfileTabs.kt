/*
 * Builds the profile screen's tab strip and its pages. Each ProfileTab becomes a TabInfo header,
 * profileTabsComposable builds the page content from the wall, highlights, influence-points,
 * badges and activity states, and TabsLayout receives both together with the selected index. The
 * caller owns selectedTabIndex: a tap only reports the new index through selectedTabIndexChanged,
 * and the header changes only once the caller passes that index back in.
 */
package social.ui.components.profile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.media3.common.Player
import com.raltefen.kds.KdsTheme.colors
import com.raltefen.kds.KdsTheme.spacing
import common.composables.layouts.CollapseState
import social.core.presentation.delegates.highlights.RenlaFenUiState
import social.core.presentation.delegates.highlights.BadgesUiState
import social.core.presentation.delegates.highlights.HighlightsUiState
import social.core.presentation.delegates.highlights.InfluencePointsUiState
import social.core.presentation.delegates.myWall.MyWallEvent
import social.core.presentation.delegates.myWall.MyWallState
import social.core.presentation.delegates.userActivity.UserActivityViewState
import social.profile.presentation.models.ProfileTab
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.common.tabs.TabInfo
import social.ui.components.common.tabs.TabsLayout

/**
 * userStatisticsState feeds the highlights page, and isEditable is forwarded as
 * isMyWallOrProfileEditable.
 */
@Composable
fun ProfileTabsContent(
    myWallState: MyWallState,
    userStatisticsState: HighlightsUiState,
    aiCollectionState: RenlaFenUiState,
    influencePointsState: InfluencePointsUiState,
    badgesState: BadgesUiState,
    isEditable: Boolean,
    userActivityState: UserActivityViewState,
    selectedTabIndex: Int,
    profileUiModel: ProfileUiModel,
    isReadOnly: Boolean,
    tabs: List<ProfileTab>,
    collapseState: CollapseState,
    onEvent: (MyWallEvent) -> Unit,
    createPlayer: (Context) -> Player,
    selectedTabIndexChanged: (Int) -> Unit,
    showActivityTab: Boolean,
    listState: ScrollState?,
    onDelayedTabIndexInvoke: ((Int) -> Unit)?,
) {
    val modifier = Modifier.background(colors.surface.primary, RectangleShape)
    // A dot marks the highlights header only on a read-only profile without an activity tab, and
    // only while that tab is not selected. For example, with HIGHLIGHTS at index 1, isReadOnly
    // true, showActivityTab false and selectedTabIndex 0, the dot shows; once index 1 is selected,
    // it disappears.
    val tabItems =
        tabs.mapIndexed { idx, it ->
            TabInfo(
                title = it.title.resolve(),
                showDot = it == ProfileTab.HIGHLIGHTS &&
                    isReadOnly &&
                    !showActivityTab &&
                    idx != selectedTabIndex,
            )
        }
    val tabSpacing = spacing.tabGap
    // All tab pages are built from the same state on every recomposition, whichever tab is
    // currently selected.
    val content =
        profileTabsComposable(
            collapseState = collapseState,
            tabs = tabs,
            myWall = myWallState,
            isReadOnly = isReadOnly,
            onEvent = onEvent,
            createPlayer = createPlayer,
            aiCollectionState = aiCollectionState,
            highlightsState = userStatisticsState,
            influencePointsState = influencePointsState,
            badgesState = badgesState,
            isMyWallOrProfileEditable = isEditable,
            listState = listState,
            onDelayedTabIndexInvoke = onDelayedTabIndexInvoke,
            userActivityState = userActivityState,
            profileUiModel = profileUiModel,
        )
    // Recreated only when the tab list or the callback changes
    val onTabSelected =
        remember(tabs, selectedTabIndexChanged) {
            { index: Int -> selectedTabIndexChanged(index) }
        }
    // The arguments are positional, so reordering them would change which TabsLayout parameter
    // each value reaches.
    TabsLayout(
        tabItems,
        content,
        modifier,
        tabSpacing,
        onTabSelected,
        selectedTabIndex,
    )
}
