/*
 * Renders one page of the card pager. It looks up the card for the page index in the shared screen
 * state and hands it to CardPageContent. Rarity, title, loading delay, UI state and summary fields
 * from that same state go along with it. The constructor callbacks are passed straight through,
 * with the continue callback wired to the try-again action.
 */
package renlaFen.presentation.screens

import renlaFen.domain.models.AiCardImage
import renlaFen.domain.models.AiCardState
import renlaFen.domain.models.CardRarity
import renlaFen.presentation.RenlaFenState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

private class CardPagerPageContent(private val screenState: RenlaFenState, private val onCardClick: (AiCardImage) -> Unit, private val onRarityClick: () -> Unit, private val onContinueClick: () -> Unit, private val onCardSelected: (Int) -> Unit, private val onRarityInfoClick: (CardRarity) -> Unit) {
    @Composable
    operator fun invoke(pager: PagerScope, page: Int) {
        // An index past the end of the cards list draws nothing for that page instead of throwing,
        // so a pager count larger than the list is tolerated.
        val card = screenState.cards.getOrNull(page) ?: return
        val rarity =
            screenState.state.rarity
        val needsAnimation = screenState.needsAnimation
        // isFirstPage is true only for page 0 while needsAnimation is set. isRegenerating is true
        // only when the state is GenerationCompleted and its canRegenerateImage flag is set. Any
        // other state yields false.
        CardPageContent(
            card = card,
            rarity = rarity,
            title = screenState.title,
            isFirstPage = page == 0 && screenState.needsAnimation,
            needsAnimation = needsAnimation,
            showLoadingDelay = screenState.delayedLoaderTime,
            uiState = screenState.uiState,
            isRegenerating = screenState.state is AiCardState.GenerationCompleted &&
                (screenState.state as AiCardState.GenerationCompleted).canRegenerateImage,
            cardSummary = screenState.cardSummary,
            hideBetAmount = screenState.hideBetAmount,
            onCardClick = onCardClick,
            onRarityClick = onRarityClick,
            onTryAgainClick = onContinueClick,
            onCardSelected = onCardSelected,
            onRarityInfoClick = onRarityInfoClick,
        )
    }
}
