/*
 * Builds the edit lambda that deletes one string key; removing an absent key leaves preferences
 * unchanged.
 */
package com.selrinix.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun clearKeyInner(prefKey: Preferences.Key<String>): suspend (MutablePreferences) -> Unit = { preferences: MutablePreferences ->
    preferences.remove(prefKey)
}
