package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.entity.GlobalPostEntity;

/**
 * The global feed's posts in rank order (table global_post); the query converters append a page's
 * posts after the highest stored rank and clear the table for a first page.
 */
public abstract class GlobalPostDao extends EkoObjectDao<GlobalPostEntity> {

  @Override
  public abstract void deleteAll();

  /**
   * The highest rank stored on the first page.
   */
  public abstract int getHighestRank();
}
