/*
 * Holds the display and identifying fields of one virtual lobby game as an immutable value.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

/**
 * Every field has a default, so callers can set only some fields by name; position starts at -1,
 * not 0.
 */
data class VirtualLobbyGameUIModel(
    val title: String = "",
    val imageUrl: String = "",
    val pipImageUrl: String = "",
    val gameType: String = "",
    val gameCode: String = "",
    val gameId: Int = 0,
    val providerId: Int = 0,
    val providerName: String = "",
    val categorySlug: String = "",
    val subscriptionKey: String = "",
    val position: Int = -1
)
