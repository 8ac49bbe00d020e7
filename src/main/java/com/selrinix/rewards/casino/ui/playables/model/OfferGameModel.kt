package com.selrinix.rewards.casino.ui.playables.model

/**
 * Data representation of an offer games
 *
 * @param gameId Offer game ID.
 * @param name Offer game name
 * @param url URL of the offer game.
 * @param imageUrl URL of the game image.
 * @param fallbackImageUrl Fallback URL of the game image.
 */
data class OfferGameModel(
    val gameId: Int = -1,
    val imageUrl: String = "",
    val fallbackImageUrl: String = "",
    val name: String = "",
    val url: String = "",
) {
    /**
     * Prints as OfferGameUiModel and lists fields in constructor order; equality and hashing still
     * come from the generated data class code.
     */
    override fun toString(): String =
        "OfferGameUiModel(id=$gameId, imageUrl=$imageUrl, fallbackImageUrl=$fallbackImageUrl, name=$name, url=$url)"
}
