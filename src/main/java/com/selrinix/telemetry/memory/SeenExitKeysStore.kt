/*
 * Keeps the seen exit keys in a named BaseDataStore under the single key SEEN_EXIT_KEYS_KEY, so
 * reads and saves always go to the same entry.
 */
package com.selrinix.telemetry.memory

import android.content.Context
import com.selrinix.datastore.BaseDataStore

class SeenExitKeysStore(
    context: Context,
    prefName: String
) : BaseDataStore(context, prefName),
    SeenExitKeysSource {

    override suspend fun getSeenExitKeys(): Set<String> =
        getStringSet(SEEN_EXIT_KEYS_KEY, emptySet()) ?: emptySet()

    override suspend fun saveSeenExitKeys(keys: LinkedHashSet<String>) {
        putValue(SEEN_EXIT_KEYS_KEY, keys)
    }

    companion object {
        const val SEEN_EXIT_KEYS_KEY = "seen_exit_keys"
    }
}
