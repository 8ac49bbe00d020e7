/*
 * Abstract store for one token row; the subclass supplies the queries, and only insertOrUpdate has
 * logic here.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken;

import io.reactivex.Flowable;

public abstract class EkoBaiduTokenDao {

  abstract EkoBaiduToken get();

  abstract void insert(EkoBaiduToken token);

  abstract void update(String apiKey);

  public abstract Flowable<EkoBaiduToken> getBaiduToken();

  /**
   * When any row exists, only apiKey is overwritten. The passed token's other fields are written
   * only by insert, when the table is empty.
   */
  public void insertOrUpdate(EkoBaiduToken token) {
    if (get() != null) {
      update(token.getApiKey());
    } else {
      insert(token);
    }
  }

  public abstract void updateToken(String token, String userId, String channelId);
}
