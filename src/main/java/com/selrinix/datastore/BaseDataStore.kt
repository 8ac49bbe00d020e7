/*
 * Wraps a DatastoreManager built from the context and store name, giving subclasses typed reads,
 * writes and key removal. Most operations come in a suspend form and a Blocking form that forward
 * to the same manager. Reads that take a default return it when the manager yields null.
 */
package com.selrinix.datastore

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first

abstract class BaseDataStore(
    context: Context,
    storeName: String,
) {

    internal val manager = DatastoreManager(context, storeName)

    suspend fun getString(key: String): String? {
        return manager.observe(key).first()
    }

    /**
     * Unlike getString, this falls back to the caller's default when nothing is returned.
     */
    fun getStringBlocking(key: String, defaultValue: String?): String? {
        return manager.getBlocking(key) ?: defaultValue
    }

    suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return manager.getObject(key, Boolean::class.java) ?: defaultValue
    }

    fun getBooleanBlocking(key: String, defaultValue: Boolean): Boolean {
        return manager.getObjectBlocking(Boolean::class.java, key) ?: defaultValue
    }

    /**
     * Null is skipped rather than removing the key; any other unlisted type, such as Double,
     * matches no branch and is not written.
     */
    suspend fun putValue(key: String, value: Any?) {
        when (value) {
            null -> return
            is String -> manager.set(key, value)
            is Int, is Float, is Long, is Boolean -> manager.putObject(key, value)
            is Set<*> -> manager.putObject(key, value)
        }
    }

    /**
     * Same dispatch as putValue, but the blocking manager calls take the value before the key.
     */
    fun setBlocking(key: String, value: Any?) {
        when (value) {
            null -> Unit
            is String -> manager.setBlocking(key, value)
            is Int, is Float, is Long, is Boolean -> manager.setObjectBlocking(value, key)
            is Set<*> -> manager.setObjectBlocking(value, key)
        }
    }

    /**
     * Because rawType drops the element type, the lookup only knows it wants a Set, not that it
     * holds strings.
     */
    protected suspend fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? {
        // The raw class of Set<String> is used to look the stored value up
        val type = object : TypeToken<Set<String>>() {}.rawType as Class<Set<String>>
        return manager.getObject<Set<String>>(key, type) ?: defaultValue

    }

    /**
     * Unlike getBoolean, the default comes before the key here and in getLong.
     */
    suspend fun getInt(defaultValue: Int, key: String): Int {
        return manager.getObject(key, Int::class.java) ?: defaultValue
    }

    suspend fun getLong(defaultValue: Long, key: String): Long {
        return manager.getObject(key, Long::class.java) ?: defaultValue
    }

    protected suspend fun clearAll() {
        manager.clearAll()
    }

    suspend fun clearKey(key: String) {
        // The manager receives both the plain key and a string preferences key built from it.
        manager.clearKey(key, stringPreferencesKey(key))
    }

    fun containsKeyBlocking(key: String): Boolean = manager.containsBlocking(key)

    fun clearKeyBlocking(key: String) = manager.clearKeyBlocking(key)

    protected fun clearAllBlocking() = manager.clearAllBlocking()

    protected fun clearAllBlockingReturn(): Boolean = manager.clearAllBlockingReturn()

    protected fun getAllBlocking(): List<KeyValue<String, Any>> = manager.getAllBlocking()

    protected fun keysBlocking(): List<String> = manager.keysBlocking()

}
