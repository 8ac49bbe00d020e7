package com.elvivik.socialcloud.sdk.social.comment

/**
 * AmityCommentCreateTypeSelector is a object used to select a comment type
 */
class AmityCommentCreateTypeSelector
/**
 * create an AmityCommentCreateTypeSelector instance
 */
constructor(
    private val referenceType: String,
    private val referenceId: String,
    private val parentId: String? = null,
    private val commentId: String? = null
) {

    // The builder comes back with reference, parent and commentId already filled in, so callers
    // only add what remains.
    fun text(text: String): AmityTextCommentCreator.Builder {
        return AmityTextCommentCreator.Builder()
            .referenceType(referenceType)
            .referenceId(referenceId)
            .parentId(parentId)
            .commentId(commentId)
            .text(text)
    }
}
