package arena.network.model.battle

import arena.network.model.common.DuelPlayerImages
import com.google.gson.annotations.SerializedName

/**
 * Player metadata attached to a duel participant.
 */
data class ArenaDuelPlayerDto(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("shortName")
    val shortName: String? = null,

    @SerializedName("shortNameCapitalized")
    val shortNameCapitalized: String? = null,

    @SerializedName("obrariaId")
    val obrariaId: Long? = null,

    @SerializedName("images")
    val images: DuelPlayerImages? = null,

    @SerializedName("weapons")
    val weapons: List<String>? = null,

    @SerializedName("team")
    val team: ArenaDuelTeamDto? = null,

    @SerializedName("colors")
    val colors: ArenaDuelThemedColorsDto? = null,
)
