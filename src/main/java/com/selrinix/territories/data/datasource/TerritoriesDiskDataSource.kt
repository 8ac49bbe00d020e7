package com.selrinix.territories.data.datasource

import com.selrinix.logging.Logger3
import com.selrinix.territories.data.mapper.TerritoryMapping
import com.selrinix.territories.data.mapper.toData
import com.selrinix.territories.data.mapper.toDomain
import com.selrinix.territories.data.model.TerritoryLocalModel
import com.selrinix.territories.domain.model.Territory
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray

/**
 * On-disk territory storage backed by [TerritoryDataStore] with JSON-encoded payloads.
 *
 * **Key contracts**
 * - [getLastTerritoriesFetchAt] reads its Long payload from `last_territories_fetch_at` in the
 *   backing store and returns `null` when the store contains its missing-value sentinel (-1)
 *   so callers can distinguish "never saved" from an actual fetch timestamp.
 * - [getLastTerritoriesFetchAt] treats stored value of -1 as "not set".
 * - [getList] returns an empty list when the list key is absent.
 *
 * **Corruption recovery**
 * When a stored payload cannot be decoded, we log a structured error and clear only the affected
 * key.
 */
class TerritoriesDiskDataSource(
    internal val territoriesDataStore: TerritoryDataStore,
    private val json: Json,
    territoryLocalMapper: TerritoryMapping,
) {
    /**
     * Reads a single territory payload from disk and decodes it from JSON.
     *
     * If the stored payload cannot be decoded, the affected key is cleared.
     */
    suspend fun get(key: String): Territory? =
        territoriesDataStore.getString(key)?.let {
            // Only decoding is guarded; a failing getString propagates to the caller.
            runCatching {
                json.decodeFromString(TerritoryLocalModel.serializer(), it)
            }.onFailure { throwable ->
                Logger3.logException(
                    4,
                    "\ud83c\udf0d TerritoriesDiskDataSource",
                    IllegalStateException("Failed to decode territory for key=$key", throwable),
                )
                // Clearing drops the corrupt payload, so the next get returns null without logging
                // again.
                territoriesDataStore.clearKey(key)
            }.getOrNull()
        }?.let(::toDomain)

    /**
     * Reads the last territories fetch timestamp from the data store.
     *
     * Stored value of -1 means "not set" and is mapped to null.
     */
    suspend fun getLastTerritoriesFetchAt(): Long? =
        territoriesDataStore.getLong(defaultValue = -1L, key = "last_territories_fetch_at").takeIf {
            // A timestamp stored as exactly -1 cannot be told apart from "not set" and also reads
            // as null.
            it != -1L
        }

    /**
     * Reads and decodes a list of territories from disk.
     *
     * Individual corrupted entries are skipped, but successfully decoded entries are preserved.
     * If the payload itself is not parseable as a JSON array, the list key is cleared.
     */
    suspend fun getList(key: String): List<Territory> {
        // An absent key is the normal "nothing saved" case and is not logged.
        val raw = territoriesDataStore.getString(key) ?: return emptyList()
        // Only a payload that is not a JSON array clears the key. Bad entries inside a valid array
        // stay on disk and are logged again on every read.
        return runCatching {
            json.parseToJsonElement(raw).jsonArray
        }.getOrElse { throwable ->
            Logger3.logException(
                4,
                "\ud83c\udf0d TerritoriesDiskDataSource",
                IllegalStateException("Failed to parse territories for key=$key", throwable),
            )
            territoriesDataStore.clearKey(key)
            // This returns from getList itself, not just from the lambda, so no entry decoding is
            // attempted.
            return emptyList()
        }.mapNotNull { element ->
            runCatching {
                // Each entry decodes on its own. For example, an array of 3 with 1 bad entry
                // yields 2 territories.
                json.decodeFromJsonElement(TerritoryLocalModel.serializer(), element)
            }.onFailure { throwable ->
                Logger3.logException(
                    4,
                    "\ud83c\udf0d TerritoriesDiskDataSource",
                    IllegalStateException("Failed to decode one territory entry for key=$key", throwable),
                )
            }.getOrNull()
        }.map { toDomain(it) }
    }

    /** Persists a single territory or clears the key when [t] is null. */
    suspend fun put(key: String, t: Territory?) {
        if (t == null) {
            territoriesDataStore.clearKey(key)
        } else {
            territoriesDataStore.putValue(key, json.encodeToString(TerritoryLocalModel.serializer(), toData(t)))
        }
    }

    /** Clears every territory value in the territories store. */
    suspend fun clearAll() {
        territoriesDataStore.manager.clearAll()
    }

    /**
     * Persists the full territories payload under the `saved_territories` key.
     *
     * Saving an empty list clears the saved-territories key.
     */
    suspend fun saveTerritories(territories: List<Territory>) {
        // The key is cleared instead of storing "[]"; getList returns an empty list either way.
        if (territories.isEmpty()) {
            territoriesDataStore.clearKey("saved_territories")
        } else {
            territoriesDataStore.putValue(
                "saved_territories",
                json.encodeToString(ListSerializer(TerritoryLocalModel.serializer()), territories.map { toData(it) }),
            )
        }
    }
}
