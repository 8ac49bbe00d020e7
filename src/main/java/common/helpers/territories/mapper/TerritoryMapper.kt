/*
 * Converts between the stored TerritoryDto and the domain Territory in both directions. The round
 * trip is not exact: toDto has no separate subdomainPerLocale field and writes that map under
 * subdomainPerLocaleWithCountry when the latter is empty.
 */
package common.helpers.territories.mapper

import com.selrinix.territories.domain.model.PathPerProduct
import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.domain.model.Territory
import common.models.PathPerProductDto
import common.models.TerritoryDto

class TerritoryMapper {

    /**
     * Null country or host becomes an empty string, a null subdomain map an empty map, and the
     * availability boolean becomes AVAILABLE or NOT_AVAILABLE.
     */
    fun toDomain(dto: TerritoryDto): Territory =
        Territory(
            country = dto.country.orEmpty(),
            companyId = dto.companyId,
            locale = dto.locale,
            host = dto.host.orEmpty(),
            subdomainPerLocaleWithCountry = dto.subdomainPerLocaleWithCountry ?: emptyMap(),
            subdomainPerLocale = dto.subdomainPerLocale,
            isResolved = dto.isResolved,
            pathPerProduct = dto.pathPerProduct?.let {
                // The DTO field is read and written as seri.
                PathPerProduct(
                    it.sportsbook,
                    it.casino,
                    it.seri
                )
            },
            isKzn = dto.isKzn,
            companyCode = dto.companyCode,
            companyName = dto.companyName,
            playStoreAvailability = if (dto.isAvailableOnPlayStore)
                PlayStoreAvailability.AVAILABLE else PlayStoreAvailability.NOT_AVAILABLE,
            source = dto.source,
            target = dto.target
        )

    /**
     * Only AVAILABLE maps to availableOnPlayStore true; every other availability value maps to
     * false.
     */
    fun toDto(territory: Territory): TerritoryDto =
        TerritoryDto(
            country = territory.country,
            companyId = territory.companyId,
            rawLocale = territory.locale,
            host = territory.host,
            resolved = territory.isResolved,
            subdomainPerLocaleWithCountry = territory.subdomainPerLocaleWithCountry.ifEmpty { territory.subdomainPerLocale },
            pathPerProduct = territory.pathPerProduct?.let {
                PathPerProductDto(it.sportsbook, it.casino, it.seri)
            },
            kzn = territory.isKzn,
            companyCode = territory.companyCode,
            companyName = territory.companyName,
            availableOnPlayStore = territory.playStoreAvailability == PlayStoreAvailability.AVAILABLE,
            source = territory.source,
            target = territory.target
        )
}
