/*
 * Draws one page of a pager by folding the page number onto the items list and choosing a layout
 * by card type. Manual cards get remembered handler objects for game and section clicks and are
 * drawn by renderSpotlightCard. Other cards go to SpotlightDynamicVerticalCard with inline click
 * lambdas, a selection flag and a chosen game. Both branches build a movement modifier from
 * lambdas that read the pager position only when called. The chosen game for each card lives in
 * pageIndexes under the card's randomKey, so it outlasts the page's composition.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import com.selrinix.casino.model.enums.SpotlightGameClickOrigin
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightGameClickEvent
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.ui.utils.pager.PagerStateHolder

class SpotlightPagerContent(
    val pagerConfig: PagerStateHolder,
    val items: List<SpotlightCard>,
    val onGameClick: (SpotlightGameClickEvent) -> Unit,
    val onSectionClick: (SpotlightGameClickEvent) -> Unit,
    val isAutoScroll: Boolean,
    val isActive: Boolean,
    val pageIndexes: SnapshotStateMap<Int, Int>,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // Folds the pager page onto an item index; with pageCount 300 and page 302, index is 2.
        // A zero pageCount throws here, and items must hold at least pageCount entries.
        val index = page % pagerConfig.pageCount

        // ManualCard pages reuse the handler classes; any other card type takes the dynamic
        // vertical layout.
        when(val item = items[index]) {
            is SpotlightCard.ManualCard -> {
                val gameClickCallback = remember(onGameClick, item, index) { SectionGameClickHandler(onGameClick, item, index) }
                val sectionClickCallback = remember(onSectionClick, item, index) { SectionGameClickHandlerAlt(onSectionClick, item, index) }
                // Distance of this page from the current one, read at call time: page 5 with
                // currentPage 3 gives 2, and the sign shows the side.
                val pageIndexOffset = remember(page, pagerConfig) {
                    { page - pagerConfig.pagerState.currentPage }
                }
                // Reads how far the pager is dragged off its current page only when the modifier
                // asks, not during composition.
                val scrollOffsetFraction = remember(pagerConfig) {
                    { pagerConfig.pagerState.currentPageOffsetFraction }
                }
                val boxModifier = Modifier.spotlightPageOnMovement(
                    pageIndexOffset = pageIndexOffset,
                    scrollOffsetFraction = scrollOffsetFraction
                )
                renderSpotlightCard(item, gameClickCallback, sectionClickCallback, boxModifier)
            }
            else -> {

                // derivedStateOf re-reads the pager's snapshot fields and notifies only when the
                // combined Boolean flips, not on every scroll frame.
                val isSelected by remember(page, isAutoScroll, isActive) {
                    derivedStateOf {
                        val isPageNotScrolling = !pagerConfig.pagerState.isScrollInProgress
                        // page is folded by the pager's own pageCount before comparing: with
                        // pageCount 300, page 302 matches currentPage 2.
                        val isCurrentPage = pagerConfig.pagerState.currentPage ==
                                page % pagerConfig.pagerState.pageCount
                        isPageNotScrolling &&
                                isCurrentPage &&
                                isAutoScroll &&
                                isActive
                    }
                }
                // A card with no stored entry starts on its first game.
                val selectedGameIndex =
                    pageIndexes[item.randomKey] ?: 0
                // Keeps the index inside games: with 4 games a stored 7 becomes 3, and an empty
                // list gives 0 because the upper bound stays at 0.
                val activeGameIndex = selectedGameIndex.coerceIn(
                    0,
                    maxOf(item.games.size - 1, 0)
                )
                val pageIndexOffset = remember(page, pagerConfig) {
                    { page - pagerConfig.pagerState.currentPage }
                }
                val scrollOffsetFraction = remember(pagerConfig) {
                    { pagerConfig.pagerState.currentPageOffsetFraction }
                }
                val boxModifier = Modifier.spotlightPageOnMovement(
                    pageIndexOffset = pageIndexOffset,
                    scrollOffsetFraction = scrollOffsetFraction
                )
                // Stores the newly shown game under the card's randomKey so the choice returns
                // when this page is composed again.
                val onPageChange = remember(item) {
                    { index: Int ->
                        pageIndexes[item.randomKey] = index
                    }
                }
                // Remembered on callback, card and index so the same lambda reaches the child
                // until one of them changes.
                val gameClickCallback = remember(onGameClick, item, index) {
                    { model: GameCardModel, position: Int, origin: SpotlightGameClickOrigin ->
                        onGameClick(
                            SpotlightGameClickEvent(
                                game = model,
                                gameIndex = position,
                                clickOrigin = origin,
                                spotlightCard = item,
                                spotlightCardIndex = index
                            )
                        )
                    }
                }
                // Builds the same event as the game callback, but routes it to onSectionClick.
                val sectionClickCallback = remember(onSectionClick, item, index) {
                    { model: GameCardModel, position: Int, origin: SpotlightGameClickOrigin ->
                        onSectionClick(
                            SpotlightGameClickEvent(
                                game = model,
                                gameIndex = position,
                                clickOrigin = origin,
                                spotlightCard = item,
                                spotlightCardIndex = index
                            )
                        )
                    }
                }
                SpotlightDynamicVerticalCard(
                    sectionCard = item,
                    selectedGameIndex = activeGameIndex,
                    onPageChanged = onPageChange,
                    onGameClick = gameClickCallback,
                    onSectionClick = sectionClickCallback,
                    modifier = boxModifier,
                    isSelected = isSelected
                )
            }
        }
    }
}
