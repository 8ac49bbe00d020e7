/*
 * Holds the nullable feature flags for stake offers as Gson parses them.
 */
package telnoFen.sportsbook.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key shouldExpandTermsAndConditions is read into the property autoExpandTerms.
 */
data class SportsStakeOffersConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("shouldShowPendingOffers")
    val shouldShowPendingOffers: Boolean? = null,
    @SerializedName("shouldExpandTermsAndConditions")
    val autoExpandTerms: Boolean? = null,
)
