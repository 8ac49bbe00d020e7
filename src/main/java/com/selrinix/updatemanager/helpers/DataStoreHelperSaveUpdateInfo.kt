/*
 * A DataStore edit transform that stores the update result JSON as a string under the given key,
 * overwriting any previous value.
 */
package com.selrinix.updatemanager.helpers

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class DataStoreHelperSaveUpdateInfo(
    private val key: String,
    private val updateResultJson: String
) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey(key)] = updateResultJson
    }
}
