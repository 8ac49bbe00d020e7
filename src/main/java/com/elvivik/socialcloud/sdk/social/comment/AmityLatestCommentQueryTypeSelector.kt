package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.comment.CommentType

class AmityLatestCommentQueryTypeSelector internal constructor() {

    /**
     * Get builder for querying latest comment for a [Content]
     */
    fun content(contentId: String): AmityLatestCommentQuery.Builder {
        // Sets both required fields, so build() on the returned builder cannot hit an unset
        // lateinit.
        return AmityLatestCommentQuery.Builder()
            .referenceType(CommentType.CONTENT.value)
            .referenceId(contentId)
    }

    /**
     * Get builder for querying latest comment for a [Post]
     */
    fun post(postId: String): AmityLatestCommentQuery.Builder {
        // Same as content(), but the reference type is the post comment type.
        return AmityLatestCommentQuery.Builder()
            .referenceType(CommentType.POST.value)
            .referenceId(postId)
    }
}
