package renlaFen.presentation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import renlaFen.domain.models.AiCardImage
import renlaFen.domain.models.AiCardState
import renlaFen.domain.models.BetInformation
import renlaFen.domain.models.CardRarity
import renlaFen.domain.models.ImageStatus
import renlaFen.presentation.models.RenlaFenUIState

class RenlaFenStateTest {

    private val bet = BetInformation("B1", "4.75", "Single", "10.00", "47.50", emptyList())
    private val first = AiCardImage(1, "a.png", ImageStatus.COMPLETED)
    private val second = AiCardImage(2, "b.png", ImageStatus.COMPLETED)
    private val pendingImage = AiCardImage(3, null, ImageStatus.PENDING)

    private fun completed(vararg images: AiCardImage) =
        AiCardState.GenerationCompleted(true, CardRarity.RARE, images.toList(), bet)

    /** A loaded state with the given card on the page and the first two images' reveal already shown. */
    private fun loaded(state: AiCardState, page: Int = 0, flipped: Boolean = false) =
        RenlaFenState(state = state, isLoading = false, currentPage = page, shownAnimationForImages = listOf(1, 2), isFlipped = flipped)

    @Test
    fun theCardsUnlockOnlyOnceLoadedRevealedUnflippedAndWithNoImagePending() {
        assertEquals(RenlaFenUIState.UNLOCKED, loaded(completed(first, second)).uiState)
        assertEquals(RenlaFenUIState.LOCKED, loaded(completed(first, second)).copy(isLoading = true).uiState)
        assertEquals(RenlaFenUIState.LOCKED, loaded(completed(first, second), flipped = true).uiState)
        assertEquals(RenlaFenUIState.LOCKED, loaded(completed(first, second, pendingImage)).uiState)
        assertEquals(
            RenlaFenUIState.LOCKED,
            loaded(AiCardState.GenerationPending(10, "4.75", CardRarity.RARE, listOf(first, pendingImage))).uiState,
        )
    }

    @Test
    fun aCardWhoseRevealWasNotShownKeepsTheCardsLockedUntilItIs() {
        val state = loaded(completed(first, second, AiCardImage(4, "d.png", ImageStatus.COMPLETED)), page = 2)
        assertEquals(RenlaFenUIState.LOCKED, state.uiState)
        assertEquals(RenlaFenUIState.UNLOCKED, state.copy(shownAnimationForImages = listOf(1, 2, 4)).uiState)
        // A page past the last card has no card, so nothing is left to reveal.
        assertNull(state.copy(currentPage = 3).getCurrentCard())
        assertEquals(RenlaFenUIState.UNLOCKED, state.copy(currentPage = 3).uiState)
    }

    @Test
    fun eachStateShowsItsOwnCards() {
        assertEquals(emptyList<AiCardImage>(), loaded(AiCardState.NoCard(false, "4.75", CardRarity.COMMON)).cards)
        assertEquals(listOf(first, pendingImage), loaded(AiCardState.GenerationPending(10, "4.75", CardRarity.RARE, listOf(first, pendingImage))).cards)
        assertEquals(listOf(first, second), loaded(completed(first, second)).cards)
        // The finalized card is its chosen image alone, shown as completed.
        val finalized = AiCardState.CardFinalized(CardRarity.EPIC, "chosen.png", bet, "link", false, 7)
        assertEquals(listOf(AiCardImage(0, "chosen.png", ImageStatus.COMPLETED)), loaded(finalized).cards)
        assertEquals(second, loaded(completed(first, second), page = 1).getCurrentCard())
    }

    @Test
    fun theTitleIsTheBetsTotalOddsAndTheSummaryTheBetOnceTheCardsExist() {
        val finalized = AiCardState.CardFinalized(CardRarity.EPIC, "chosen.png", bet, "link", false, 7)
        assertEquals("2.10", loaded(AiCardState.NoCard(true, "2.10", CardRarity.COMMON)).getTitle())
        assertEquals("3.30", loaded(AiCardState.GenerationPending(10, "3.30", CardRarity.RARE, emptyList())).getTitle())
        assertEquals("4.75", loaded(completed(first)).getTitle())
        assertEquals("4.75", loaded(finalized).getTitle())
        assertEquals(bet, loaded(completed(first)).getCardSummary())
        assertEquals(bet, loaded(finalized).getCardSummary())
    }
}
