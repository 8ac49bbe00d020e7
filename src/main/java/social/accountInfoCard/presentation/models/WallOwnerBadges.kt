/*
 * Pairs a profile id with that profile's badges as one immutable value.
 */
package social.accountInfoCard.presentation.models

import social.core.domain.models.badges.MyBadges

data class WallOwnerBadges(val profileId: Long, val badges: MyBadges)
