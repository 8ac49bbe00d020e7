package com.elvivik.socialcloud.sdk.social.community

/**
 * Which communities a query returns by the user's membership; value is the name the community
 * query request sends.
 * Values as AmityChannelFilter's ALL("all")/MEMBER("member"); NOT_MEMBER as the sort options' keys, camelCase of the name.
 */
enum class AmityCommunityFilter(val value: String) {
    ALL("all"),
    MEMBER("member"),
    NOT_MEMBER("notMember")
}
