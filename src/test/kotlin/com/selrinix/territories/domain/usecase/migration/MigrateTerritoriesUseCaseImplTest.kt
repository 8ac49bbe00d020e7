package com.selrinix.territories.domain.usecase.migration

import androidx.test.core.app.ApplicationProvider
import com.selrinix.territories.data.datasource.TerritoriesDiskDataSource
import com.selrinix.territories.data.datasource.TerritoryCache
import com.selrinix.territories.data.datasource.TerritoryDataStore
import com.selrinix.territories.data.mapper.TerritoryMapping
import com.selrinix.territories.domain.model.PathPerProduct
import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.domain.model.Territory
import com.selrinix.territories.port.TerritoryRepositoryPort
import com.selrinix.utils.concurrency.DispatcherProvider
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrateTerritoriesUseCaseImplTest {

    private val store = TerritoryDataStore(ApplicationProvider.getApplicationContext(), "territories_${UUID.randomUUID()}")
    private val disk = TerritoriesDiskDataSource(store, Json, TerritoryMapping())
    private val cache = TerritoryCache()
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun territory(country: String) = Territory(
        country = country, companyId = 7, companyCode = "C$country", companyName = null, locale = "el",
        host = "$country.example.test", isResolved = true, subdomainPerLocale = mapOf("el" to "www"),
        subdomainPerLocaleWithCountry = emptyMap(), pathPerProduct = PathPerProduct("/sport", null, null),
        isKzn = false, playStoreAvailability = PlayStoreAvailability.AVAILABLE, source = "geo", target = null,
    )

    /** The legacy store the use case reads; a null getter value stands for a field it never held. */
    private class LegacyPort(
        val saved: Territory? = null,
        val destination: Territory? = null,
        val territories: List<Territory> = emptyList(),
        val fetchedAt: Long? = null,
        val failDestination: Boolean = false,
    ) : TerritoryRepositoryPort {
        override fun getTerritories(): ArrayList<Territory> = ArrayList(territories)
        override fun getDestinationTerritory(): Territory? =
            if (failDestination) throw IllegalStateException("unreadable") else destination
        override fun getDefaultTerritory(): Territory? = saved
        override fun getLastUpdatedAt(): Long? = fetchedAt
    }

    private fun migration(legacy: TerritoryRepositoryPort): TerritoryMigrationUseCase =
        MigrateTerritoriesUseCaseImpl(cache, disk, legacy, dispatchers)

    @Test
    fun everyLegacyValueIsCopiedToMemoryAndDiskWhenTheNewStoresHoldNone() = runTest {
        val legacy = LegacyPort(territory("GR"), territory("CY"), listOf(territory("GR"), territory("CY")), 1_700_000_000_000L)

        migration(legacy).migrate()

        assertEquals(territory("GR"), cache.currentTerritory)
        assertEquals(territory("GR"), disk.get("last_saved_territory"))
        assertEquals(territory("CY"), cache.previousTerritory)
        assertEquals(territory("CY"), disk.get("destination_territory"))
        assertEquals(listOf(territory("GR"), territory("CY")), cache.territories)
        assertEquals(listOf(territory("GR"), territory("CY")), disk.getList("saved_territories"))
        assertEquals(1_700_000_000_000L, cache.cachedAt)
        assertEquals(1_700_000_000_000L, disk.getLastTerritoriesFetchAt())
    }

    @Test
    fun aValueTheNewStoreAlreadyHoldsIsNotOverwrittenAndAnEmptyLegacyValueIsNotCopied() = runTest {
        disk.put("last_saved_territory", territory("DE"))
        store.putValue("last_territories_fetch_at", 5L)
        val legacy = LegacyPort(saved = territory("GR"), destination = null, territories = emptyList(), fetchedAt = 9L)

        migration(legacy).migrate()

        assertEquals(territory("DE"), disk.get("last_saved_territory"))
        assertNull(cache.currentTerritory)
        assertEquals(5L, disk.getLastTerritoriesFetchAt())
        assertNull(cache.cachedAt)
        assertNull(disk.get("destination_territory"))
        assertEquals(emptyList<Territory>(), disk.getList("saved_territories"))
        assertEquals(emptyList<Territory>(), cache.territories)
    }

    @Test
    fun aFieldThatFailsDoesNotStopTheOthers() = runTest {
        val legacy = LegacyPort(saved = territory("GR"), fetchedAt = 3L, failDestination = true, territories = listOf(territory("CY")))

        migration(legacy).migrate()

        assertNull(disk.get("destination_territory"))
        assertEquals(territory("GR"), disk.get("last_saved_territory"))
        assertEquals(listOf(territory("CY")), disk.getList("saved_territories"))
        assertEquals(3L, disk.getLastTerritoriesFetchAt())
    }
}
