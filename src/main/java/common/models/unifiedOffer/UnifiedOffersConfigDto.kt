/*
 * Holds two unified offer flags from JSON; both types are nullable, so callers must handle null.
 */
package common.models.unifiedOffer

import com.google.gson.annotations.SerializedName

data class UnifiedOffersConfigDto(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = false,
    @SerializedName("shouldExpandTermsAndConditions")
    val shouldExpandTermsAndConditions: Boolean? = false
)
