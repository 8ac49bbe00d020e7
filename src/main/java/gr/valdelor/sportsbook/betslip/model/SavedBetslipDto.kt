/*
 * Saved betslip read through Gson, with every field nullable and defaulting to null.
 */
package gr.valdelor.sportsbook.betslip.model

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.betslip.BetslipDto

data class SavedBetslipDto(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("header")
    val header: String? = null,

    @SerializedName("betslip")
    val betslip: BetslipDto? = null,

    @SerializedName("resulted")
    val resulted: Boolean? = null,

    @SerializedName("info")
    private val _info: List<SavedBetslipInfoDto>? = null
) {

    /**
     * Never null: a missing info array reads as an empty list, so callers can iterate without
     * checks.
     */
    val info
        get() = _info ?: emptyList()

    /**
     * A missing resulted flag counts as not resulted.
     */
    val isResulted
        get() = resulted ?: false
}
