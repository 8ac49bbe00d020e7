/*
 * Starts a comment query builder for a content or post target by setting its reference type and
 * id. Sort order, the parent filter and the deleted filter are left to the caller.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.comment.CommentType

/**
 * AmityCommentQueryTypeSelector to query comments
 */
class AmityCommentQueryTypeSelector {

    fun content(contentId: String): AmityCommentQuery.Builder {
        return AmityCommentQuery.Builder()
            .referenceType(CommentType.CONTENT.value)
            .referenceId(contentId)
    }

    fun post(postId: String): AmityCommentQuery.Builder {
        return AmityCommentQuery.Builder()
            .referenceType(CommentType.POST.value)
            .referenceId(postId)
    }
}
