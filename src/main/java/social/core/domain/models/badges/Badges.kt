/*
 * Holds the achieved state of the verified player badge.
 */
package social.core.domain.models.badges

data class Badges(val verifiedPlayer: BadgeStatus)
