/*
 * Gson model of the bet behind a card. Odds and amounts arrive as strings, and AiCardMapper
 * formats the stake and win amounts with CurrencyFormatter. Null fields become empty strings, or
 * an empty selection list for selections.
 */
package renlaFen.data.models

import com.google.gson.annotations.SerializedName

data class BetInformationDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("totalOdds") val totalOdds: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("stakeAmount") val stakeAmount: String? = null,
    @SerializedName("winAmount") val winAmount: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("selections") val selections: List<BetSelectionDto>? = null
) {
    override fun toString(): String {
        return "BetInformationDto(id=$id, totalOdds=$totalOdds, type=$type, " +
                "stakeAmount=$stakeAmount, winAmount=$winAmount, currency=$currency, " +
                "selections=$selections)"
    }
}
