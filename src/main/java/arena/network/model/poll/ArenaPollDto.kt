/*
 * Gson maps the poll payload here; each field defaults to null, so a missing JSON key stays null.
 */
package arena.network.model.poll

import com.google.gson.annotations.SerializedName

data class ArenaPollDto(
    @SerializedName("selected")
    val selected: Long? = null,

    @SerializedName("homePlayerCount")
    val homePlayerCount: Long? = null,

    @SerializedName("awayPlayerCount")
    val awayPlayerCount: Long? = null
)
