/*
 * Carries badge states; the verified-player badge defaults to NOT_ACHIEVED.
 */
package social.core.presentation.models.badges

import social.core.domain.models.badges.BadgeStatus

data class BadgesUiModel(
    val verifiedPlayer: BadgeStatus = BadgeStatus.NOT_ACHIEVED
)
