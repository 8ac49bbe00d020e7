/*
 * One leg to add when creating a betslip: an optional event id and numeric selection ids.
 */
package gr.valdelor.sportsbook.betslip.model

import com.google.gson.annotations.SerializedName

data class CreateBetslipLegToAddDto(
    @SerializedName("eventId")
    val eventId: Long?,
    @SerializedName("selectionIds")
    val selectionIds: List<Long>
)
