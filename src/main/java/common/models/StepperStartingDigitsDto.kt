/*
 * Holds the starting winning and losing digits read by Gson and hands them out unchanged through
 * the SportsBookDigits getters, which return null when a digit is unset.
 */
package common.models

import com.google.gson.annotations.SerializedName
import com.selrinix.contracts.configuration.model.sb.SportsBookDigits

data class StepperStartingDigitsDto(
    @SerializedName("startingWinningDigit")
    private val _startingWinningDigit: Int? = null,

    @SerializedName("startingLosingDigit")
    private val _startingLosingDigit: Int? = null,
) : SportsBookDigits {

    override fun getStartingWinningDigit(): Int? = _startingWinningDigit
    override fun getStartingLosingDigit(): Int? = _startingLosingDigit
}
