package com.elvivik.socialcloud.sdk.social.comment

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.syvavia.ekosdk.internal.usecase.comment.CommentReactionListQueryUseCase

import io.reactivex.Flowable

class AmityCommentReactionQuery private constructor(
    private val commentId: String,
    private val reactionName: String
) {

    fun query(): Flowable<PagedList<AmityReaction>> {
        // An empty reactionName is passed as is when reactionName() was never called.
        return CommentReactionListQueryUseCase()
            .execute(commentId, reactionName)
    }

    /**
     * AmityCommentReactionQuery.Builder used to create an object AmityCommentReactionQuery
     */
    class Builder(private var commentId: String) {

        /**
         * Stays empty unless reactionName() is called.
         */
        private var reactionName: String = ""

        /**
         * The reaction's name that is used to filter.
         *
         * @param reactionName is the reaction name that want to apply to filter.
         * @return [AmityCommentReactionQuery.Builder]
         */
        fun reactionName(reactionName: String): Builder {
            this.reactionName = reactionName
            return this
        }

        /**
         * to build object of AmityCommentReactionQuery
         *
         * @return [AmityCommentReactionQuery]
         */
        fun build(): AmityCommentReactionQuery {
            return AmityCommentReactionQuery(commentId, reactionName)
        }
    }
}
