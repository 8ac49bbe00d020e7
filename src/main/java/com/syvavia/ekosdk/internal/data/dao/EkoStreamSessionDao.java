/*
 * Declares the stream-session data access methods on top of EkoObjectDao. Each public method
 * forwards to a package-private abstract counterpart that a subclass supplies: lookups return
 * Flowables, and sync-state updates take enum values.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.stream.StreamSessionSyncState;
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity;

import io.reactivex.Flowable;

import java.util.List;

public abstract class EkoStreamSessionDao extends EkoObjectDao<EkoStreamSessionEntity> {
    @Override
    public abstract void deleteAll();

    abstract Flowable<EkoStreamSessionEntity> getByIdImpl(String itemId);

    public Flowable<EkoStreamSessionEntity> getById(String id) {
        return getByIdImpl(id);
    }

    abstract Flowable<List<EkoStreamSessionEntity>> getAllImpl(String[] status);

    public Flowable<List<EkoStreamSessionEntity>> getAll(String[] status) {
        return getAllImpl(status);
    }

    abstract void updateSyncStateImpl(String oldSyncState, String newSyncState);

    /**
     * Passes each state's key string to the implementation; a null state throws
     * NullPointerException before any query runs.
     */
    public void updateSyncState(StreamSessionSyncState oldSyncState, StreamSessionSyncState newSyncState) {
        updateSyncStateImpl(oldSyncState.getKey(), newSyncState.getKey());
    }

}
