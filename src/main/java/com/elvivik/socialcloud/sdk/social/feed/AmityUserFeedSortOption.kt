package com.elvivik.socialcloud.sdk.social.feed

/**
 * Order of a user feed; apiKey is the key sent to the server and stored with each feed query, the
 * same keys the comment, community and user sort options use.
 */
enum class AmityUserFeedSortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated");
}
