/*
 * Says whether terms and conditions should expand, and is false unless set.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class RewardsComplianceConfig(
    @SerializedName("shouldExpandTermsAndConditions")
    val shouldExpandTermsAndConditions: Boolean? = false
)
