/*
 * Gson-mapped betslip error with defaulting getters for the limit flag and position, plus a
 * shorter string form.
 */
package gr.valdelor.sportsbook.models.betslip

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.BetslipErrorAdditionalDataDto
import com.selrinix.sportsbook.network.model.LimitsMessageDto

data class BetslipErrorsDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("oob")
    val outOfBound: Boolean? = null,
    @SerializedName("customerLimitError")
    private val _customerLimitErrorValue: Boolean? = null,
    @SerializedName("customerLimitType")
    val customerLimitType: String? = null,
    @SerializedName("messageInfo")
    val messageInfo: LimitsMessageDto? = null,
    @SerializedName("code")
    val errorCode: String? = null,
    @SerializedName("position")
    private val position: Int? = null,
    @SerializedName("additionalData")
    val additionalData: BetslipErrorAdditionalDataDto? = null,
) {
    /**
     * Absent JSON reads as false.
     */
    val customerLimitError: Boolean get() = _customerLimitErrorValue ?: false
    /**
     * Absent position reads as 0, which cannot be told apart from an explicit 0.
     */
    val errorPosition: Int get() = position ?: 0

    /**
     * Overrides the generated toString, leaving out title, description, messageInfo and
     * additionalData and showing the defaulted getters rather than the raw private fields.
     */
    override fun toString(): String =
        "BetslipErrorsDto(errorCode=$errorCode, outOfBound=$outOfBound, customerLimitError=$customerLimitError, " +
            "customerLimitType=$customerLimitType, errorPosition=$errorPosition)"
}
