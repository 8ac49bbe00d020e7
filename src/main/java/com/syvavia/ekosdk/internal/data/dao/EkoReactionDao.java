/*
 * Declares the reaction queries over EkoReactionEntity, with most public methods forwarding to a
 * package-private abstract Impl that holds the query. The 'my reaction' methods add the signed-in
 * user by reading AmityCoreClient.INSTANCE.getUserId() at call time, so each result is tied to
 * whoever was signed in when it was requested. Paged lookups return a DataSource.Factory for the
 * paging library, one-off lookups return lists or a Maybe, and the user's own reactions also come
 * as a Flowable.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public abstract class EkoReactionDao extends EkoObjectDao<EkoReactionEntity> {

    @Override
    public abstract void delete(EkoReactionEntity obj);

    @Override
    public abstract void deleteAll();

    /**
     * Takes referenceType before referenceId, the reverse of the other methods here, so the
     * argument order needs checking at each call site.
     */
    public void deleteByPrimaryKey(String referenceType, String referenceId, String reactionName, String userId) {
        deleteByPrimaryKeyImpl(referenceType, referenceId, reactionName, userId);
    }

    abstract void deleteByPrimaryKeyImpl(String referenceType, String referenceId, String reactionName, String userId);

    abstract void deleteByReferenceIdImpl(String referenceId, String referenceType);

    public void deleteByReferenceId(String referenceId, String referenceType) {
        deleteByReferenceIdImpl(referenceId, referenceType);
    }

    abstract void deleteByReferenceIdAndUserIdImpl(String referenceId, String referenceType, String userId);

    public void deleteByReferenceIdAndUserId(String referenceId, String referenceType, String userId) {
        deleteByReferenceIdAndUserIdImpl(referenceId, referenceType, userId);
    }

    abstract DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceIdImpl(String referenceId, String referenceType);

    public DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceId(String referenceId, String referenceType) {
        return getAllByReferenceIdImpl(referenceId, referenceType);
    }

    abstract DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceIdAndReactionNameImpl(String referenceId, String referenceType, String reactionName);

    public DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceIdAndReactionName(String referenceId, String referenceType, String reactionName) {
        return getAllByReferenceIdAndReactionNameImpl(referenceId, referenceType, reactionName);
    }

    abstract Maybe<EkoReactionEntity> getMyReactionByReferenceIdAndReactionNameImpl(String referenceId, String referenceType, String reactionName, String userId);

    public Maybe<EkoReactionEntity> getMyReactionByReferenceIdAndReactionName(String referenceId, String referenceType, String reactionName) {
        // The user id is read once, here, and the returned Maybe queries with that id even if the
        // signed-in user changes later.
        return getMyReactionByReferenceIdAndReactionNameImpl(referenceId, referenceType, reactionName, AmityCoreClient.INSTANCE.getUserId());
    }

    public abstract List<EkoReactionEntity> getAllByReferenceTypeAndReferenceId(String referenceId, String referenceType);

    abstract List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(String referenceId, String referenceType, String userId);

    public List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNow(String referenceId, String referenceType) {
        // Blocking variant that returns a finished list, using the user id current at the call.
        return getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(referenceId, referenceType, AmityCoreClient.INSTANCE.getUserId());
    }

    abstract Flowable<List<EkoReactionEntity>> getAllMyReactionsByReferenceTypeAndReferenceIdImpl(String referenceId, String referenceType, String userId);

    public Flowable<List<EkoReactionEntity>> getAllMyReactionsByReferenceTypeAndReferenceId(String referenceId, String referenceType) {
        // The Flowable keeps the user id from the moment of this call for all of its later
        // emissions.
        return getAllMyReactionsByReferenceTypeAndReferenceIdImpl(referenceId, referenceType, AmityCoreClient.INSTANCE.getUserId());
    }

    /**
     * Unlike the other queries, these three take only reaction ids, with no reference or user
     * filter.
     */
    public abstract List<EkoReactionEntity> getAllAfterReactionId(String reactionId);

    public abstract List<EkoReactionEntity> getAllBeforeReactionId(String reactionId);

    public abstract List<EkoReactionEntity> getAllBetweenReactionId(String firstReactionId, String secondReactionId);
}
