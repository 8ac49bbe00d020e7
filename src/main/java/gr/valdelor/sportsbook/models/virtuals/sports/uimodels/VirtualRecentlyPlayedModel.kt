/*
 * Describes one recently played virtual game as display text, image URLs and identifiers; every
 * field has a default, with strings empty and both numeric ids set to -1.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

data class VirtualRecentlyPlayedModel(
        val type: Int = 1,
        val title: String = "",
        val subtitle: String = "",
        val subscriptionKey: String = "",
        val gameIconUrl: String = "",
        val pipImageUrl: String = "",
        val sportId: String = "",
        val gameCode: String = "",
        val gameId: Int = -1,
        val providerId: Int = -1,
        val categorySlug: String = ""
)
