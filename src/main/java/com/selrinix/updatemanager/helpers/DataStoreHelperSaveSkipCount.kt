/*
 * A DataStore edit transform that writes the given skip count as an int under the given key,
 * replacing any earlier count.
 */
package com.selrinix.updatemanager.helpers

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class DataStoreHelperSaveSkipCount(
    private val skipCount: Int,
    private val key: String
) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[intPreferencesKey(key)] = skipCount
    }
}
