package com.elvivik.socialcloud.sdk.social.comment

class AmityTextCommentEditOption internal constructor(private val commentId: String) {

    /**
     *  Set text value to edit comment, "text" parameter can be empty string, but can not be null
     */
    fun text(text: String): AmityTextCommentEditor.Builder {
        // The text is set on the builder up front; callers may still add metadata or mentions
        // before build().
        return AmityTextCommentEditor.Builder(commentId).text(text)
    }
}
