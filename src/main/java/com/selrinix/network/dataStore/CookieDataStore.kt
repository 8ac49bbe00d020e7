package com.selrinix.network.dataStore

import android.content.Context
import com.selrinix.datastore.BaseDataStore
import com.selrinix.datastore.KeyValue

/**
 * The persistent cookie store's data store (no file declared it; written from `PersistentCookieStore`,
 * its one caller): each cookie is kept as its encoded string under its "<uri>|<cookie name>" key.
 */
class CookieDataStore(context: Context, storeName: String) : BaseDataStore(context, storeName) {

    fun store(value: String, key: String) = setBlocking(key, value)

    fun remove(key: String) = clearKeyBlocking(key)

    fun getAll(): List<KeyValue<String, Any>> = getAllBlocking()

    fun clear() = clearAllBlocking()
}
