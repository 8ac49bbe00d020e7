package com.elvivik.socialcloud.sdk.social.feed

/**
 * Order of a community feed; apiKey is the key sent to the server and stored with each feed query, the
 * same keys the comment, community and user sort options use.
 */
enum class AmityCommunityFeedSortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated");
}
