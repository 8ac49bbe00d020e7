package com.elvivik.socialcloud.sdk.social.community

/**
 * Order of a community's members; apiKey is the key sent to the server and stored with each member
 * query, the same keys the community, feed, comment and user sort options use.
 */
enum class AmityCommunityMembershipSortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated");
}
