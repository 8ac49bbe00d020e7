/*
 * BaseDataStore subclass adding no behavior; its constructor only forwards the context and store
 * name.
 */
package com.selrinix.territories.data.datasource;

import android.content.Context;

import com.selrinix.datastore.BaseDataStore;

public final class TerritoryDataStore extends BaseDataStore {
    public TerritoryDataStore(Context context, String name) {
        super(context, name);
    }
}
