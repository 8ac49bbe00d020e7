package com.selrinix.datastore;

import android.content.Context;

/**
 * Adds nothing to BaseDataStore; all storage behaviour comes from the superclass.
 */
public final class SharedPrefsStore extends BaseDataStore {

  /**
   * Creates a new instance of the DataStore.
   */
  public SharedPrefsStore(Context context, String fileName) {
    super(context, fileName);
  }
}
