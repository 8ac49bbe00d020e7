/*
 * Settlement figures parsed by Gson into private nullable fields and exposed through getters that
 * never return null.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class SettlementInfoDto(
    @SerializedName("numOfWinners")
    private val _numOfWinners: Int? = 0,
    @SerializedName("winnersText")
    private val _winnersText: String? = "",
    @SerializedName("separator")
    private val _separator: String? = "",
    @SerializedName("prizeAmount")
    private val _prizeAmount: String? = "",
    @SerializedName("prizeText")
    private val _prizeText: String? = ""
) {
    /**
     * Each getter replaces a null field with a fallback: a JSON "numOfWinners": null reads as 0,
     * and a null prizeAmount reads as an empty string.
     */
    val numOfWinners: Int
        get() = _numOfWinners ?: 0

    val winnersText: String
        get() = _winnersText ?: ""

    val separator: String
        get() = _separator ?: ""

    val prizeAmount: String
        get() = _prizeAmount ?: ""

    val prizeText: String
        get() = _prizeText ?: ""
}
