/*
 * Holds three composables used by other screens. The first renders one pager page of levels,
 * picking a skeleton card or a loaded card by the page's state. The second places a game info
 * section inside a header card. The third pins a screen header to the top centre of its box and
 * wraps onEvent in three remembered callbacks, each built with a different integer kind.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arena.presentation.screens.battle.ActionLambda
import arena.presentation.screens.battle.CallbackLambda
import renbeTo.presentation.EventLambda
import com.selrinix.casino.ui.composables.gameInfo.GameInfoSectionRenderer
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LevelsUiState
import com.selrinix.ui.header.ScreenHeader
import common.composables.cards.HeaderCardBody
import gr.valdelor.sportsbook.acca.presentation.model.AccaUiModel
import tournaments.casino.presentation.screens.home.TournamentsHomeUiState

@Composable
internal fun LevelsContentLambda(
    pagerState: PagerState,
    items: List<LevelsUiState>,
    page: Int
) {
    // The offset object is keyed on page and pagerState, so it is rebuilt only when either one
    // changes, not on every recomposition.
    val pageOffset = remember(page, pagerState) { PageOffsetLambda(page, pagerState) }

    // items must have an entry for every page index the pager asks for; an index past the end
    // throws.
    when (val itemState = items[page]) {
        is LevelsUiState.Loading -> {
            LevelSkeletonCard(itemState, pageOffset, null)
        }

        is LevelsUiState.Loaded -> {
            LoadedLevelCard(itemState, pageOffset, null)
        }
    }
}

@Composable
internal fun AccaHeaderCardContent(
    model: AccaUiModel,
    onEvent: (Any?) -> Unit,
    paddingValues: PaddingValues
) {
    // The game info section is passed as the card body's trailing content lambda.
    HeaderCardBody(model.header, null, 0L, paddingValues) {
        GameInfoSectionRenderer(model, onEvent)
    }
}

@Composable
internal fun BoxScope.TournamentsHomeHeader(
    state: TournamentsHomeUiState,
    onEvent: (Any?) -> Unit,
    scrollOffset: () -> Float
) {
    val modifier = Modifier.align(Alignment.TopCenter)
    // Each callback is remembered per onEvent, so the header gets the same instances across
    // recompositions until onEvent changes.
    val onFirstAction = remember(onEvent) { EventLambda(13, onEvent) }
    val onSecondAction = remember(onEvent) { CallbackLambda(10, onEvent) }
    val onThirdAction = remember(onEvent) { ActionLambda(9, onEvent) }
    ScreenHeader(
        state.header,
        modifier,
        scrollOffset,
        onFirstAction,
        onSecondAction,
        onThirdAction,
        56.dp,
        28.dp
    )
}
