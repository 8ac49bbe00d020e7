package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoApiKey;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Access to the stored api key, read as a single row.
 */
public abstract class EkoApiKeyDao {

  public abstract void insert(EkoApiKey apiKey);

  public abstract Maybe<EkoApiKey> getCurrentApiKey();

  public abstract Flowable<EkoApiKey> getCurrentApiKeyFlowable();
}
