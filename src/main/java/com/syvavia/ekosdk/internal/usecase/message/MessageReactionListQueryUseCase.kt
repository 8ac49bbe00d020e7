/*
 * Returns a paged stream of reactions on one message, read through a new reaction repository with
 * the message reference type. The nullable reaction name is passed on as the filter.
 */
package com.syvavia.ekosdk.internal.usecase.message

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.repository.ReactionRepository
import io.reactivex.Flowable

class MessageReactionListQueryUseCase : EkoObjectRepository() {

    fun execute(messageId: String, reaction: String?): Flowable<PagedList<AmityReaction>> =
            ReactionRepository().getReactionCollection(ReactionReferenceType.MESSAGE, messageId, reaction)

}
