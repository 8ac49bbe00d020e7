/*
 * Holds a multibet summary that Gson fills from short JSON keys. Text fields may be null, and
 * numeric fields default to zero.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class MultibetDto(
    @SerializedName("cs")
    val currencySymbol: String? = null,
    @SerializedName("eplp")
    val encodedPayloadPrediction: String? = null,
    @SerializedName("e")
    val error: String? = null,
    @SerializedName("nos")
    val numberOfSelections: Int = 0,
    @SerializedName("st")
    val stake: Float = 0f,
    @SerializedName("to")
    val totalOdds: Float = 0f,
    @SerializedName("orm")
    val outOfRangeMessage: String? = null,
    @SerializedName("tw")
    val totalWinnings: Float = 0f,
    @SerializedName("sel")
    val selections: ArrayList<MultibetSelectionDto>? = null
) {
    /**
     * Returns a copy that takes only the prediction payload, total odds and total winnings from
     * refreshed. Stake, currency, messages and selections stay as they are here, so a stake of 10
     * stays 10 even if refreshed carries 0.
     */
    fun withRefreshedPrediction(refreshed: MultibetDto): MultibetDto =
        copy(
            encodedPayloadPrediction = refreshed.encodedPayloadPrediction,
            totalOdds = refreshed.totalOdds,
            totalWinnings = refreshed.totalWinnings,
        )
}
