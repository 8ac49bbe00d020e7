package com.elvivik.socialcloud.sdk.chat.channel

/**
 * A channel membership filter, with the value the membership queries send (as
 * AmityMembershipType's 'member' and 'banned'); MUTED is kept out of the API filter list by the
 * callers that query by it.
 */
enum class AmityChannelMembership(val apiKey: String) {
    MEMBER("member"),
    BANNED("banned"),
    MUTED("muted");
}
