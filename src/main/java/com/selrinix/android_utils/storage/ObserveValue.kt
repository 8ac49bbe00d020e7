package com.selrinix.android_utils.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * The value stored under [key], emitted again with each change of the store; null while the key is
 * unset.
 */
@Suppress("UNCHECKED_CAST")
fun <T> DataStore<Preferences>.observeValue(key: Preferences.Key<T>): Flow<T?> =
    AvailabilityFlowCollector(data, key, 0) as Flow<T?>
