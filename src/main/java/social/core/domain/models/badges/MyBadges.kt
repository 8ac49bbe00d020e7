/*
 * Holds the verified player badge progress, which defaults to null when none is given.
 */
package social.core.domain.models.badges

data class MyBadges(val verifiedPlayer: BadgeProgress? = null)
