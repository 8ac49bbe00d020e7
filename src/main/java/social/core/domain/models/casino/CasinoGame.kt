/*
 * Holds one casino game's id, title, provider name, image link and game link.
 */
package social.core.domain.models.casino

data class CasinoGame(
    val gameId: Int,
    val title: String,
    val imageUrl: String,
    val gameUrl: String,
    val providerName: String,
)
