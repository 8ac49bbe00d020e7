/*
 * Concrete BaseDataStore built from a given Android context and store name, adding nothing else.
 */
package com.selrinix.network.dataStore;

import android.content.Context;

import com.selrinix.datastore.BaseDataStore;

public final class AppDataStore extends BaseDataStore {
    public AppDataStore(Context context, String storeName) {
        super(context, storeName);
    }
}
