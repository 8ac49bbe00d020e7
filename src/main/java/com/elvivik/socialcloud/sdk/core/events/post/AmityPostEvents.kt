/*
 * Event categories a post topic can subscribe to.
 */
package com.elvivik.socialcloud.sdk.core.events.post

enum class AmityPostEvents {
    POST,
    COMMENTS
}
