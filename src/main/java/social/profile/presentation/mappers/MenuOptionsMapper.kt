/*
 * Produces the profile overflow menu. For a relationship status it picks a fixed, ordered list of
 * options, attaches to each the string its action needs, and separately chooses the icon for the
 * menu button. The output of buildMenuOptions is meant to feed getMenuIcon, whose result depends
 * on how many options were built. Both functions sit in the companion object and keep no state.
 */
package social.profile.presentation.mappers

import com.betano.sportsbook.R
import social.core.domain.models.user.UserType
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.menu.MenuOption
import social.profile.presentation.models.menu.MenuOptionWithData

class MenuOptionsMapper {
    companion object {
        /**
         * Builds the ordered list of menu options for the profile overflow menu,
         * one set per [RelationshipStatus], each paired with the data its action needs.
         *
         * Note: DeleteRequest is shown for every REQUESTED_* status.
         */
        fun buildMenuOptions(
            relationshipStatus: RelationshipStatus,
            profileId: Long,
            followRequestId: Int,
            shareUrl: String
        ): ArrayList<MenuOptionWithData> {
            // The when covers every RelationshipStatus value with no else branch, so a new status
            // will not compile until it gets a case here. ShareProfile is always first, and
            // ReportProfile ends every list except the owner's.
            return when (relationshipStatus) {
                RelationshipStatus.FOLLOWING_FOLLOWED -> listOf(
                    MenuOption.ShareProfile, MenuOption.RemoveFollower, MenuOption.Unfollow, MenuOption.ReportProfile
                )

                RelationshipStatus.FOLLOWING_NOT_FOLLOWED -> listOf(
                    MenuOption.ShareProfile, MenuOption.Unfollow, MenuOption.ReportProfile
                )

                RelationshipStatus.FOLLOWING_REQUESTED -> listOf(
                    MenuOption.ShareProfile, MenuOption.Unfollow, MenuOption.ReportProfile
                )

                RelationshipStatus.NOT_FOLLOWING_FOLLOWED -> listOf(
                    MenuOption.ShareProfile, MenuOption.RemoveFollower, MenuOption.ReportProfile
                )

                RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED -> listOf(
                    MenuOption.ShareProfile, MenuOption.ReportProfile
                )

                RelationshipStatus.NOT_FOLLOWING_REQUESTED -> listOf(
                    MenuOption.ShareProfile, MenuOption.ReportProfile
                )

                RelationshipStatus.REQUESTED_FOLLOWED -> listOf(
                    MenuOption.ShareProfile, MenuOption.RemoveFollower, MenuOption.DeleteRequest, MenuOption.ReportProfile
                )

                RelationshipStatus.REQUESTED_NOT_FOLLOWED -> listOf(
                    MenuOption.ShareProfile, MenuOption.DeleteRequest, MenuOption.ReportProfile
                )

                RelationshipStatus.REQUESTED_REQUESTED -> listOf(
                    MenuOption.ShareProfile, MenuOption.DeleteRequest, MenuOption.ReportProfile
                )

                RelationshipStatus.OWNER -> listOf(
                    MenuOption.ShareProfile, MenuOption.ProfileSettings
                )

                RelationshipStatus.UNKNOWN -> listOf(
                    MenuOption.ShareProfile, MenuOption.ReportProfile
                )
            }.mapTo(ArrayList()) { option ->
                val data = when (option) {
                    // Each option's payload is chosen by its type. Profile-targeted actions carry
                    // the profile id as text, DeleteRequest carries the follow request id and
                    // ShareProfile the share URL, so profileId 42 gives Unfollow the data "42".
                    MenuOption.Unfollow,
                    MenuOption.RemoveFollower,
                    MenuOption.ReportProfile -> profileId.toString()
                    MenuOption.DeleteRequest -> followRequestId.toString()
                    MenuOption.ShareProfile -> shareUrl
                    // ProfileSettings needs no payload, and its null becomes an empty string when
                    // the pair is built, so data is never null in the result.
                    MenuOption.ProfileSettings -> null
                }
                MenuOptionWithData(menuOption = option, data = data ?: "")
            }
        }

        /**
         * For influencer, normal and default users, a one-option list shows that option's own icon
         * in place of the generic menu drawable. Any other size, including an empty list, gives
         * R.drawable.ic_social_profile_menu without calling first().
         */
        fun getMenuIcon(options: List<MenuOptionWithData>, userType: UserType): Int? {
            return when (userType) {
                UserType.INFLUENCER, UserType.NORMAL, UserType.DEFAULT -> {
                    if (options.size == 1) {
                        options.first().menuOption.icon
                    } else {
                        R.drawable.ic_social_profile_menu
                    }
                }

                // Operator and system profiles show no menu icon
                UserType.OPERATOR, UserType.SYSTEM -> null
            }
        }
    }
}
