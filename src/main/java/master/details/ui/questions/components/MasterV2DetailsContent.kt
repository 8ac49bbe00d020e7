/*
 * Builds a question details screen inside a Box. A vertically scrolling column holds header
 * spacing, an animated guest-view block and a question pager. A footer is pinned to the bottom, an
 * action bar sits below the header, and a question sheet is layered over everything. One pager
 * state is shared by the pager, the footer and the current-event lookup, so the visible page
 * decides which event the action bar shows. The scroll position is reported upward through
 * setScrollOffset and also toggles the event bar. Child callbacks are turned into
 * MasterDetailsEvent values for onEvent.
 */
package master.details.ui.questions.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.betano.sportsbook.R
import common.models.rewards.presentation.offers.HeaderSpacing
import master.common.ui.masterEnterTransition
import master.common.ui.masterExitTransition
import master.details.ui.MasterDetailsEvent
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.MasterEventUiModel

@Composable
fun BoxScope.MasterV2DetailsContent(
    uiModel: MasterDetailsUiModel,
    onEvent: (MasterDetailsEvent) -> Unit,
    onRegister: () -> Unit,
    setScrollOffset: (Float) -> Unit,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
) {
    val scrollState = rememberScrollState()
    // pageCount is a lambda, so the pager reads the current question count each time it asks; an
    // empty list gives zero pages.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { uiModel.questions.size },
    )

    // Keyed on scrollState, so the collector starts once and runs for the life of the composition,
    // forwarding each new pixel offset.
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.value }.collect { value ->
            setScrollOffset(value.toFloat())
        }
    }

    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // pixel: 499 gives false, 500 gives true.
    val showEventBar by remember {
        derivedStateOf {
            scrollState.value >= 500
        }
    }
    // Keyed on both lists so new data rebuilds the derived state, while reading currentPage keeps
    // it tracking page changes. getOrNull yields null when events is shorter than the page index,
    // such as page 3 with two events, and ActionBar then shows no event bar.
    val currentEvent by remember(uiModel.questions, uiModel.events) {
        derivedStateOf<MasterEventUiModel?> {
            uiModel.events.getOrNull(pagerState.currentPage)
        }
    }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
        HeaderSpacing()

        AnimatedVisibility(
            visible = uiModel.guestViewVisible,
            enter = masterEnterTransition,
            exit = masterExitTransition,
        ) {
            CashoutTabsComposables.realTimeConfigurationHelper()
        }

        // The first callback ignores its three arguments and always sends OffersTabSelected.
        MasterPager(
            uiModel = uiModel,
            pagerState = pagerState,
            onEvent = { _, _, _ -> onEvent(MasterDetailsEvent.OffersTabSelected) },
            onSelectOption = { optionId ->
                onEvent(MasterDetailsEvent.SelectionMade(optionId))
            },
            onFreeText = { _, direction, questionId ->
                // Back to the top before switching question
                scrollState.animateScrollTo(0)
                onEvent(
                    MasterDetailsEvent.QuestionPageNavigated(
                        direction = direction,
                        questionNextIndex = questionId
                    )
                )
            }
        )
    }

    // Placed after the column so it draws on top of the scrolling content in the Box.
    MasterDetailsFooter(
        questions = uiModel.questions,
        footer = uiModel.footer,
        pagerState = pagerState,
        onEvent = onEvent,
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter),
    )

    // The header-height padding keeps the bar just below the header instead of under it.
    ActionBar(
        visible = uiModel.guestViewVisible,
        showEvent = showEventBar,
        event = currentEvent,
        onSelect = { onEvent(MasterDetailsEvent.BackToHubTapped) },
        onDismiss = {
            onEvent(MasterDetailsEvent.RegisterTapped)
            onRegister()
        },
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
            .padding(top = dimensionResource(R.dimen.header_height)),
    )

    // Composed last, so the sheet draws above the footer and action bar.
    MasterQuestionSheet(
        state = uiModel.selectionDialog,
        onEvent = { _, _ -> onEvent(MasterDetailsEvent.TertiaryButtonTapped) },
        onRegister = { onEvent(MasterDetailsEvent.SheetDismissed) },
    )
}

@Composable
fun ActionBar(
    visible: Boolean,
    showEvent: Boolean,
    event: MasterEventUiModel?,
    onSelect: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
    ) {
        // With a null event the event bar is not composed at all, so it disappears without the
        // shrink animation.
        event?.let {
            AnimatedVisibility(
                visible = showEvent,
                enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
                exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
            ) {
                // Actions are disabled and the handlers do nothing, making this a display-only
                // copy of the event.
                EventsContent(
                    event = it,
                    actionsEnabled = false,
                    onTargetCtaClick = {},
                    onShowMore = {},
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        AnimatedVisibility(
            visible = visible,
            enter = masterEnterTransition,
            exit = masterExitTransition
        ) {
            backToMissionsButtonHub(
                onSelect = onSelect,
                onDismiss = onDismiss
            )
        }
    }
}
