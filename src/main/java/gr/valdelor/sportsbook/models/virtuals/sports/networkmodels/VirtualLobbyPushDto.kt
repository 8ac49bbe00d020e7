/*
 * Gson fills men and e from the JSON keys of the same names; menuList and startingSoonList return
 * them unchanged, so either may be null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

data class VirtualLobbyPushDto(
    @SerializedName("men")
    private val men: List<VirtualMenuDto>? = null,

    @SerializedName("e")
    private val e: List<VirtualEventDto>? = null
) {
    val menuList: List<VirtualMenuDto>?
        get() = men

    val startingSoonList: List<VirtualEventDto>?
        get() = e
}
