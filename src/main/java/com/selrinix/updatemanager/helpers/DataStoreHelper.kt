/*
 * Reads and writes update-manager settings in the shared Preferences DataStore behind
 * Context.dataStore. Each load takes one snapshot with first() and returns a default when the key
 * is absent: false, 0, or null for the JSON-backed RemotePackageConfig and UpdateInfo. Gson parses
 * those two types, and a parse failure also gives null. The two save methods write fixed key
 * names, so loads see those values only when called with the same names.
 */
package com.selrinix.updatemanager.helpers

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.selrinix.updatemanager.repositories.UpdaterRepository.RemotePackageConfig
import com.selrinix.updatemanager.repositories.UpdaterRepository.UpdateInfo
import kotlinx.coroutines.flow.first

internal class DataStoreHelper(
    private val context: Context,
    private val gson: Gson
) {

    internal suspend fun loadRemotePackageConfig(
        storageKey: String
    ): RemotePackageConfig? {
        // Read
        val dataStore = context.dataStore.data.first()
        val packageConfigStorageKey = stringPreferencesKey(storageKey)
        return dataStore[packageConfigStorageKey]?.let {
            try {
                // Malformed or mismatched JSON yields null instead of propagating an exception.
                gson.fromJson(it, RemotePackageConfig::class.java)
            } catch (ex: Exception) {
                null
            }
        }
    }

    internal suspend fun loadBoolean(
        storageKey: String
    ): Boolean {
        val dataStore = context.dataStore.data.first()
        val storageKeyResult = booleanPreferencesKey(storageKey)
        return dataStore[storageKeyResult] ?: false
    }

    internal suspend fun saveBoolean(newBoolean: Boolean) {
        // This key is fixed, so loadBoolean must be given this same name to read the value back.
        val storageKey ="hasSeenOptionalUpdateKey"
        val storageKeyResult = booleanPreferencesKey(storageKey)

        // edit applies the change as one transaction and suspends until it is written.
        context.dataStore.edit { updateInfoPreferences ->
            updateInfoPreferences[storageKeyResult] = newBoolean
        }
    }

    internal suspend fun loadSkipCount(
        storageKey: String,
    ): Int {
        val dataStore = context.dataStore.data.first()
        val storageKeyName = intPreferencesKey(storageKey)
        return dataStore[storageKeyName] ?: 0
    }

    internal suspend fun saveSkipCount(newCount: Int) {
        // loadSkipCount sees the saved count only when passed this same key name.
        val storageKey ="skipCountKey"
        val storageKeyName = intPreferencesKey(storageKey)

        context.dataStore.edit { updateInfoPreferences ->
            updateInfoPreferences[storageKeyName] = newCount
        }
    }


    internal suspend fun loadUpdateInfo(
        storageKey: String
    ): UpdateInfo? {
        // Read
        val dataStore = context.dataStore.data.first()
        val packageConfigStorageKey = stringPreferencesKey(storageKey)
        return dataStore[packageConfigStorageKey]?.let {
            try {
                gson.fromJson(it, UpdateInfo::class.java)
            } catch (ex: Exception) {
                null
            }
        }
    }
}
