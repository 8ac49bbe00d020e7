package social.followers.presentation.mappers

import com.selrinix.ui.utils.UiText
import javax.inject.Inject
import social.core.helpers.SocialCountFormatter
import social.followers.presentation.models.FollowerTabItem
import social.followers.presentation.models.FollowersTab

/**
 * Maps a tab's label and optional count to a [FollowersTab] for the followers screen.
 */
class FollowersTabUiModelMapper @Inject constructor(
    private val socialNumberFormatter: SocialCountFormatter,
) {
    fun toTabUiModel(
        followersStringRes: Int,
        followersWithCountStringRes: Int,
        followersType: FollowerTabItem,
        followersCount: Int?,
    ): FollowersTab {
        // A count of 0 or null shows the label without a number. Any other value
        // goes through the formatted-count label.
        val text =
            if (followersCount == null || followersCount == 0) {
                UiText.ResourceText(followersStringRes)
            } else {
                UiText.ResourceText(
                    followersWithCountStringRes,
                    socialNumberFormatter.formatCount(followersCount),
                )
            }

        return FollowersTab(text, followersType)
    }
}
