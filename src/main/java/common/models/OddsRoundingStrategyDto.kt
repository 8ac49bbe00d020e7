/*
 * Wraps one odds rounding flag read from JSON.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class OddsRoundingStrategyDto(
    @SerializedName("decimalOddsRoundDownEnabled") private val _decimalOddsRoundDownEnabled: Boolean? = false
)
{
    /**
     * A null flag reads as false, so rounding down stays off unless the JSON sets it to true.
     */
    val decimalOddsRoundDownEnabled: Boolean
        get() = _decimalOddsRoundDownEnabled ?: false
}
