/*
 * Approves a post by id through the post repository, which signals only completion or error.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Completable

class PostApproveUseCase {

    fun execute(postId: String): Completable {
        return PostRepository().approvePost(postId)
    }
}
