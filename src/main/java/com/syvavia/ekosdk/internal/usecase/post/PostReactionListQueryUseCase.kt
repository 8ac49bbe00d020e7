/*
 * Pages through the reactions on one post, fixing the reference type to POST and passing an
 * optional reaction name to the reaction repository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.repository.ReactionRepository
import io.reactivex.Flowable

class PostReactionListQueryUseCase {

    /**
     * A null reactionName is passed to the repository as it is.
     */
    fun execute(postId: String, reactionName: String?): Flowable<PagedList<AmityReaction>> {
        return ReactionRepository().getReactionCollection(ReactionReferenceType.POST, postId, reactionName)
    }
}
