/*
 * Bundles campaign title, user status and screen mode into one configuration value.
 */
package master.details.ui.questions.models

data class MasterV2ScreenStateConfig(
    val campaignTitle: String,
    val userStatus: MasterV2DetailsUserStatus,
    val screenMode: DetailsDestination,
)
