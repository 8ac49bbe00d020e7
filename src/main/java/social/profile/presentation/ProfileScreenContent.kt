/*
 * Assembles the profile screen from one CollapsingLayout call. It supplies a collapsed slot, an
 * expanded slot, a background colour, a modifier and a header click handler. Refresh and list-end
 * callbacks go in the same call. The expanded slot is a CollapsingProfileContent that receives the
 * same ProfileUiState, state holders and callbacks this object was given. Both the collapsed slot
 * and the header click handler are built from onTabChange and the constant 5. Pulling to refresh
 * is wired to onRefresh, and reaching the list end to onScrollEnd.
 */
package social.profile.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import calendar.v3.presentation.screens.ScreenLambdaSwitch
import calendar.v3.presentation.ui.components.ComponentLambdaSwitch
import com.raltefen.kds.kdsColors
import common.composables.layouts.AnimationHolder
import common.composables.layouts.CollapsingLayout
import social.core.presentation.delegates.highlights.RenlaFenUiState
import social.core.presentation.delegates.highlights.BadgesUiState
import social.core.presentation.delegates.highlights.HighlightsUiState
import social.core.presentation.delegates.highlights.InfluencePointsUiState
import social.core.presentation.delegates.myWall.MyWallState
import social.core.presentation.delegates.userActivity.UserActivityViewState
import social.ui.helpers.socialContainer

class ProfileScreenContent(
    val onTabChange: (Int) -> Unit,
    val onRefresh: () -> Unit,
    val onScrollEnd: () -> Unit,
    val layoutConfig: AnimationHolder,
    val content: ProfileUiState,
    val myWallDelegate: MyWallState,
    val highlightsDelegate: HighlightsUiState,
    val highlightsActions: RenlaFenUiState,
    val highlightsState: InfluencePointsUiState,
    val highlightsCallbacks: BadgesUiState,
    val userActivityDelegate: UserActivityViewState,
    val onItemClick: (Any?) -> Unit,
    val scrollState: ScrollState,
    val onError: (Any?) -> Unit
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(columnScope: BoxScope) {
        // socialContainer is applied before the test tag. UI tests that look up this exact tag
        // string break if it changes.
        val modifier = Modifier
            .socialContainer()
            .testTag("profile_screen_scrollable_column")

        val backgroundColor = kdsColors.background.primary

        // Unlike onHeaderClick, this is not remembered, so a new instance is created on every
        // recomposition.
        val collapsedContent = ComponentLambdaSwitch(content, onTabChange, 5)

        // content is passed in as profileState, so the access check and the tab state come from
        // the same ProfileUiState as the collapsed slot.
        val expandedContent = CollapsingProfileContent(
            profileState = content,
            myWallDelegate = myWallDelegate,
            highlightsDelegate = highlightsDelegate,
            highlightsActions = highlightsActions,
            highlightsState = highlightsState,
            highlightsCallbacks = highlightsCallbacks,
            userActivityDelegate = userActivityDelegate,
            onTabChange = onTabChange,
            onItemClick = onItemClick,
            scrollState = scrollState,
            onError = onError
        )

        // Remembered with onTabChange as the key, so the handler object is kept until onTabChange
        // changes.
        val onHeaderClick = remember(onTabChange) { ScreenLambdaSwitch(5, onTabChange) }

        // layoutConfig is forwarded untouched. The refresh trigger distance is a fixed 30.dp and
        // does not depend on any state.
        CollapsingLayout(
            collapsedContent = collapsedContent,
            expandedContent = expandedContent,
            backgroundColor = backgroundColor,
            modifier = modifier,
            onHeaderClick = onHeaderClick,
            refreshTriggerDistance = 30.dp,
            onRefresh = onRefresh,
            onListEndReached = onScrollEnd,
            layoutConfig = layoutConfig
        )
    }
}
