/*
 * An immutable snapshot of the AI card screen whose derived members read the sealed AiCardState.
 * The card list, title, summary and current card each branch on the state variant. currentPage
 * indexes the images of a completed generation, and shownAnimationForImages holds the ids of
 * images whose animation has already played. uiState combines loading, flipping, unplayed
 * animations and pending images to decide whether the screen is locked.
 */
package renlaFen.presentation

import renlaFen.domain.models.AiCardImage
import renlaFen.domain.models.AiCardRarity
import renlaFen.domain.models.AiCardState
import renlaFen.domain.models.BetInformation
import renlaFen.domain.models.CardRarity
import renlaFen.domain.models.ImageStatus
import renlaFen.presentation.models.RenlaFenUIState
import com.selrinix.mvi.MviEffect

data class RenlaFenState(
    val state: AiCardState = AiCardState.NoCard(true, "", CardRarity.COMMON),
    val hasError: Boolean = false,
    val isLoading: Boolean = true,
    val showModal: Boolean = false,
    val modalType: RenlaFenContract.RenlaFenSheetType = RenlaFenContract.RenlaFenSheetType.NONE,
    val hideBetAmount: Boolean = false,
    val currentStep: RenlaFenContract.AiCardStep = RenlaFenContract.AiCardStep.NONE,
    val rarities: List<AiCardRarity> = listOf(),
    val currentPage: Int = 0,
    val shownAnimationForImages: List<Long> = listOf(),
    val loaderTimeInMillis: Int = 10000,
    val showShareToSocial: Boolean = false,

    val isFlipped: Boolean = false,

) : MviEffect {
    /**
     * The loader time plus a fixed 2000 ms, so the default 10000 gives 12000.
     */
    val delayedLoaderTime = loaderTimeInMillis+2000

    /**
     * Only finalized or completed states carry real bet data. Every other state falls back to
     * BetInformation.example.
     */
    fun getCardSummary(): BetInformation {
        return when (val stateValue = state) {
            is AiCardState.CardFinalized -> stateValue.betInformation
            is AiCardState.GenerationCompleted -> stateValue.betInformation
            else -> BetInformation.example
        }
    }

    /**
     * Only a completed generation has a current card. An out-of-range currentPage yields null
     * rather than throwing.
     */
    fun getCurrentCard(): AiCardImage? {
        return when (val stateValue = state) {
            is AiCardState.GenerationCompleted -> stateValue.images.getOrNull(currentPage)
            else -> null
        }
    }

    /**
     * Recomputed on every access. A finalized card becomes a single completed image with id 0
     * built from the selected URL.
     */
    val cards: List<AiCardImage>
        get() {
            return when (val stateValue = state) {
                is AiCardState.NoCard -> emptyList()
                is AiCardState.CardFinalized -> listOf(
                    AiCardImage(
                        0,
                        stateValue.selectedImageUrl,
                        ImageStatus.COMPLETED
                    )
                )

                is AiCardState.GenerationCompleted -> stateValue.images
                is AiCardState.GenerationPending -> stateValue.images
            }
        }

    fun getTitle(): String {
        return when (val stateValue = state) {
            is AiCardState.NoCard -> stateValue.totalOdds
            is AiCardState.GenerationPending -> stateValue.totalOdds
            is AiCardState.CardFinalized -> stateValue.betInformation.totalOdds
            is AiCardState.GenerationCompleted -> stateValue.betInformation.totalOdds
        }
    }

    /**
     * False when there is no current card, so only a completed generation can lock the screen for
     * an animation.
     */
    fun needsAnimation(): Boolean {
        val img = getCurrentCard() ?: return false
        return !shownAnimationForImages.contains(img.id)
    }

    val uiState: RenlaFenUIState
        get() {
            // Any one of these flags locks the screen. For example, after loading finishes with
            // current image id 5 not yet in shownAnimationForImages, the screen stays LOCKED until
            // 5 is recorded.
            return if (isLoading || needsAnimation() || isFlipped) {
                RenlaFenUIState.LOCKED
            } else {
                // Otherwise, a single pending image anywhere in the card list is enough to keep
                // the screen locked.
                if (cards.any { it.status == ImageStatus.PENDING }) RenlaFenUIState.LOCKED
                else RenlaFenUIState.UNLOCKED
            }
        }

    /**
     * Lists the constructor fields only. Derived values such as cards, uiState and
     * delayedLoaderTime are left out.
     */
    override fun toString(): String =
        "State(state=$state, hasError=$hasError, isLoading=$isLoading, showModal=$showModal, " +
            "modalType=$modalType, hideBetAmount=$hideBetAmount, currentStep=$currentStep, " +
            "rarities=$rarities, currentPage=$currentPage, shownAnimationForImages=$shownAnimationForImages, " +
            "loaderTimeInMillis=$loaderTimeInMillis, showShareToSocial=$showShareToSocial, isFlipped=$isFlipped)"
}
