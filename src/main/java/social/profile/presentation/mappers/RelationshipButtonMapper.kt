/*
 * Turns a profile's relationship status, plus share, theme and create-post flags, into the one
 * button model shown on the profile. Four separate when-expressions derive the type, icon, enabled
 * flag and style, and each checks showShareProfile first, so share mode overrides the status
 * entirely. Nothing is stored between calls, so the result depends only on the four arguments.
 */
package social.profile.presentation.mappers

import com.betano.sportsbook.R
import social.profile.domain.models.RelationshipStatus
import social.profile.helpers.ProfileHelpers
import social.profile.presentation.models.RelationshipButtonType
import social.profile.presentation.models.RelationshipButtonUiModel
import social.ui.components.common.button.ButtonStyle

class RelationshipButtonMapper(socialImageHelper: ProfileHelpers) {

    fun buttonStateFor(
        relationshipStatus: RelationshipStatus,
        showShareProfile: Boolean,
        isDarkTheme: Boolean,
        isCreatePostEnabled: Boolean
    ): RelationshipButtonUiModel {

        // The status prefix picks the type: FOLLOWING_* gives FOLLOWING and REQUESTED_* gives
        // REQUESTED, while NOT_FOLLOWING_* gives FOLLOW except NOT_FOLLOWING_FOLLOWED, which gives
        // FOLLOW_BACK.
        val type = when {
            showShareProfile -> RelationshipButtonType.SHARE_PROFILE
            else -> when (relationshipStatus) {

                RelationshipStatus.FOLLOWING_FOLLOWED,
                RelationshipStatus.FOLLOWING_NOT_FOLLOWED,
                RelationshipStatus.FOLLOWING_REQUESTED -> RelationshipButtonType.FOLLOWING

                RelationshipStatus.REQUESTED_FOLLOWED,
                RelationshipStatus.REQUESTED_NOT_FOLLOWED,
                RelationshipStatus.REQUESTED_REQUESTED -> RelationshipButtonType.REQUESTED

                RelationshipStatus.NOT_FOLLOWING_REQUESTED,
                RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED -> RelationshipButtonType.FOLLOW

                RelationshipStatus.NOT_FOLLOWING_FOLLOWED -> RelationshipButtonType.FOLLOW_BACK

                RelationshipStatus.OWNER -> RelationshipButtonType.CREATE_POST

                RelationshipStatus.UNKNOWN -> RelationshipButtonType.UNKNOWN
            }
        }

        // The else branch also takes UNKNOWN and all three NOT_FOLLOWING_* statuses, so a status
        // added later gets a null icon here instead of a compile error.
        val icon = when {
            showShareProfile -> R.drawable.ic_social_share
            else -> when (relationshipStatus) {

                RelationshipStatus.FOLLOWING_FOLLOWED,
                RelationshipStatus.FOLLOWING_NOT_FOLLOWED,
                RelationshipStatus.FOLLOWING_REQUESTED -> R.drawable.ic_social_following_checkmark

                RelationshipStatus.REQUESTED_FOLLOWED,
                RelationshipStatus.REQUESTED_NOT_FOLLOWED,
                RelationshipStatus.REQUESTED_REQUESTED -> R.drawable.ic_social_requested_clock

                RelationshipStatus.OWNER -> R.drawable.ic_social_add_circle

                // No icon for the remaining states
                else -> null
            }
        }

        // Only share mode, the three NOT_FOLLOWING_* statuses and an owner with create-post
        // enabled give a clickable button; FOLLOWING_*, REQUESTED_* and UNKNOWN fall to else and
        // are disabled.
        val isEnabled = when {
            showShareProfile -> true
            else -> when (relationshipStatus) {

                RelationshipStatus.NOT_FOLLOWING_REQUESTED,
                RelationshipStatus.NOT_FOLLOWING_FOLLOWED,
                RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED -> true

                // The same flag also picks the owner style below, so isCreatePostEnabled=false
                // gives a disabled button styled ContrastDisabledWhite.
                RelationshipStatus.OWNER -> isCreatePostEnabled

                else -> false
            }
        }

        // This when lists every status with no else, so a new status must be given a style here
        // before the code compiles.
        val style = when {
            showShareProfile -> ButtonStyle.ContrastStyle.ContrastWhite
            else -> when (relationshipStatus) {

                // The theme matters only for this group and the NOT_FOLLOWING_* group; for
                // example, FOLLOWING_FOLLOWED gives GhostDark when isDarkTheme is true and
                // GhostDisabled otherwise.
                RelationshipStatus.FOLLOWING_FOLLOWED,
                RelationshipStatus.FOLLOWING_NOT_FOLLOWED,
                RelationshipStatus.FOLLOWING_REQUESTED,
                RelationshipStatus.REQUESTED_FOLLOWED,
                RelationshipStatus.REQUESTED_NOT_FOLLOWED,
                RelationshipStatus.REQUESTED_REQUESTED -> if (isDarkTheme) ButtonStyle.GhostStyle.GhostDark else ButtonStyle.GhostStyle.GhostDisabled

                RelationshipStatus.NOT_FOLLOWING_FOLLOWED,
                RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED,
                RelationshipStatus.NOT_FOLLOWING_REQUESTED -> if (isDarkTheme) ButtonStyle.ContrastStyle.ContrastWhite else ButtonStyle.ContrastStyle.ContrastDefault

                RelationshipStatus.OWNER -> if (isCreatePostEnabled) ButtonStyle.ContrastStyle.ContrastWhite else ButtonStyle.ContrastStyle.ContrastDisabledWhite

                RelationshipStatus.UNKNOWN -> ButtonStyle.GhostStyle.GhostDefault
            }
        }

        return RelationshipButtonUiModel(
            type = type,
            style = style,
            icon = icon,
            isEnabled = isEnabled
        )
    }

}
