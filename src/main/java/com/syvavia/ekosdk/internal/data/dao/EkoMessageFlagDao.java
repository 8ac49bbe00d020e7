/*
 * Reads flag records by message id, either once or as a stream, over abstract queries that a
 * subclass supplies.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag;

import io.reactivex.Flowable;

public abstract class EkoMessageFlagDao extends EkoObjectDao<EkoMessageFlag> {

  @Override
  public abstract void deleteAll();

  abstract EkoMessageFlag getByIdNowImpl(String id);

  @Override
  public EkoMessageFlag getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  abstract Flowable<EkoMessageFlag> getByMessageIdImpl(String messageId);

  public Flowable<EkoMessageFlag> getByMessageId(String messageId) {
    return getByMessageIdImpl(messageId);
  }
}
