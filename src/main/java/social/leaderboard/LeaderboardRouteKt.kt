/*
 * Hosts the leaderboard screen: view-model state drives a pull-to-refresh ranking page and a
 * bottom sheet, while one-off effects go to an effect handler. The route shares one scroll-to-top
 * requester between the handler and the content, and it maps scroll direction to app bar
 * visibility. The sheet's visibility and style follow bottomSheetType, and dismissing the sheet
 * writes NoneIndicator back into state.
 */
@file:JvmName("LeaderboardRouteKt")

package social.leaderboard

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector
import com.selrinix.ui.bottomsheet.BottomSheetColors
import com.selrinix.ui.bottomsheet.BottomSheetStyle.Default
import com.selrinix.ui.bottomsheet.BottomSheetStyle.Shape
import com.selrinix.ui.bottomsheet.BottomSheetStyle.Unstyled
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import com.selrinix.ui.pulltorefresh.PullToRefreshBox
import kotlinx.coroutines.flow.receiveAsFlow
import social.leaderboard.presentation.models.LeaderboardIndicator

@Composable
fun LeaderboardRoute(
    navigateToProfile: (String?, String?) -> Unit,
    navigateToSinglePost: (String?, String?) -> Unit,
    navigateToConnections: (String?) -> Unit,
    onAppBarVisibilityChange: (Boolean) -> Unit,
    model: LeaderboardViewModel = hiltViewModel()
) {
    // Each new state value recomposes this function and every child that reads it.
    val collectedValue: LeaderboardState by model.stateFlow.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the handler and the content hold the same requester, which lets an effect
    // bring the top of the page into view.
    val scrollToTopRequest = remember { BringIntoViewRequester() }
    val context = LocalContext.current
    // Reading the channel as a flow gives each effect to a single collector once, so an effect is
    // not delivered again after recomposition.
    val effectFlow = model.effectChannel.receiveAsFlow()

    MviCollector.collectEffectsFromComposable(
        effect = effectFlow,
        effectComposition = remember(navigateToSinglePost, navigateToProfile, coroutineScope, scrollToTopRequest, context) {
            LeaderboardEffectHandler(
                navigateToProfile = navigateToProfile,
                coroutineScope = coroutineScope,
                context = context,
                navigateToSinglePost = navigateToSinglePost,
                scrollToTopRequest = scrollToTopRequest
            )
        }
    )

    // Scrolling up shows the app bar and scrolling down hides it.
    LeaderboardContent(
        state = collectedValue,
        scrollToTopRequest = scrollToTopRequest,
        onScrollUp = { onAppBarVisibilityChange(true) },
        onScrollDown = { onAppBarVisibilityChange(false) },
        onEvent = model::onEvent
    )

    // The sheet shows for any indicator other than NoneIndicator; dismissing it sets the type back
    // to NoneIndicator, which closes it on the next state value. Drag is on only when the
    // indicator's isEnabled is false, and the points sheet takes 0.4 of the height against 0.9 for
    // the filter sheet.
    RaltefenBottomSheet(
        onDismissRequest = { model.updateState { it.copy(bottomSheetType = LeaderboardIndicator.NoneIndicator.INSTANCE) } },
        isShowing = collectedValue.bottomSheetType != LeaderboardIndicator.NoneIndicator.INSTANCE,
        style = when (collectedValue.bottomSheetType) {
            is LeaderboardIndicator.TooltipIndicator -> Shape(
                resolvedTitle = collectedValue.bottomSheetType.label?.resolveComposable(),
                body = collectedValue.bottomSheetType.shape(),
                color = KdsTheme.colorScheme.overlay.scrim,
                enableDrag = !collectedValue.bottomSheetType.isEnabled,
            )
            is LeaderboardIndicator.NoneIndicator -> Default(
                resolvedTitle = null,
                colors = BottomSheetColors.DefaultKdsColors.INSTANCE,
                heightRatio = 0.9f,
                enableDrag = !collectedValue.bottomSheetType.isEnabled,
                scrimColor = KdsTheme.colorScheme.overlay.scrim
            )
            is LeaderboardIndicator.FilterIndicator -> Default(
                resolvedTitle = collectedValue.bottomSheetType.label?.resolveComposable(),
                colors = BottomSheetColors.DefaultKdsColors.INSTANCE,
                heightRatio = 0.9f,
                enableDrag = !collectedValue.bottomSheetType.isEnabled,
                scrimColor = KdsTheme.colorScheme.overlay.scrim
            )
            is LeaderboardIndicator.PointsIndicator -> Default(
                resolvedTitle = collectedValue.bottomSheetType.label?.resolveComposable(),
                colors = BottomSheetColors.DefaultKdsColors.INSTANCE,
                heightRatio = 0.4f,
                enableDrag = !collectedValue.bottomSheetType.isEnabled,
                scrimColor = KdsTheme.colorScheme.overlay.scrim
            )
            is LeaderboardIndicator.PointsExpandedIndicator -> Unstyled()
        },
        content = {
            LeaderboardBottomSheetContent(
                state = collectedValue,
                model = model,
                navigateToProfile = navigateToProfile,
                navigateToConnections = navigateToConnections
            )
        },
        showHandle = collectedValue.bottomSheetType.showIcon
    )
}

/**
 * Holds no state of its own: all data comes from state, and all actions leave through onEvent.
 */
@Composable
fun LeaderboardContent(
    state: LeaderboardState,
    scrollToTopRequest: BringIntoViewRequester,
    onScrollUp: () -> Unit,
    onScrollDown: () -> Unit,
    onEvent: (LeaderboardEvent) -> Unit
) {
    val isRefreshing = state.isRefreshing
    // The active rank list is worked out from state on each recomposition and passed to the page
    // together with the full state.
    val rankListUiModel = state.getActiveRankList()
    // The spinner follows state.isRefreshing, so it stays visible until the view model clears that
    // flag after it handles OnRefresh.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { onEvent(LeaderboardEvent.OnRefresh) }
    ) {
      LeaderboardRankingPage(
          onScrollUp = onScrollUp,
          onScrollDown = onScrollDown,
          scrollToTopRequest = scrollToTopRequest,
          state = state,
          onEvent = onEvent,
          rankListUiModel = rankListUiModel
      )
    }
}
