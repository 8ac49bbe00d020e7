/*
 * Specializes BaseDataStore for translations without adding behavior, forwarding the context and
 * app version to the superclass constructor.
 */
package com.selrinix.otatranslations.data.local;

import android.content.Context;

import com.selrinix.datastore.BaseDataStore;

/**
 * DataStore for OTA translations.
 */
public final class OtaTranslationsDataStore extends BaseDataStore {

    public OtaTranslationsDataStore(Context context, String appVersion) {
        super(context, appVersion);
    }
}
