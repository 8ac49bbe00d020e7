/*
 * Wraps the lobby menu list under the men key; a null list reads as empty.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

data class VirtualsLobbyMenuDto(
        @SerializedName("men")
        private val men: List<VirtualMenuDto>? = emptyList()
) {
    val menuList: List<VirtualMenuDto>
        get() {
            return men ?: emptyList()
        }
}
