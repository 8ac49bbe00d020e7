/*
 * Removes one string preference synchronously, blocking the caller while the suspending removal
 * runs on the IO dispatcher.
 */
package com.selrinix.datastore

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal fun DatastoreManager.clearKeyBlocking(key: String) {
    runBlocking {
        val prefKey = stringPreferencesKey(key)
        withContext(Dispatchers.IO) { clearKey(key, prefKey) }
    }
}
