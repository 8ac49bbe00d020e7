/*
 * Renders a listing of battles. ListingScreen collects the view model's state and one-shot
 * effects, sends effects to handleListingEffect and wires view-model calls into
 * ListingStateContent as plain lambdas. ListingStateContent draws a back button, then chooses
 * between an error state, an empty state and ListingContent. ListingContent shows one card per
 * battle plus a search footer, and gates paging through an endless-scroll handler. Card selection
 * lives in a SelectionSet remembered by ListingContent and pruned whenever the battle list
 * changes.
 */
package arena.presentation.screens.listing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import arena.presentation.components.AnimatedContentHost
import arena.presentation.components.errors.showErrorState
import arena.presentation.components.listingCard.ListingCard
import arena.presentation.components.listingCard.ListingSearchFooter
import arena.presentation.components.listingCard.SelectionSet
import arena.presentation.components.rememberVisibilityAnimationSpec
import arena.presentation.models.ListingCardUIModel
import arena.presentation.models.ListingListUIModel
import com.betano.sportsbook.R
import com.raltefen.kds.globals.screenBackgroundColor
import com.raltefen.kds.kdsSpacing
import com.selrinix.mvi.MviCollector.collectEffectsFromComposable
import com.selrinix.ui.utils.scroll.endlessLazyListHandler
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun ListingStateContent(
    uiModel: ListingListUIModel,
    hasError: Boolean,
    onLoadMore: () -> Unit,
    onSearch: () -> Unit,
    onRetry: () -> Unit,
    onBattleClicked: (ListingCardUIModel) -> Unit,
    onExit: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(screenBackgroundColor, RectangleShape),
    ) {
        AnimatedContentHost {
            IconButton(onClick = onExit) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
        // hasError wins over everything in uiModel, so even loaded battles are replaced by the
        // error state, which offers both exit and retry.
        when (hasError) {
            true -> showErrorState(
                title = stringResource(R.string.arena___listing_error_title),
                description = stringResource(R.string.arena___listing_error_description),
                R.drawable.ic_warning,
                Modifier.fillMaxSize(),
                onExit,
                onRetry,
            )

            else -> when {
                // Empty state needs all three conditions: with hasNextPage=true or isLoading=true
                // an empty list still falls through to ListingContent, which then shows just the
                // search footer.
                uiModel.battles.isEmpty() && !uiModel.isLoading && !uiModel.hasNextPage -> {
                    // Only onExit is passed here, so the empty state has no retry action.
                    showErrorState(
                        title = stringResource(R.string.arena___listing_empty_title),
                        description = stringResource(R.string.arena___listing_empty_description),
                        R.drawable.img_arena_vs,
                        Modifier.fillMaxSize(),
                        onExit,
                    )
                }

                else -> {
                    // weight(1f) gives the list the Column height left after the back-button row.
                    ListingContent(
                        uiModel = uiModel,
                        onBattleClicked = onBattleClicked,
                        onLoadMore = onLoadMore,
                        onSearch = onSearch,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

@Composable
fun ListingContent(
    uiModel: ListingListUIModel,
    onBattleClicked: (ListingCardUIModel) -> Unit,
    onLoadMore: () -> Unit,
    onSearch: () -> Unit,
    modifier: Modifier,
) {
    val listState = rememberLazyListState()
    val animationSpec = rememberVisibilityAnimationSpec()
    // Remembered without keys, so selections outlive changes to uiModel and are only trimmed by
    // the effect below.
    val selectionSet = remember { SelectionSet() }

    // Paging is off once no page remains, while a load runs, or after a load-more failure; e.g.
    // hasNextPage=true, isLoading=false, hasLoadMoreFailed=true keeps it off.
    listState.endlessLazyListHandler(
        enabled = uiModel.hasNextPage && !uiModel.isLoading && !uiModel.hasLoadMoreFailed,
        onLoadMore = onLoadMore,
    )

    // Drops selections whose battles are no longer listed.
    LaunchedEffect(uiModel.battles) {
        // Matching uses ListingCardUIModel equality, so a selected battle whose model is no longer
        // equal to any listed one is also dropped.
        selectionSet.selectedItems.retainAll(uiModel.battles.toSet())
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(kdsSpacing.itemSpacing),
        contentPadding = PaddingValues(horizontal = kdsSpacing.screenPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // No item keys are given, so items are identified by position; selected is re-read from
        // selectedItems on each recomposition.
        items(uiModel.battles) { battle ->
            ListingCard(
                battle = battle,
                selected = battle in selectionSet.selectedItems,
                animationSpec = animationSpec,
                onClick = { onBattleClicked(battle) },
            )
        }
        // The footer is always the last item, including when there are no battles.
        item {
            ListingSearchFooter(onSearch = onSearch)
        }
    }
}

@Composable
fun ListingScreen(
    viewModel: ListingScreenViewModel,
    actions: ListingScreenActions,
    modifier: Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Resolved during composition because the effect lambda below runs outside it and cannot call
    // stringResource.
    val failureMessage = stringResource(R.string.something_went_wrong)

    // Back presses are consumed on this screen.
    BackHandler(enabled = true) {
    }

    // receiveAsFlow hands each channel element to one collector only, so every effect is handled
    // once.
    collectEffectsFromComposable(
        viewModel.effectChannel.receiveAsFlow(),
        { effect -> handleListingEffect(effect, context, failureMessage, actions) },
    )

    ListingStateContent(
        uiModel = state.uiModel,
        hasError = state.hasError,
        onLoadMore = { viewModel.onLoadMore() },
        onSearch = { viewModel.onSearch() },
        onRetry = { viewModel.onRetry() },
        onBattleClicked = { viewModel.onBattleClicked(it) },
        onExit = { viewModel.onExit() },
        modifier = modifier,
    )
}
