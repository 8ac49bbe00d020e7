package com.selrinix.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * The listener is only notified after the edit finishes; a failed edit throws and skips it.
 */
internal suspend fun DatastoreManager.clearKey(key: String, prefKey: Preferences.Key<String>) {
    getDataStore(context).edit(clearKeyInner(prefKey))
    // Tell the registered listener which key was removed
    onChangeListener?.invoke(key)
}
