package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Access to the stored HTTP URL, read as a single row.
 */
public abstract class EkoHttpUrlDao {

  public abstract void insert(EkoHttpUrl httpUrl);

  public abstract Maybe<EkoHttpUrl> getCurrentHttpUrl();

  public abstract Flowable<EkoHttpUrl> getCurrentHttpUrlFlowable();
}
