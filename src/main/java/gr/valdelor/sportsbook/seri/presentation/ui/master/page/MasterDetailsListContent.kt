/*
 * Builds the list screen for MasterDetailsFragment from its view model: it collects the view
 * model's flows into Compose state, wraps view model actions in remembered callbacks, and hands
 * everything to MasterDetailsScreen inside a pull-to-refresh container. The fragment's viewModel
 * and view binding are both read during composition. The shared LazyListState controls the
 * view-based toolbar shadow, and each change of the countdown value scrolls the list back to the
 * top.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.selrinix.ui.pulltorefresh.PullToRefresh
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelection

@Composable
fun MasterDetailsListContent(fragment: MasterDetailsFragment) {

    val viewModel = fragment.viewModel

    val isListLoading by viewModel.screenListStateView.collectAsState()
    val isPopUpLoading by viewModel.popUpStateView.collectAsState()
    val isPopUpVisible = viewModel.isPopUpVisibleState.value
    val containsRetrieving = viewModel.isRetrievingState.value
    val countDownSeconds by viewModel.countDownSecondsView.collectAsState()
    val snackBarHostState by viewModel.snackBarHostStateView.collectAsState()
    val state = rememberLazyListState()

    // Keying remember on viewModel keeps each callback's identity stable across recompositions, so
    // a new lambda is created only when the view model instance changes.
    val onSelectionClick: (MasterSelection.SelectionUi, MasterQuestionData) -> Unit = remember(viewModel) {
        { selection, question -> viewModel.onSelectionClicked(selection, question) }
    }
    val onQuestionClick: (MasterQuestionData) -> Unit = remember(viewModel) {
        { question -> viewModel.onQuestionClicked(question) }
    }
    val onRetryClick: () -> Unit = remember(viewModel) {
        { viewModel.onRetryClicked() }
    }
    val onInfoClick: () -> Unit = remember(viewModel) {
        { viewModel.onInfoClicked() }
    }
    val onPopUpDismiss: () -> Unit = remember(viewModel) {
        { viewModel.onPopUpDismissed() }
    }
    val onPopUpConfirm: () -> Unit = remember(viewModel) {
        { viewModel.onPopUpConfirmed() }
    }

    // The toolbar shadow is only shown once the list has been scrolled.
    val isAtTop by remember {
        // derivedStateOf makes this composable react only when the boolean flips, not on every
        // scroll offset change; index 0 with offset 0 gives true, while index 0 with offset 5
        // gives false.
        derivedStateOf { state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset == 0 }
    }

    val binding = fragment.binding

    // The shadow is a classic View in the fragment binding, so it is toggled directly as a side
    // effect of composition.
    if (isAtTop) {
        binding.toolbarShadow.makeGone()
    } else {
        binding.toolbarShadow.makeVisible()
    }

    // The effect restarts whenever countDownSeconds changes, which cancels any running scroll
    // animation and scrolls to the first item again.
    LaunchedEffect(countDownSeconds) {
        state.animateScrollToItem(0)
    }

    // The refresh indicator follows containsRetrieving, and pulling calls back into the fragment
    // instead of the view model.
    PullToRefresh(containsRetrieving, { fragment.refresh() }) {
        MasterDetailsScreen(
            isPopUpVisible,
            isPopUpLoading,
            onRetryClick,
            onPopUpDismiss,
            onPopUpConfirm,
            onInfoClick,
            state,
            isListLoading,
            fragment,
            onSelectionClick,
            onQuestionClick,
            snackBarHostState
        )
    }
}
