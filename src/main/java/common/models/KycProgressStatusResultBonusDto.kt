/*
 * Gson-mapped bonus part of a KYC progress result: an eligibility flag and a description, both
 * nullable.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class KycProgressStatusResultBonusDto(
    @SerializedName("IsEligible")
    var isEligible: Boolean? = null,
    @SerializedName("Description")
    var description: String? = null,
)
