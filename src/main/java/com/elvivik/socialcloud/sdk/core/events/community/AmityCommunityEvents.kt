/*
 * Event categories a community topic can subscribe to.
 */
package com.elvivik.socialcloud.sdk.core.events.community

enum class AmityCommunityEvents {
    COMMUNITY,
    POSTS,
    COMMENTS,
    POSTS_AND_COMMENTS
}
