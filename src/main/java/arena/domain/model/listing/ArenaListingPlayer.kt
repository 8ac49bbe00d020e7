package arena.domain.model.listing

import arena.domain.model.common.ArenaDuelPlayerImages
import arena.domain.model.common.ArenaDuelThemedColors

/**
 * Both colors and obrariaId are nullable, so a player may lack themed colours or that id.
 */
data class ArenaListingPlayer(
    val id: Long,
    val shortName: String,
    val images: ArenaDuelPlayerImages,
    val team: ArenaListingTeam,
    val colors: ArenaDuelThemedColors?,
    val shortNameCapitalized: String,
    val obrariaId: Long?,
)
