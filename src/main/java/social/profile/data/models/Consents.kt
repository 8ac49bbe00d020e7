/*
 * Holds two optional consent booleans from Gson, each null when the key is absent.
 */
package social.profile.data.models

import com.google.gson.annotations.SerializedName

data class Consents(
    @SerializedName("privacySettingAcknowledged")
    val privacySettingAcknowledged: Boolean? = null,
    @SerializedName("copyBetDisclaimerDismissed")
    val copyBetDisclaimerDismissed: Boolean? = null
)
