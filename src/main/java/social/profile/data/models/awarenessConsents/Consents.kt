/*
 * Two nullable consent flags nested in AwarenessConsentsBody; by default Gson omits a null flag
 * from the JSON.
 */
package social.profile.data.models.awarenessConsents

import com.google.gson.annotations.SerializedName

data class Consents(
    @SerializedName("privacySettingAcknowledged")
    val privacySettingAcknowledged: Boolean?,
    @SerializedName("copyBetDisclaimerDismissed")
    val copyBetDisclaimerDismissed: Boolean?
)
