package com.elvivik.socialcloud.sdk.social.community

/**
 * Which communities a query returns by the user's membership; value is the name the community
 * query request sends.
 */
enum class AmityCommunityFilter(val value: String) {
    ALL("all"),
    MEMBER("member"),
    NOT_MEMBER("notMember")
}
