/*
 * Holds article ids, article and past-campaign URLs, and the push notification flag for campaigns.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

data class SettingsData(
    val descriptionArticleId: Int,
    val descriptionArticleUrl: String,
    val termsAndConditionsArticleId: Int,
    val termsAndConditionsArticleUrl: String,
    val isPushNotificationsOn: Boolean,
    val pastCampaignsUrl: String
)
