package com.selrinix.territories.network.model

import kotlinx.serialization.Serializable

/**
 * Paths per product.
 */
@Serializable
data class PathPerProductDto(
    val sportsbook: String? = null,
    val casino: String? = null,
    val seri: String? = null,
)
