/*
 * Gson body for creating a betslip, sending the betslip itself, the trigger point of the add and
 * the legs to add.
 */
package gr.valdelor.sportsbook.betslip.model

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.AddToBetslipTriggerPointDto

data class CreateBetslipRequestDto(
    @SerializedName("betslip")
    val betslip: CreateBetslipRequest,
    @SerializedName("triggerPoint")
    val triggerPoint: AddToBetslipTriggerPointDto,
    @SerializedName("legsToAdd")
    val legsToAdd: List<CreateBetslipLegToAddDto>
)
