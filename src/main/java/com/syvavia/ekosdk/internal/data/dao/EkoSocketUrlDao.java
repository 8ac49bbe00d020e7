/*
 * Declares socket URL storage: an insert, a one-shot Maybe read of the current URL, and a Flowable
 * form of that read.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

public abstract class EkoSocketUrlDao {

    public abstract void insert(EkoSocketUrl url);

    public abstract Maybe<EkoSocketUrl> getCurrentSocketUrl();

    public abstract Flowable<EkoSocketUrl> getCurrentSocketUrlFlowable();
}
