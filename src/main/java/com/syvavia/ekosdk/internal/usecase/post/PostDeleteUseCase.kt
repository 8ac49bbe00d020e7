/*
 * Deletes a post, passing the isHardDelete flag to the repository unchanged; the result is
 * completion or error only.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Completable

class PostDeleteUseCase {
    fun execute(postId: String, isHardDelete: Boolean): Completable {
        return PostRepository().deletePost(postId, isHardDelete)
    }
}
