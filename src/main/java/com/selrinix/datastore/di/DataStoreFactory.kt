/*
 * Builds a SharedPrefsStore for the given context under the fixed name "defaultDataStore".
 */
package com.selrinix.datastore.di

import android.content.Context
import com.selrinix.datastore.SharedPrefsStore

internal object DataStoreFactory {
    fun create(context: Context): SharedPrefsStore {
        return SharedPrefsStore(context, "defaultDataStore")
    }
}
