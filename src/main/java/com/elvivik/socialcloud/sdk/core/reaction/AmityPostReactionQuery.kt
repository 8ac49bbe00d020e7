package com.elvivik.socialcloud.sdk.core.reaction

import androidx.paging.PagedList
import com.syvavia.ekosdk.internal.usecase.post.PostReactionListQueryUseCase
import io.reactivex.Flowable

/**
 * A post reaction query
 */

class AmityPostReactionQuery private constructor(
    private val postId: String,
    private val reactionName: String?
) {

    /**
     * The reaction name may be null when the builder never set one; it is handed to the use case
     * as is.
     */
    fun query() : Flowable<PagedList<AmityReaction>> {
        return PostReactionListQueryUseCase().execute(postId, reactionName)
    }

    /**
     * A builder for [AmityPostReactionQuery]
     */
    class Builder(private val postId: String) {

        /**
         * Stays null unless reactionName() is called, unlike the message query builder, which
         * defaults to an empty string.
         */
        private var reactionName : String? = null

        /**
         * Sets the name of reaction for [AmityPostReactionQuery]
         * @param reactionName the name of the reaction being used, ex: like,dislike,laugh
         * @return The [Builder]
         */
        fun reactionName(reactionName : String) : Builder {
            this.reactionName = reactionName
            return this
        }

        /**
         * Returns a new [AmityPostReactionQuery] built with the arguments supplied
         * to the these builder
         */
        fun build(): AmityPostReactionQuery {
            // A single builder can build several queries; each one captures the name set at that
            // moment.
            return AmityPostReactionQuery(
                postId = this.postId,
                reactionName = this.reactionName
            )
        }

    }


}
