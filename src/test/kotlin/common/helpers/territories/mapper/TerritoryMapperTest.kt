package common.helpers.territories.mapper

import com.selrinix.territories.domain.model.PathPerProduct
import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.domain.model.Territory
import org.junit.Assert.assertEquals
import org.junit.Test

class TerritoryMapperTest {

    @Test
    fun aStoredTerritoryComesBackWithItsPathsAndStoreAvailabilityAndTheLocaleOnlySubdomains() {
        val mapper = TerritoryMapper()
        val territory = Territory(
            country = "GR", companyId = 7, companyCode = "C", companyName = "Company", locale = "el-GR", host = "host",
            isResolved = true, subdomainPerLocale = mapOf("el" to "el-sub"), subdomainPerLocaleWithCountry = emptyMap(),
            pathPerProduct = PathPerProduct("sports", "casino", "seri"), isKzn = true,
            playStoreAvailability = PlayStoreAvailability.NOT_AVAILABLE, source = "s", target = "t",
        )

        val restored = mapper.toDomain(mapper.toDto(territory))

        assertEquals(PathPerProduct("sports", "casino", "seri"), restored.pathPerProduct)
        assertEquals(PlayStoreAvailability.NOT_AVAILABLE, restored.playStoreAvailability)
        assertEquals(mapOf("el" to "el-sub"), restored.subdomainPerLocaleWithCountry)
        assertEquals(listOf("GR", "host", true, true), listOf(restored.country, restored.host, restored.isResolved, restored.isKzn))
        assertEquals(PlayStoreAvailability.AVAILABLE,
            mapper.toDomain(mapper.toDto(territory.copy(playStoreAvailability = PlayStoreAvailability.AVAILABLE))).playStoreAvailability)
    }
}
