/*
 * Declares the flag DAO's public lookups and forwards each to a package-private abstract
 * counterpart: getById returns a Flowable and getByIdNow returns the flag directly, while
 * deleteAll stays abstract.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoUserFlag;

import io.reactivex.Flowable;

public abstract class EkoUserFlagDao extends EkoObjectDao<EkoUserFlag> {

    public Flowable<EkoUserFlag> getById(String id) {
        return getByIdImpl(id);
    }

    @Override
    public EkoUserFlag getByIdNow(String id) {
        return getByIdNowImpl(id);
    }

    @Override
    public abstract void deleteAll();

    abstract Flowable<EkoUserFlag> getByIdImpl(String id);

    abstract EkoUserFlag getByIdNowImpl(String id);
}
