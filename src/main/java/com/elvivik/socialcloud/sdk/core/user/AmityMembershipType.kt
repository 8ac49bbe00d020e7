package com.elvivik.socialcloud.sdk.core.user

/**
 * A user's membership state in a channel or community, with the value stored in the membership
 * rows ('member', 'none', 'banned', as the channel queries read them).
 */
enum class AmityMembershipType(val apiKey: String) {
    MEMBER("member"),
    NONE("none"),
    BANNED("banned");
}
