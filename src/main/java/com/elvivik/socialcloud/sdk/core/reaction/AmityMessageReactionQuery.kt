/*
 * Queries the reactions on one message, optionally narrowed by reaction name, and returns them as
 * a paged Flowable from MessageReactionListQueryUseCase.
 */
package com.elvivik.socialcloud.sdk.core.reaction

import androidx.paging.PagedList
import com.syvavia.ekosdk.internal.usecase.message.MessageReactionListQueryUseCase
import io.reactivex.Flowable

class AmityMessageReactionQuery private constructor(
        private val messageId: String,
        private val reactionName: String) {

    /**
     * Each call creates a new use case and a new Flowable.
     */
    fun query(): Flowable<PagedList<AmityReaction>> {
        return MessageReactionListQueryUseCase().execute(messageId, reactionName)
    }

    class Builder(private val messageId: String) {

        /**
         * This stays an empty string if reactionName() is never called, and that empty string is
         * passed unchanged to the use case.
         */
        private var reactionName: String = ""

        fun reactionName(reactionName: String): Builder {
            this.reactionName = reactionName
            return this
        }

        fun build(): AmityMessageReactionQuery {
            return AmityMessageReactionQuery(messageId = this.messageId, reactionName = this.reactionName)
        }

    }

}
