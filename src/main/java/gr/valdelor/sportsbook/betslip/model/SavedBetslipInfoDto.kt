/*
 * One info entry of a saved betslip, holding an optional message text.
 */
package gr.valdelor.sportsbook.betslip.model

import com.google.gson.annotations.SerializedName

data class SavedBetslipInfoDto(

    @SerializedName("message")
    val message: String? = null
)
