/*
 * Lets non-suspending callers run the key-presence check on the IO dispatcher, blocking until it
 * answers.
 */
package com.selrinix.datastore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal fun DatastoreManager.containsBlocking(key: String): Boolean {
    return runBlocking { withContext(Dispatchers.IO) { contains(key) } }
}
