/*
 * Declares a Preferences DataStore named AI_MODELS and makes it reachable from any Context. The
 * delegate keeps a single instance for that name.
 */
package copilot.data.helpers

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

val Context.modelDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "AI_MODELS",
    // a corrupted file is replaced with empty preferences
    corruptionHandler = ReplaceFileCorruptionHandler {
        emptyPreferences()
    }
)
