/*
 * Settings block with article links and ids, a push-notification flag and a past-campaigns link,
 * filled by Gson.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class SettingsDataDto(
    @SerializedName("descriptionArticleUrl")
    val descriptionArticleUrl: String? = "",
    @SerializedName("descriptionArticleId")
    val descriptionArticleId: Int? = 0,
    @SerializedName("termsAndConditionsArticleUrl")
    val termsAndConditionsArticleUrl: String? = "",
    @SerializedName("termsAndConditionsArticleId")
    val termsAndConditionsArticleId: Int? = 0,
    @SerializedName("isPushNotificationsOn")
    val isPushNotificationsOn: Boolean? = true,
    @SerializedName("pastCampaignsUrl")
    val pastCampaignsUrl: String? = "",
)
