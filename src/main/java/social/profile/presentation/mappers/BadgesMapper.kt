package social.profile.presentation.mappers

import social.core.domain.models.badges.BadgeStatus
import social.core.domain.models.badges.MyBadges
import social.profile.presentation.models.highlights.badges.BadgeCardKind
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel

class BadgesMapper {
    companion object {
        /**
         * Maps the Verified Player badge progress from [MyBadges] to a [BadgeCardUiModel] driving the "Badges"
         * profile section.
         *
         * Returns null when there is no Verified Player badge progress. Private profiles get the
         * not-eligible card; otherwise the card is active once the badge is achieved, else in progress.
         */
        fun mapBadgeCard(
            myBadges: MyBadges,
            isPublic: Boolean
        ): BadgeCardUiModel? {
            val badgeProgress = myBadges.verifiedPlayer ?: return null

            // Privacy is checked first, so a private profile gets NOT_ELIGIBLE_PRIVATE even when
            // the badge is already achieved.
            val kind = when {
                !isPublic -> BadgeCardKind.NOT_ELIGIBLE_PRIVATE
                badgeProgress.status == BadgeStatus.ACHIEVED -> BadgeCardKind.ACTIVE
                else -> BadgeCardKind.IN_PROGRESS
            }

            // Progress counts and the new indicator are copied unchanged whatever the kind,
            // including for private profiles.
            return BadgeCardUiModel(
                kind = kind,
                current = badgeProgress.current,
                required = badgeProgress.required,
                showNewIndicator = badgeProgress.showNewIndicator,
            )
        }
    }
}
