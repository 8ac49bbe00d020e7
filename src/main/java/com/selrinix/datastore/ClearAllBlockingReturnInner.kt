/*
 * Suspends until the data store's edit removes every preference, then returns the resulting
 * snapshot.
 */
package com.selrinix.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun DatastoreManager.clearAllBlockingReturnInner(): Preferences =
    getDataStore(context).edit { it.clear() }
