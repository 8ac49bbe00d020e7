/*
 * Reports whether a post is flagged by the current user, read from its flag record, and returns
 * false when that record is null.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.data.model.EkoPostFlag
import com.syvavia.ekosdk.internal.repository.post.PostRepository

class IsPostFlaggedByMeUseCase {

    fun execute(postId: String): Boolean {
        val postFlag: EkoPostFlag? = PostRepository().getPostFlag(postId).g()
        return postFlag?.isFlaggedByMe ?: false
    }
}
