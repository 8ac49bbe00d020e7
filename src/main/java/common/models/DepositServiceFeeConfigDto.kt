/*
 * Describes a deposit service fee setting. The constructor defaults are an inactive flag and a fee
 * percentage of 0.0.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class DepositServiceFeeConfigDto(
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("feePercentage")
    val feePercentage: Double = 0.0,
)
