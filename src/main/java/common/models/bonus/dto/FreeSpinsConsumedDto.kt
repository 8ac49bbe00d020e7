/*
 * Gson model of a consumed free-spins bonus; each nullable backing field is read through a getter
 * that swaps null for a default.
 */
package common.models.bonus.dto

import com.google.gson.annotations.SerializedName

data class FreeSpinsConsumedDto(
    @SerializedName("ba")
    private val _bonusAmount: Float? = 0f,
    @SerializedName("baf")
    private val _bonusAmountFormatted: String? = "",
    @SerializedName("js")
    private val _journeyStatus: Int? = -1,
) {
    val bonusAmount: Float
        get() = _bonusAmount ?: 0f

    val bonusAmountFormatted: String
        get() = _bonusAmountFormatted ?: ""

    /**
     * -1 is returned when the key carries a JSON null.
     */
    val journeyStatus: Int
        get() = _journeyStatus ?: -1
}
