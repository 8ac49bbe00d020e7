/*
 * Reports whether a preference with the given name is stored.
 */
package com.selrinix.datastore

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun DatastoreManager.contains(key: String): Boolean {
    val prefKey = stringPreferencesKey(key)
    // first() reads only the current snapshot, then stops collecting, so later changes are
    // ignored.
    return getDataStore(context).data
        .map { preferences ->
            preferences.contains(prefKey)
        }.first()
}
