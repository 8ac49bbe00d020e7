/*
 * Adds and removes a reaction on one referenced item, changing the local store first and then
 * sending the change over the socket. addReaction and removeReaction each look up the stored
 * reaction through the reaction DAO. They apply the local change through the abstract increment
 * and decrement hooks that subclasses supply, and only then send the socket request. If the socket
 * call fails, the response converter turns the failure into an error. That error triggers the
 * opposite local change before it is passed on, so local state returns to its earlier value.
 */
package com.elvivik.socialcloud.sdk.core.reaction

import com.elvivik.socialcloud.sdk.socket.AmitySocketException
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.AddReactionRequest
import com.syvavia.ekosdk.internal.api.socket.request.RemoveReactionRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException

/**
 * Subclasses decide how an entity is built and how local counts change; referenceType.value is the
 * string used both in the DAO lookup and in both socket requests.
 */
abstract class AmityBaseReactor constructor(
    internal val referenceType: ReactionReferenceType,
    internal val referenceId: String
) {

    /**
     * This makes the same local change as revertOptimisticallyRemovedReaction, since both call
     * incrementLocalReaction.
     */
    private fun addReactionOptimistically(entity: EkoReactionEntity): Completable {
        return incrementLocalReaction(entity)
    }

    /**
     * The request takes referenceId and reactionName from the entity but the type from this
     * reactor's referenceType.
     */
    private fun decrementRemoteReaction(removingReaction: EkoReactionEntity): Completable {
        val request = RemoveReactionRequest(
            removingReaction.referenceId,
            referenceType.value,
            removingReaction.reactionName
        )
        // If the server rejects the removal, the local decrement is undone and the returned
        // Completable then fails with the original error.
        return EkoSocket
            .call(Call.create(request, getResponseConverter(request)))
            .ignoreElement()
            .onErrorResumeNext { error ->
                revertOptimisticallyRemovedReaction(removingReaction)
                    .andThen(Completable.error(error))
            }
    }

    /**
     * This looks up the stored reaction matching referenceId, referenceType.value and
     * reactionName; an empty Maybe here is what both public methods branch on.
     */
    private fun getMyReaction(reactionName: String): Maybe<EkoReactionEntity> {
        return getReactionDao().getMyReactionByReferenceIdAndReactionName(referenceId, referenceType.value, reactionName)
    }

    /**
     * Returns true only if the given call is success, otherwise an [IOException] wrapping
     * an [AmitySocketException] will be thrown.
     */
    private fun getResponseConverter(request: SocketRequest): ResponseConverter<Boolean> {
        return object : ResponseConverter<Boolean> {
            override fun convert(response: SocketResponse): Boolean {
                if (response.isSuccess) return true
                val error = AmitySocketException.create(
                    String.format(
                        "error: request %s response: %s",
                        request,
                        response
                    ), response
                )
                // The request and response text is logged before throwing, so it is recorded even
                // if a subscriber ignores the error.
                Timber.tag(TAG).e(error)
                throw IOException(error)
            }
        }
    }

    /**
     * The entity passed here is the same one used for the local increment, so a revert decrements
     * exactly what was added.
     */
    private fun incrementRemoteReaction(addingReaction: EkoReactionEntity): Completable {
        val request =
            AddReactionRequest(
                addingReaction.referenceId,
                referenceType.value,
                addingReaction.reactionName
            )
        // If the server rejects the add, the local increment is undone and the returned
        // Completable then fails with the original error.
        return EkoSocket
            .call(Call.create(request, getResponseConverter(request)))
            .ignoreElement()
            .onErrorResumeNext { error ->
                revertOptimisticallyAddedReaction(addingReaction)
                    .andThen(Completable.error(error))
            }
    }

    private fun removeReactionOptimistically(entity: EkoReactionEntity): Completable {
        return decrementLocalReaction(entity)
    }

    private fun revertOptimisticallyAddedReaction(entity: EkoReactionEntity): Completable {
        return decrementLocalReaction(entity)
    }

    private fun revertOptimisticallyRemovedReaction(entity: EkoReactionEntity): Completable {
        return incrementLocalReaction(entity)
    }

    /**
     * This is called for an optimistic add and to undo a failed remove.
     */
    protected abstract fun incrementLocalReaction(entity: EkoReactionEntity): Completable

    /**
     * This is called for an optimistic remove and to undo a failed add.
     */
    protected abstract fun decrementLocalReaction(entity: EkoReactionEntity): Completable

    /**
     * The entity returned here supplies the referenceId and reactionName sent in
     * AddReactionRequest and reused by any revert.
     */
    protected abstract fun createReactionFromPrimaryKeys(reactionName: String): EkoReactionEntity

    fun addReaction(reactionName: String): Completable {
        // The check runs when addReaction is called, before any Completable is built.
        EkoPreconditions.checkValidParameter(reactionName, "reactionName")
        // isEmpty yields true when no matching reaction is stored. For example, a first add of
        // "like" finds nothing, increments locally, then sends AddReactionRequest. A second add of
        // "like" finds the stored one and completes without touching local state or the server.
        return getMyReaction(reactionName)
            .subscribeOn(Schedulers.io())
            .isEmpty()
            .flatMapCompletable { shouldAdd ->
                if (shouldAdd) {
                    val addingReaction = createReactionFromPrimaryKeys(reactionName)
                    addReactionOptimistically(addingReaction)
                        .andThen(incrementRemoteReaction(addingReaction))
                } else {
                    return@flatMapCompletable Completable.complete()
                }
            }
    }

    /**
     * The DAO is fetched from UserDatabase.get() on every call rather than held in a field.
     */
    protected fun getReactionDao(): EkoReactionDao {
        return UserDatabase.get().reactionDao()
    }

    fun removeReaction(reactionName: String): Completable {
        EkoPreconditions.checkValidParameter(reactionName, "reactionName")
        // If nothing matches, flatMapCompletable on the empty Maybe completes at once, so removing
        // an absent reaction is a no-op. Otherwise the stored entity is decremented locally, then
        // sent in RemoveReactionRequest.
        return getMyReaction(reactionName)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { removingReaction ->
                removeReactionOptimistically(removingReaction)
                    .andThen(decrementRemoteReaction(removingReaction))
            }
    }

    companion object {
        /**
         * This tag is used when the response converter logs a failed call.
         */
        private val TAG = AmityBaseReactor::class.java.simpleName
    }
}
