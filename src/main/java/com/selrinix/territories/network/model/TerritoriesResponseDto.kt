/*
 * Holds a decoded territories response, mapping each short JSON key to a readable property name
 * through kotlinx.serialization.
 */
package com.selrinix.territories.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the payload decodes as
 * null instead of failing; callers must null-check each field, including the nested
 * pathPerProduct.
 */
@Serializable
data class TerritoriesResponseDto(
    @SerialName("c") val country: String? = null,
    @SerialName("ci") val companyId: Int? = null,
    @SerialName("cc") val companyCode: String? = null,
    @SerialName("cn") val companyName: String? = null,
    @SerialName("l") val locale: String? = null,
    @SerialName("h") val host: String? = null,
    @SerialName("r") val isResolved: Boolean? = null,
    @SerialName("spl") val subdomainPerLocale: Map<String, String>? = null,
    @SerialName("ppp") val pathPerProduct: PathPerProductDto? = null,
    @SerialName("kzn") val isKzn: Boolean? = null,
    @SerialName("iap") val isAvailableOnPlayStore: Boolean? = null,
    @SerialName("src") val source: String? = null,
    @SerialName("tgt") val target: String? = null,
)
