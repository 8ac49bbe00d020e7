package renlaFen.presentation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import renlaFen.domain.models.AiCardImage
import renlaFen.domain.models.AiCardState
import renlaFen.domain.models.BetInformation
import renlaFen.domain.models.CardRarity
import renlaFen.domain.models.ImageStatus
import renlaFen.presentation.models.RenlaFenUIState
import org.junit.Test

class RenlaFenStateTest {

    private val bet = BetInformation("b1", "12.50", "Double", "10.00", "125.00", emptyList())
    private val first = AiCardImage(1, "one", ImageStatus.COMPLETED)
    private val second = AiCardImage(2, "two", ImageStatus.COMPLETED)

    private fun completed(vararg images: AiCardImage) = AiCardState.GenerationCompleted(true, CardRarity.COMMON, images.toList(), bet)

    @Test
    fun theCardsShownFollowTheStateAndTheCurrentOneIsThePagesImage() {
        val finalized = AiCardState.CardFinalized(CardRarity.COMMON, "chosen", bet, "link", false, 9)
        assertEquals(listOf(AiCardImage(0, "chosen", ImageStatus.COMPLETED)), RenlaFenState(finalized).cards)
        assertEquals(emptyList<AiCardImage>(), RenlaFenState().cards)
        assertEquals(listOf(first), RenlaFenState(AiCardState.GenerationPending(5, "3.00", CardRarity.COMMON, listOf(first))).cards)

        assertEquals(second, RenlaFenState(completed(first, second), currentPage = 1).getCurrentCard())
        assertNull(RenlaFenState(completed(first, second), currentPage = 2).getCurrentCard())
        assertNull(RenlaFenState(finalized).getCurrentCard())

        assertEquals("12.50", RenlaFenState(finalized).getTitle())
        assertEquals("3.00", RenlaFenState(AiCardState.NoCard(false, "3.00", CardRarity.COMMON)).getTitle())
    }

    @Test
    fun theScreenStaysLockedWhileLoadingFlippedPendingOrBeforeTheCurrentCardsRevealWasShown() {
        val shown = listOf(1L, 2L)
        val ready = RenlaFenState(completed(first, second), isLoading = false, shownAnimationForImages = shown)
        assertEquals(RenlaFenUIState.UNLOCKED, ready.uiState)

        assertEquals(RenlaFenUIState.LOCKED, ready.copy(isLoading = true).uiState)
        assertEquals(RenlaFenUIState.LOCKED, ready.copy(isFlipped = true).uiState)
        assertEquals(RenlaFenUIState.LOCKED, ready.copy(shownAnimationForImages = listOf(2L)).uiState)
        assertEquals(RenlaFenUIState.UNLOCKED, ready.copy(shownAnimationForImages = listOf(1L), currentPage = 0).uiState)
        assertEquals(
            RenlaFenUIState.LOCKED,
            ready.copy(state = completed(first, second.copy(status = ImageStatus.PENDING))).uiState,
        )
    }
}
