/*
 * Declares suspend read and save of the set of already-seen exit keys.
 */
package com.selrinix.telemetry.memory

interface SeenExitKeysSource {
    suspend fun getSeenExitKeys(): Set<String>
    suspend fun saveSeenExitKeys(keys: LinkedHashSet<String>)
}
