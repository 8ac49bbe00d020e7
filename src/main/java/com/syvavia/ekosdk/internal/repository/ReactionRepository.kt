/*
 * Reads and writes reactions in the local user database and exposes them as paged collections.
 * Adding and removing act directly on the reaction DAO. getReactionCollection picks a DAO query
 * and maps each entity to AmityReaction through MapToExternalModelHelper. It then pairs the result
 * with an AmityReactionBoundaryCallback, so createRxCollectionWithBoundaryCallback can build the
 * Flowable of paged lists.
 */
package com.syvavia.ekosdk.internal.repository

import androidx.arch.core.util.Function
import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.AmityReactionBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.mapper.AmityReactionMapper

import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class ReactionRepository : EkoObjectRepository() {

    private fun mapToExternalModel(it: EkoReactionEntity) = AmityReactionMapper().map(it)

    fun addMyReaction(referenceType: ReactionReferenceType, referenceId: String, reactionName: String) {
        UserDatabase.get().reactionDao().insert(EkoReactionEntity.createMyReaction(referenceType, referenceId, reactionName))
    }

    fun getReactionCollection(referenceType: ReactionReferenceType, referenceId: String, reactionName: String?): Flowable<PagedList<AmityReaction>> {
        val dao = UserDatabase.get().reactionDao()

        // A null or empty name selects every reaction on the reference; otherwise only that
        // reaction name is queried.
        val requestSubject = if (reactionName.isNullOrEmpty()) {
            dao.getAllByReferenceId(referenceId, referenceType.value)
        } else {
            dao.getAllByReferenceIdAndReactionName(referenceId, referenceType.value, reactionName!!)
        }.map(MapToExternalModelHelper(this))
        // Each call builds its own callback with a new PublishSubject and a page size of 15.
        val boundaryCallback = AmityReactionBoundaryCallback(referenceId, referenceType, defaultPageSize, PublishSubject.create<Boolean>())
        return createRxCollectionWithBoundaryCallback(requestSubject.map(boundaryCallback), boundaryCallback)
    }

    fun removeMyReaction(referenceType: ReactionReferenceType, referenceId: String, reactionName: String) {
        // Deletes by the full key using the current client user id, so rows with the same name
        // from other users don't match.
        UserDatabase.get().reactionDao().deleteByPrimaryKey(referenceId, referenceType.value, AmityCoreClient.getUserId(), reactionName)
    }

    private val defaultPageSize: Int
        get() = 15

    /**
     * Adapts the private mapper to the androidx Function interface so it can be passed to map.
     */
    class MapToExternalModelHelper(val repository: ReactionRepository) : Function<EkoReactionEntity, AmityReaction> {
        override fun apply(input: EkoReactionEntity): AmityReaction {
            return repository.mapToExternalModel(input)
        }
    }
}
