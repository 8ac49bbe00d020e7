/*
 * Holds a territory as a serializable record. Decoding fails if any of its six fields without a
 * default is missing, while the other fields fall back to null or empty maps.
 */
package com.selrinix.territories.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TerritoryLocalModel(
    val country: String,
    val companyId: Int? = null,
    val companyCode: String? = null,
    val companyName: String? = null,
    val locale: String,
    val host: String,
    val isResolved: Boolean,
    val subdomainPerLocale: Map<String, String> = emptyMap(),
    val subdomainPerLocaleWithCountry: Map<String, String> = emptyMap(),
    val pathPerProduct: PathPerProductLocalModel? = null,
    val isKzn: Boolean,
    val playStoreAvailability: String,
    val source: String? = null,
    val target: String? = null
)
