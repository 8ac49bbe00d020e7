package arena.domain.model.battle

import arena.domain.model.common.ArenaDuelPlayerImages
import arena.domain.model.common.ArenaDuelThemedColors

/**
 * A player in a duel; colors and obrariaId are nullable, so consumers must handle their
 * absence.
 */
data class ArenaDuelPlayer(
    val id: Long,
    val shortName: String,
    val images: ArenaDuelPlayerImages,
    val weapons: ArrayList<Any>,
    val team: ArenaDuelTeam,
    val colors: ArenaDuelThemedColors?,
    val shortNameCapitalized: String,
    val obrariaId: Long?,
)
