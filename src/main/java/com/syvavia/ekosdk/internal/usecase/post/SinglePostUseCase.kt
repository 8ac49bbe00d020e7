/*
 * Streams one post by building a repository observation of it and a fetch call, then combining the
 * two through RxAmity's merge helper into the Flowable that callers subscribe to.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import com.syvavia.ekosdk.internal.util.RxAmity
import io.reactivex.Completable
import io.reactivex.Flowable

class SinglePostUseCase {

    fun execute(postId: String): Flowable<AmityPost> {

        // The fetch and the observation come from two separate repository instances.
        val fetchPost: Completable = PostRepository().fetchPost(postId)
        val observePost: Flowable<AmityPost> = PostRepository().observePost(postId)

        return RxAmity.safeMergeFlowableWithCompletable(observePost, fetchPost)
    }
}
