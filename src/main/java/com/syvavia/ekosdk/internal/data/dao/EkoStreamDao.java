/*
 * Abstract Room access for stream entities. Each public method forwards to a package-private
 * abstract counterpart, which keeps the query declarations out of the public surface.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;

import com.syvavia.ekosdk.internal.entity.EkoStreamEntity;

import io.reactivex.Flowable;

public abstract class EkoStreamDao extends EkoObjectDao<EkoStreamEntity> {
    @Override
    public abstract void deleteAll();

    abstract DataSource.Factory<Integer, EkoStreamEntity> getAllImpl(String[] streamIds);

    abstract Flowable<EkoStreamEntity> getByIdImpl(String streamId);

    abstract void softDeleteImpl();

    public DataSource.Factory<Integer, EkoStreamEntity> getAll(String[] streamIds) {
        return getAllImpl(streamIds);
    }

    public Flowable<EkoStreamEntity> getById(String streamId) {
        return getByIdImpl(streamId);
    }

    /**
     * Its effect is defined entirely by the softDeleteImpl implementation.
     */
    public void softDelete() {
        softDeleteImpl();
    }
}
