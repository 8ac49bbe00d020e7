/*
 * Post flag DAO that offers a Flowable lookup by post id and a synchronous lookup by id, each
 * forwarding to a package-private abstract method; getByIdNow replaces the throwing default of the
 * base class.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoPostFlag;

import io.reactivex.Flowable;

public abstract class EkoPostFlagDao extends EkoObjectDao<EkoPostFlag> {

  public Flowable<EkoPostFlag> getByPostId(String id) {
    return getByPostIdImpl(id);
  }

  @Override
  public EkoPostFlag getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  abstract EkoPostFlag getByIdNowImpl(String id);

  @Override
  public abstract void deleteAll();

  abstract Flowable<EkoPostFlag> getByPostIdImpl(String id);
}
