package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Which channels a query returns: all of them, or only those the current user is a member of.
 * apiKey is sent as the query's "filter" and kept in its query token ("all" as the follow-status
 * filter sends it, "member" as membership rows store it).
 */
enum class AmityChannelFilter(val apiKey: String) {
    ALL("all"),
    MEMBER("member");
}
