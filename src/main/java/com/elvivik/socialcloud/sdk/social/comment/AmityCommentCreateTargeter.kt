package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.comment.CommentType

/**
 * The commentId given here passes through unchanged to the builder and then to the text comment
 * creator.
 */
class AmityCommentCreateTargeter
/**
 * create AmityCommentCreateTargeter instance for Social Client.
 */
internal constructor(private val commentId: String? = null) {

    /**
     * to attach a comment to content.
     *
     * @param contentId id of content to attach a comment.
     * @return object to specify type for comment.
     */
    fun content(contentId: String): Builder {
        return Builder(CommentType.CONTENT.value, contentId, commentId)
    }

    /**
     * to attach a comment to post.
     *
     * @param postId id of post to attach a comment.
     * @return object to specify type for comment.
     */
    fun post(postId: String): Builder {
        return Builder(CommentType.POST.value, postId, commentId)
    }

    /**
     * AmityCommentCreateTargeter.Builder used to add detail for comment to be created.
     */
    class Builder internal constructor(
        private val referenceType: String,
        private val referenceId: String,
        private val commentId: String? = null
    ) {

        /**
         * Stays null unless parentId() is called; a null value is passed on as is.
         */
        private var parentId: String? = null

        /**
         * add id of comment's parent.
         *
         * @param parentId id of comment's parent.
         * @return [AmityCommentCreateTargeter.Builder].
         */
        fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        /**
         * perform the selection then return [AmityCommentCreateTypeSelector].
         *
         * @return [AmityCommentCreateTypeSelector].
         */
        fun with(): AmityCommentCreateTypeSelector {
            // The reference, parent and commentId are fixed at this point; later builder calls do
            // not affect the returned selector.
            return AmityCommentCreateTypeSelector(referenceType, referenceId, parentId, commentId)
        }
    }
}
