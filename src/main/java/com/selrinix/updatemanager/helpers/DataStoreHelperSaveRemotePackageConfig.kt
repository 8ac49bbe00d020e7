/*
 * A DataStore edit transform that stores the remote package configuration JSON as a string under
 * the given key, overwriting any previous value.
 */
package com.selrinix.updatemanager.helpers

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class DataStoreHelperSaveRemotePackageConfig(
    private val key: String,
    private val remotePackageConfigJson: String
) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey(key)] = remotePackageConfigJson
    }
}
