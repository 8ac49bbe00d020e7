/*
 * Imports four territory values from a legacy port into a disk store and an in-memory cache, one
 * field after another on the IO dispatcher. migrate makes four calls to migrateField, each with
 * lambdas that read the new value, test emptiness, read the legacy value, set the cache and write
 * to disk. migrateField runs those lambdas in that fixed order and returns early when the new side
 * already has data or the legacy side has none.
 */
package com.selrinix.territories.domain.usecase.migration

import com.selrinix.logging.Logger
import com.selrinix.territories.data.datasource.TerritoriesDiskDataSource
import com.selrinix.territories.data.datasource.TerritoryCache
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.territories.port.TerritoryRepositoryPort
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

private const val TAG = "\ud83c\udf0d MigrateTerritoriesUseCase"

/**
 * Copies the four territory fields from the legacy port ([TerritoryRepositoryPort]) into the new datasources.
 *
 * A field is only migrated if:
 *   1. The new datasource holds no value for it (otherwise there is nothing to import).
 *   2. The legacy datasource DOES hold a value.
 *
 * When a field is migrated, the value is written to the [TerritoryCache] and persisted to disk.
 * Each field is handled independently: a failure for one field is logged and does not stop the others.
 */
class MigrateTerritoriesUseCaseImpl(
    internal val inMemoryDataSource: TerritoryCache,
    private val diskDataSource: TerritoriesDiskDataSource,
    private val legacyPort: TerritoryRepositoryPort,
    private val dispatcherProvider: DispatcherProvider
) : TerritoryMigrationUseCase {

    /**
     * The fields run in sequence, and migrateField catches every non-cancellation exception, so a
     * failing field never stops the later ones.
     */
    override suspend fun migrate() {
        withContext(dispatcherProvider.ioDispatcher) {
            // The same isEmptyOld test is applied first to the new value and then to the legacy
            // value inside migrateField.
            migrateField(
                field = "lastSavedTerritory",
                new = { diskDataSource.get("last_saved_territory") },
                isEmptyOld = { old -> old == null },
                old = { legacyPort.getDefaultTerritory() },
                read = { old -> inMemoryDataSource.currentTerritory = old },
                persist = { value -> diskDataSource.put("last_saved_territory", value) }
            )
            migrateField(
                field = "destinationTerritory",
                new = { diskDataSource.get("destination_territory") },
                isEmptyOld = { old -> old == null },
                old = { legacyPort.getDestinationTerritory() },
                read = { old -> inMemoryDataSource.previousTerritory = old },
                persist = { value -> diskDataSource.put("destination_territory", value) }
            )

            // With isNullOrEmpty, an empty list on disk counts as missing, so a legacy list of
            // three territories is still migrated, while an empty legacy list is skipped.
            migrateField(
                field = "savedTerritories",
                new = { diskDataSource.getList("saved_territories") },
                isEmptyOld = { old -> old.isNullOrEmpty() },
                old = { legacyPort.getTerritories() },
                read = { old -> inMemoryDataSource.territories = old },
                persist = { value -> diskDataSource.saveTerritories(value) }
            )

            // This field is written through territoriesDataStore directly, not through a put
            // helper on diskDataSource.
            migrateField(
                field = "lastTerritoriesFetchAt",
                new = { diskDataSource.getLastTerritoriesFetchAt() },
                isEmptyOld = { old -> old == null },
                old = { legacyPort.getLastUpdatedAt() },
                read = { old -> inMemoryDataSource.cachedAt = old },
                persist = { value -> diskDataSource.territoriesDataStore.putValue("last_territories_fetch_at", value) }
            )
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun <T> migrateField(
        field: String,
        new: suspend () -> T,
        isEmptyOld: (T) -> Boolean,
        old: () -> T,
        read: (T) -> Unit,
        persist: suspend (T) -> Unit
    ) {
        try {
            // Example: if disk returns null and the legacy port returns a territory, both checks
            // pass and the value is copied; if disk already returns a territory, nothing else runs
            // for this field.
            val new = new()
            if (!isEmptyOld(new)) {
                // take(50) caps the logged value at 50 characters.
                Logger.log(4, TAG, "$field not migrated: new source already has a value (${new.toString().take(50)})")
                return
            }
            val valueOld = old()
            if (isEmptyOld(valueOld)) {
                Logger.log(4, TAG, "$field not migrated: legacy source is also empty")
                return
            }
            // If persist throws after this call, the cache already holds the legacy value when the
            // exception reaches the catch below.
            read(valueOld)
            persist(valueOld)
            Logger.log(4, TAG, "$field migrated from legacy source (${valueOld.toString().take(50)})")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Wrapping adds the field name to the message and keeps the original exception as
            // cause; the error never reaches the caller of migrate.
            Logger.logException(4, TAG, IllegalStateException("$field migration failed", e))
        }
    }
}
