package com.selrinix.territories.data.mapper

import com.selrinix.territories.data.model.PathPerProductLocalModel
import com.selrinix.territories.data.model.TerritoryLocalModel
import com.selrinix.territories.domain.model.PathPerProduct
import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.domain.model.Territory

/**
 * Reverses toData. The stored availability string is compared with the enum constant names, and a
 * string with no match yields UNKNOWN instead of throwing.
 */
internal fun toDomain(local: TerritoryLocalModel): Territory = Territory(
    country = local.country,
    companyId = local.companyId,
    companyCode = local.companyCode,
    companyName = local.companyName,
    locale = local.locale,
    host = local.host,
    isResolved = local.isResolved,
    subdomainPerLocale = local.subdomainPerLocale,
    subdomainPerLocaleWithCountry = local.subdomainPerLocaleWithCountry,
    pathPerProduct = local.pathPerProduct?.let {
        // The stored model and the domain model both name this field seri.
        PathPerProduct(
            sportsbook = it.sportsbook,
            casino = it.casino,
            seri = it.seri
        )
    },
    isKzn = local.isKzn,
    playStoreAvailability = PlayStoreAvailability
        .entries
        .find { it.name == local.playStoreAvailability }
        ?: PlayStoreAvailability.UNKNOWN,
    source = local.source,
    target = local.target
)

internal fun toData(territory: Territory): TerritoryLocalModel = TerritoryLocalModel(
    country = territory.country,
    companyId = territory.companyId,
    companyCode = territory.companyCode,
    companyName = territory.companyName,
    locale = territory.locale,
    host = territory.host,
    isResolved = territory.isResolved,
    subdomainPerLocale = territory.subdomainPerLocale,
    subdomainPerLocaleWithCountry = territory.subdomainPerLocaleWithCountry,
    pathPerProduct = territory.pathPerProduct?.let {
        PathPerProductLocalModel(
            sportsbook = it.sportsbook,
            casino = it.casino,
            seri = it.seri
        )
    },
    isKzn = territory.isKzn,
    playStoreAvailability = territory.playStoreAvailability.name,
    source = territory.source,
    target = territory.target
)
