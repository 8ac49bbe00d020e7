/*
 * Lists the follow relationships. Only the first word of each name decides which of the three
 * flags is true, so the second word never changes them.
 */
package social.profile.domain.models

enum class RelationshipStatus(val isFollowable: Boolean = false, val isRequested: Boolean = false, val isFollowing: Boolean = false) {

    FOLLOWING_FOLLOWED(false, false, true),
    FOLLOWING_NOT_FOLLOWED(false, false, true),
    FOLLOWING_REQUESTED(false, false, true),

    NOT_FOLLOWING_FOLLOWED(true, false, false),
    NOT_FOLLOWING_NOT_FOLLOWED(true, false, false),
    NOT_FOLLOWING_REQUESTED(true, false, false),

    REQUESTED_FOLLOWED(false, true, false),
    REQUESTED_NOT_FOLLOWED(false, true, false),
    REQUESTED_REQUESTED(false, true, false),

    /**
     * These two keep the defaults, so all three flags are false.
     */
    OWNER,
    UNKNOWN
}
