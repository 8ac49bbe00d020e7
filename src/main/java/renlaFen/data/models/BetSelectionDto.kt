/*
 * Gson model of one bet selection: market, event, nested name-and-odds info and an optional bet
 * builder id. AiCardMapper turns missing strings into empty ones, but betBuilderId stays nullable.
 */
package renlaFen.data.models

import com.google.gson.annotations.SerializedName

data class BetSelectionDto(
    @SerializedName("selectionInfo") val selectionInfo: SelectionInfoDto? = null,
    @SerializedName("marketName") val marketName: String? = null,
    @SerializedName("eventName") val eventName: String? = null,
    @SerializedName("betBuilderId") val betBuilderId: String? = null
) {
    override fun toString(): String {
        return "BetSelectionDto(selectionInfo=$selectionInfo, marketName=$marketName, " +
                "eventName=$eventName, betBuilderId=$betBuilderId)"
    }
}
