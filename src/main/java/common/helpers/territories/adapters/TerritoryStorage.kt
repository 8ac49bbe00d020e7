/*
 * Stores territories as JSON strings in the default data store under four fixed keys, converting
 * between Territory and TerritoryDto with TerritoryMapper and using the loader's serializerHelper
 * for JSON. Each getter reads its key, parses and maps; each save method maps, serializes and
 * writes the same key, so getters and savers must agree on the key strings. saveTerritories also
 * stamps the fetch time, which getLastUpdatedAt reports.
 */
package common.helpers.territories.adapters

import com.google.gson.reflect.TypeToken
import com.selrinix.territories.domain.model.Territory
import com.selrinix.territories.port.TerritoryRepositoryPort
import common.helpers.PreCheckConfigLoader
import common.helpers.territories.mapper.TerritoryMapper
import common.models.TerritoryDto

class TerritoryStorage (
    private val localConfigurationSharedPrefsHelper: PreCheckConfigLoader,
    private val territoryDtoMapper: TerritoryMapper
) : TerritoryRepositoryPort {

    override fun getDestinationTerritory(): Territory? {
        val serializedTerritory = localConfigurationSharedPrefsHelper.defaultDataStoreHelper
            .getString("Destination.Territory", null)
        val dto = localConfigurationSharedPrefsHelper.serializerHelper
            .fromJson<TerritoryDto>(serializedTerritory, TerritoryDto::class.java)
        // A null dto gives a null territory instead of reaching the mapper.
        return dto?.let { territoryDtoMapper.toDomain(it) }
    }

    override fun getDefaultTerritory(): Territory? {
        val serializedTerritory = localConfigurationSharedPrefsHelper.defaultDataStoreHelper
            .getString("Saved.Territory", null)
        val dto = localConfigurationSharedPrefsHelper.serializerHelper
            .fromJson<TerritoryDto>(serializedTerritory, TerritoryDto::class.java)
        return dto?.let { territoryDtoMapper.toDomain(it) }
    }


    override fun getLastUpdatedAt(): Long? {
        val lastUpdatedAt = localConfigurationSharedPrefsHelper.defaultDataStoreHelper
            .getLong("Last.Territories.Fetch.At", -1L)
        // -1 marks "never fetched", so a stored -1 and an absent key both return null.
        return if (lastUpdatedAt != -1L) lastUpdatedAt else null
    }

    override fun getTerritories(): ArrayList<Territory> {
        val serializedTerritories = localConfigurationSharedPrefsHelper.defaultDataStoreHelper
            .getString("Saved.Territories", null)
        val dtos = localConfigurationSharedPrefsHelper.serializerHelper
            .fromJson<List<TerritoryDto>>(
                serializedTerritories,
                object : TypeToken<List<TerritoryDto>>() {}.type
            ) ?: emptyList()
        return dtos.mapTo(ArrayList()) { territoryDtoMapper.toDomain(it) }
    }

    fun saveDestinationTerritory(territory: Territory?) {
        val dto = territory?.let { territoryDtoMapper.toDto(it) }
        // A null territory is still serialized and written, not removed, so the key holds the
        // serialized form of null.
        val serializedTerritory = localConfigurationSharedPrefsHelper.serializerHelper.serialize(dto)
        localConfigurationSharedPrefsHelper.defaultDataStoreHelper
            .setPreference(serializedTerritory, "Destination.Territory")
    }

    fun saveSavedTerritory(territory: Territory?) {
        val dto = territory?.let { territoryDtoMapper.toDto(it) }
        val serializedTerritory = localConfigurationSharedPrefsHelper.serializerHelper.serialize(dto)
        localConfigurationSharedPrefsHelper.defaultDataStoreHelper
            .setPreference(serializedTerritory, "Saved.Territory")
    }

    fun saveLastFetchTime(time: Long?) {
        // A null time is stored as the -1 sentinel, which getLastUpdatedAt reads back as null.
        localConfigurationSharedPrefsHelper.defaultDataStoreHelper
            .setPreference(time ?: -1L, "Last.Territories.Fetch.At")
    }

    fun saveTerritories(territories: List<Territory>) {
        val dtos = ArrayList(territories.map { territoryDtoMapper.toDto(it) })
        val serializedTerritories = localConfigurationSharedPrefsHelper.serializerHelper.serialize(dtos)
        localConfigurationSharedPrefsHelper.defaultDataStoreHelper
            .setPreference(serializedTerritories, "Saved.Territories")
        // Stamps the save time, so getLastUpdatedAt returns when the list was last saved even if
        // saveLastFetchTime was never called.
        localConfigurationSharedPrefsHelper.defaultDataStoreHelper.setPreference(
            System.currentTimeMillis(), "Last.Territories.Fetch.At"
        )
    }
}
