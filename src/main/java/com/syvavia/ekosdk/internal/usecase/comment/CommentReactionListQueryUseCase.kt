/*
 * Returns a paged, observable list of reactions on one comment by asking a new ReactionRepository
 * with the COMMENT reference type; the possibly null token is passed through unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.repository.ReactionRepository
import io.reactivex.Flowable

internal class CommentReactionListQueryUseCase {

    fun execute(commentId: String, token: String?): Flowable<PagedList<AmityReaction>> {
        return ReactionRepository().getReactionCollection(
            ReactionReferenceType.COMMENT,
            commentId,
            token
        )
    }
}
