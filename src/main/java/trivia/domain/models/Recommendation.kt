/*
 * Sealed set of three recommendation kinds, each with a name and redirect URL, so a when over
 * Recommendation can be exhaustive.
 */
package trivia.domain.models

sealed interface Recommendation {
    data class CasinoGameRecommendation(
        val name: String,
        val redirectUrl: String,
        val imageUrl: String?
    ) : Recommendation

    /**
     * Unlike the other two variants, it has no image, and it keeps date and time as separate
     * strings.
     */
    data class SportsbookEventRecommendation(
        val redirectUrl: String,
        val name: String,
        val sportId: String,
        val startingDate: String,
        val startingTime: String,
        val participants: List<String>
    ) : Recommendation

    data class SportsbookLeagueRecommendation(
        val name: String,
        val redirectUrl: String,
        val imageUrl: String?
    ) : Recommendation
}
