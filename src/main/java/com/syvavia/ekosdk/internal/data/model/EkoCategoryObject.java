package com.syvavia.ekosdk.internal.data.model;

/**
 * Base of the stored category rows (one row per owner and category id).
 */
public abstract class EkoCategoryObject {

  /** Builds the row that links an owner (a community) to one category. */
  public interface EkoCategoryFactory<CategoryObject extends EkoCategoryObject> {
    CategoryObject create(String id, String categoryId);
  }
}
