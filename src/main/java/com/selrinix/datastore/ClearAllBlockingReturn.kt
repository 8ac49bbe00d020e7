/*
 * Synchronously clears every stored preference on the IO dispatcher, returning true on success and
 * false when any Exception is caught.
 */
package com.selrinix.datastore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal fun DatastoreManager.clearAllBlockingReturn(): Boolean = runBlocking {
    try {
        withContext(Dispatchers.IO) {
            clearAllBlockingReturnInner()
            true
        }
    } catch (e: Exception) {
        false
    }
}
