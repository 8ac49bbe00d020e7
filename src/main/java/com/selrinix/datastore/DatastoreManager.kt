package com.selrinix.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import java.lang.reflect.Type
import javax.inject.Singleton
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class DatastoreManager(
    internal val context: Context,
    dataStoreName: String,
)  {
    /**
     * Reads one snapshot of all stored entries on the IO dispatcher.
     */
    suspend fun getAll() = withContext(Dispatchers.IO) {
        getDataStore(context).data.map { preferences ->
            preferences
                .asMap()
                .map { entry ->
                    KeyValue(entry.key.name, entry.value)
                }
        }.first()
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

    var onChangeListener: ((String) -> Unit)? = null
    val gson = Gson()


    // Create a property delegate for DataStore
    private val dataStore: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(
        name = dataStoreName,
        corruptionHandler = ReplaceFileCorruptionHandler {
            emptyPreferences()  // Emit empty preferences if corruption occurs
        }
    )

    internal fun getDataStore(context: Context): DataStore<Preferences> {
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

    // Function to get an object stored as JSON, supporting List deserialization
    suspend fun getListObject(key: String, type: Type): List<*> {
        // Takes one snapshot and stops collecting; a missing key gives null, and a list read then
        // falls back to an empty list.
        val json = observe(key).first()
        return json?.let { gson.fromJson<List<*>>(it, type) } ?: listOf<Any?>()
    }

    // Function to get an object stored as JSON
    suspend fun <T> getObject(key: String, type: Class<T>): T? {
        val json = observe(key).first()
        return json?.let { gson.fromJson(it, type) }
    }

    // Blocking variant of getObject
    fun <T> getObjectBlocking(clazz: Class<T>, key: String): T? {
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

    /**
     * Blocking form of set: the raw string is stored as getBlocking reads it back.
     */
    fun setBlocking(key: String, value: String) {
        runBlocking { set(key, value) }
    }
}
