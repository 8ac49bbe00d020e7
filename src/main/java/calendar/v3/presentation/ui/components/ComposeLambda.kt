/*
 * Holds two untyped values and a case index, and its composable invoke casts them to the types
 * that case needs, then draws one of four unrelated UIs: expandable terms text, an onboarding
 * popup, the paged notifications feed, or a participate button bar. The secondary constructor
 * fixes caseIndex 2 for the notification feed. The scope argument is never read.
 */
package calendar.v3.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import calendar.v3.presentation.models.CalendarTerms
import calendar.v3.presentation.ui.helpers.LayoutSizes
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.fixedWidthIfTablet
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.ui.utils.scroll.endlessLazyListHandler
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.OnboardingPopupContent
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.OnboardingUiItem
import notificationCenter.features.notificationsList.presentation.NotificationFeedScrollEffect
import notificationCenter.features.notificationsList.presentation.NotificationScreenState
import notificationCenter.features.notificationsList.presentation.NotificationsListAction
import notificationCenter.features.notificationsList.presentation.notificationsListItems
import tournaments.shared.presentation.models.TournamentParticipateButtonState

// caseIndex selects which of the merged composable bodies runs.
class ComposeLambda(
    val first: Any,
    val second: Any,
    val caseIndex: Int
) {

    /**
     * Builds the notification-feed case, storing the screen state as first and the action callback
     * as second, so the casts in case 2 line up.
     */
    constructor(screenState: NotificationScreenState, onProfileJump: Function1<Any, Unit>) : this(
        first = screenState,
        second = onProfileJump,
        caseIndex = 2
    )

    @Composable
    operator fun invoke(scope: Any) {
        // Cases 0, 1 and 2 each need specific types for first and second; any other caseIndex
        // draws the participate button, and a mismatched type throws on cast.
        when (caseIndex) {
            // Draws the terms at full width and only as tall as their content; second is handed on
            // as the Boolean click callback.
            0 -> (first as CalendarTerms).let { calTerms ->
                TermsAndConditions(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .wrapContentHeight(),
                    htmlText = calTerms.htmlText,
                    onClick = second as Function1<Boolean, Unit>,
                    expandedByDefault = calTerms.expandedByDefault
                )
            }

            1 -> (first as Function0<Unit>).let { changeAlphaOnboarding ->
                val onboardingItem = second as OnboardingUiItem
                // The popup anchors at the top-start of its parent and is focusable, so it takes
                // focus while shown; first is passed to the content as its callback.
                Popup(
                    alignment = Alignment.TopStart,
                    properties = PopupProperties(focusable = true)
                ) {
                    OnboardingPopupContent(changeAlphaOnboarding, onboardingItem)
                }
            }

            2 -> {
                val screenState = first as NotificationScreenState
                // The same callback receives list actions such as LoadMore and is also handed to
                // the scroll effect and the list items.
                val onProfileJump = second as (Any) -> Unit

                val listState: LazyListState
                val isInPreviewMode = LocalInspectionMode.current

                // In preview mode the list starts at index lastIndex + 2: for example, 5
                // notifications give lastIndex 4 and a start index of 6. No load-more handler is
                // attached in this branch.
                if (isInPreviewMode) {
                    listState = rememberLazyListState(
                        firstVisibleItemIndex = screenState.notificationsListUiModel.notifications.lastIndex + 2,
                        firstVisibleItemScrollOffset = 0
                    )
                } else {
                    listState = rememberLazyListState(firstVisibleItemIndex = 0, firstVisibleItemScrollOffset = 0)
                    val canLoadMore = screenState.notificationsListUiModel.canLoadMore
                    // Remembering the wrapper keyed on the callback keeps one onLoadMore instance
                    // across recompositions until the callback changes, so the handler sees a
                    // stable lambda.
                    val loadMore = remember(onProfileJump) { { onProfileJump(NotificationsListAction.LoadMore) } }
                    endlessLazyListHandler(
                        listState = listState,
                        canLoadMore = canLoadMore,
                        onLoadMore = loadMore,
                    )
                }

                NotificationFeedScrollEffect(
                    listState = listState,
                    onProfileJump = onProfileJump
                )

                val modifier = Modifier.fillMaxSize(1.0f)
                // The item builder is remembered per screen state and callback, so a new
                // screenState rebuilds the list content while other recompositions reuse it.
                val listContent: LazyListScope.() -> Unit = remember(screenState, onProfileJump) {
                    { notificationsListItems(screenState, onProfileJump) }
                }

                LazyColumn(
                    modifier = modifier,
                    state = listState,
                    contentPadding = PaddingValues(vertical = KdsTheme.semantics.hugeSpacing),
                    content = listContent
                )
            }

            else -> {
                val buttonState = first as TournamentParticipateButtonState
                val clickHandler = second as Function0<Unit>
                // The button sits centered in a full-width, surface-colored bar with 16 dp
                // padding, and takes its text, enabled flag, colors, spinner and leading icon from
                // buttonState.uiState.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .background(
                            color = KdsTheme.colorScheme.surface.primary,
                            shape = RectangleShape
                        )
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CommonActionButton(
                        modifier = Modifier.fixedWidthIfTablet(LayoutSizes.height),
                        text = buttonState.uiState.text,
                        enabled = buttonState.uiState.clickable,
                        buttonColors = buttonState.uiState.colors,
                        onClick = clickHandler,
                        loading = buttonState.uiState.spinnerVisible,
                        leadingIcon = buttonState.uiState.leadingIconResId,
                    )
                }
            }
        }
    }
}
