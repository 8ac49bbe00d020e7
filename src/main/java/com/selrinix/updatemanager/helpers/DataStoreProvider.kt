package com.selrinix.updatemanager.helpers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Obtains our shared instance of DataStore.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "update_manager_data_store",
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = { emptyPreferences() }
    )
)
