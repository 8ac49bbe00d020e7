package com.selrinix.rewards.casino.ui.playables.model

/**
 * Data representation of an offer provider
 *
 * @param providerId Offer Provider ID.
 * @param image Provider image.
 * @param numberOfGames Number of games in this provider.
 * @param name Provider name
 * @param url URL of the provider.
 */
data class OfferProviderModel(
    val providerId: Int = -1,
    val image: String = "",
    val name: String = "",
    val url: String = "",
    val numberOfGames: Int = -1
) {
    // Hashes numberOfGames right after providerId, in the same order as toString
    override fun hashCode(): Int {
        // Field order differs from the constructor, so hash values differ from the generated ones,
        // but equal instances still hash equally because every compared field is included.
        var result = providerId.hashCode()
        // Each step is result = 31 * result + next; for providerId 2 and numberOfGames 5 this
        // gives 31 * 2 + 5 = 67 before image is added.
        result = 31 * result + numberOfGames.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    /**
     * Printed as OfferProviderUiModel; keep this order in step with hashCode if fields are added.
     */
    override fun toString(): String =
        "OfferProviderUiModel(providerId=$providerId, numberOfGames=$numberOfGames, image=$image, name=$name, url=$url)"
}
