/*
 * A DataStore edit transform that writes one fixed boolean under the given key, replacing any
 * earlier value stored there.
 */
package com.selrinix.updatemanager.helpers

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal class DataStoreHelperSaveBoolean(
    private val key: String,
    private val value: Boolean
) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[booleanPreferencesKey(key)] = value
    }
}
