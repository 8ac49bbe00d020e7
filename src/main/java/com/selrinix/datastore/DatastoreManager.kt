package com.selrinix.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class DatastoreManager(
    internal val context: Context,
)  {
    /**
     * Returns a Flow without reading anything yet, so the IO dispatcher covers only building it.
     * Values are collected in the caller's context.
     */
    suspend fun getAll() = withContext(Dispatchers.IO) {
        getDataStore(context).data.map { preferences ->
            preferences
                .asMap()
                .map { entry ->
                    KeyValue(entry.key.name, entry.value)
                }
        }
    }


    fun getAllBlocking() = runBlocking { getAll() }

    /**
     * Blocks the calling thread until observe emits its first value.
     */
    fun getBlocking(key: String) = runBlocking { observe(key).first() }

    /**
     * Takes one snapshot of the key names. The empty list applies only if the flow completes
     * without emitting.
     */
    suspend fun keys(): List<String> = withContext(Dispatchers.IO) {
        getDataStore(context).data.map { preferences ->
            preferences
                .asMap()
                .keys
                .map { entry ->
                    entry.name
                }
        }.firstOrNull() ?: emptyList()
    }

    fun keysBlocking() = runBlocking { keys() }


    suspend fun set(key: String, value: String) {
        val dataStoreKey = stringPreferencesKey(key)
        withContext(Dispatchers.IO) {
            // The edit is applied as one transaction and replaces any existing value for this key.
            getDataStore(context).edit { preferences ->
                preferences[dataStoreKey] = value
            }
        }
    }
}
