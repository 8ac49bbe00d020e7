/*
 * Reads the lobby response under the ssi and wi keys, exposing the sub key and the widget list,
 * with a JSON null read as an empty string or list.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

data class VirtualsLobbyDto(
        @SerializedName("ssi")
        private val ssi: String? = "",
        @SerializedName("wi")
        private val wi: List<VirtualsLobbyWidgetDto>? = emptyList()
) {
    val subKey: String
        get() {
            return ssi ?: ""
        }
    val widgetList: List<VirtualsLobbyWidgetDto>
        get() {
            return wi ?: emptyList()
        }
}
