/*
 * Gson model of stake-offer feature flags. autoExpandTerms is read from the JSON key
 * shouldExpandTermsAndConditions, and every flag is null when absent.
 */
package telnoFen.casino.data.model

import com.google.gson.annotations.SerializedName

public data class CasinoStakeOffersConfig(
    @SerializedName("isEnabled")
    public final val isEnabled: Boolean? = null,
    @SerializedName("shouldShowPendingOffers")
    public final val shouldShowPendingOffers: Boolean? = null,
    @SerializedName("shouldExpandTermsAndConditions")
    public final val autoExpandTerms: Boolean? = null
)
