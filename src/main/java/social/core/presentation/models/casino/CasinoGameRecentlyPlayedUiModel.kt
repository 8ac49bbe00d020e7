/*
 * Adapts a recently played game to CasinoItem: sortOrder reads gameId, subtitle reads
 * providerName, and the launch URL is gameUrl.
 */
package social.core.presentation.models.casino

data class CasinoGameRecentlyPlayedUiModel(
    val gameId: Int,
    override val title: String,
    override val imageUrl: String,
    val gameUrl: String,
    val providerName: String
) : CasinoItem {

    override val sortOrder: Int get() = gameId

    override val subtitle: String get() = providerName

    override fun getLaunchUrl(): String = gameUrl
}
