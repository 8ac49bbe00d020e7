/*
 * Opens a text edit of one post: the fixed post id and the new text go into a fresh editor
 * builder.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.social.AmityTextPostEditor

class AmityTextPostEditOption internal constructor(private val postId: String) {

    /**
     * Change text of the post
     *
     * @return AmityTextPostEditor
     */
    fun text(text: String): AmityTextPostEditor.Builder {
        return AmityTextPostEditor.Builder(postId)
            .text(text)
    }
}
