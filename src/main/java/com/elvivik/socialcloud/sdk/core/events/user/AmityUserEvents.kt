/*
 * Event categories a user topic can subscribe to.
 */
package com.elvivik.socialcloud.sdk.core.events.user

enum class AmityUserEvents {
    USER,
    POSTS,
    COMMENTS,
    POSTS_AND_COMMENTS
}
