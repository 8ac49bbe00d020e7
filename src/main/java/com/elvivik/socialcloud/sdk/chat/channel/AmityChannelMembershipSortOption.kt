package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Order of a channel's members; apiKey is the key sent to the server and stored with each member
 * query, the same keys the community, feed, comment and user sort options use.
 */
enum class AmityChannelMembershipSortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated");
}
