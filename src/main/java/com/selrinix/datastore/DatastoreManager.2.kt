package com.selrinix.datastore

import android.content.Context
import androidx.compose.foundation.lazy.q0
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import kotlin.properties.ReadOnlyProperty
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DatastoreManager(private val context: Context, dataStoreName: String) {
    var onChangeListener: q0? = null
    val gson = Gson()


    // Create a property delegate for DataStore
    private val dataStore: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(
        name = dataStoreName,
        corruptionHandler = ReplaceFileCorruptionHandler {
            emptyPreferences()  // Emit empty preferences if corruption occurs
        }
    )

    private fun getDataStore(context: Context): DataStore<Preferences> {
        // The delegate is created per DatastoreManager instance, so the DataStore it yields is
        // cached only inside this instance; a second manager with the same name would open a
        // second DataStore on the same file.
        return dataStore.getValue(context, this::dataStore)
    }

    // Function to observe a specific value based on a key
    fun observe(key: String): Flow<String?> {
        val datastoreKey = stringPreferencesKey(key)
        return getDataStore(context).data.map { preferences -> preferences[datastoreKey] }
    }

    // Function to get all values in the DataStore
    suspend fun getAll(): List<Any> {
        return withContext(Dispatchers.IO) {
            // Values of every key type are returned together, without their keys, so callers
            // cannot tell which entry a value came from.
            getDataStore(context).data.map { preferences -> preferences.asMap().values.toList() }
        }.firstOrNull() ?: emptyList() // Only the first emitted snapshot is taken
    }


    // Function to get an object stored as JSON, supporting List deserialization
    suspend fun getListObject(key: String, type: Type): List<*> {
        // Takes one snapshot and stops collecting; a missing key gives null, and a list read then
        // falls back to an empty list.
        val json = observe(key).first()
        return json?.let { gson.fromJson<List<*>>(it, type) } ?: listOf()
    }

    // Function to get an object stored as JSON
    suspend fun <T> getObject(key: String, type: Class<T>): T? {
        val json = observe(key).first()
        return json?.let { gson.fromJson(it, type) }
    }

    // Blocking variant of getObject
    fun getObjectBlocking(clazz: Class<Any>, key: String): Any? {
        // runBlocking blocks the calling thread until the read completes, so calling this on the
        // main thread stalls it for the disk read.
        return runBlocking {
            getObject(key, clazz)
        }
    }

    // Function to put a string value into DataStore
    suspend fun set(key: String, value: String) {
        val prefKey = stringPreferencesKey(key)
        withContext(Dispatchers.IO) {
            getDataStore(context).edit { preferences ->
                preferences[prefKey] = value
            }
            // The listener runs on the IO dispatcher after the edit has been written, and only for
            // set, not for clearAll.
            onChangeListener?.invoke(key)
        }
    }

    // Function to store an object as JSON
    suspend fun <T> putObject(key: String, obj: T) {
        val json = gson.toJson(obj)
        set(key, json)
    }

    /**
     * A null obj is serialized by Gson as the string "null" and stored under key.
     */
    fun setObjectBlocking(obj: Any?, key: String) {
        return runBlocking {
            putObject(key, obj)
        }
    }

    // Function to clear all preferences
    suspend fun clearAll() {
        withContext(Dispatchers.IO) {
            getDataStore(context).edit { preferences ->
                preferences.clear()
            }
        }
    }

    fun clearAllBlocking() {
        return runBlocking {
            clearAll()
        }
    }

    fun clearAllBlockingReturn(): Preferences {
       // Returns the Preferences snapshot produced by the edit, which is empty after clear.
       return  runBlocking {
            withContext(Dispatchers.IO) {
                getDataStore(context).edit { preferences ->
                    preferences.clear()
                }
            }
        }
    }
}
