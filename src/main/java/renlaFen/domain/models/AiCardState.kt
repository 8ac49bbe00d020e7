/*
 * Models the card flow as four states: no card, pending generation, completed generation with bet
 * details, and a finalized card with a share link. Each state passes its rarity to the shared
 * constructor.
 */
package renlaFen.domain.models

sealed class AiCardState(
    open val rarity: CardRarity,
) {
    data class NoCard(
        val showOnboarding: Boolean,
        val totalOdds: String,
        override val rarity: CardRarity,
    ) : AiCardState(rarity)

    data class GenerationPending(
        val loaderTimeInSeconds: Int,
        val totalOdds: String,
        override val rarity: CardRarity,
        val images: List<AiCardImage>,
    ) : AiCardState(rarity)

    data class GenerationCompleted(
        val canRegenerateImage: Boolean,
        override val rarity: CardRarity,
        val images: List<AiCardImage>,
        val betInformation: BetInformation,
    ) : AiCardState(rarity)

    /**
     * Unlike AiCardImage.url, selectedImageUrl is non-null, so building this state needs a
     * resolved image URL.
     */
    data class CardFinalized(
        override val rarity: CardRarity,
        val selectedImageUrl: String,
        val betInformation: BetInformation,
        val shareLink: String,
        val hideAmounts: Boolean,
        val cardId: Int,
    ) : AiCardState(rarity)
}
