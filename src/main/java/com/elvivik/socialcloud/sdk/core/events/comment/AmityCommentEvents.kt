/*
 * Event categories available when subscribing to a comment topic.
 */
package com.elvivik.socialcloud.sdk.core.events.comment

enum class AmityCommentEvents {
    COMMENT
}
