/*
 * Holds an optional path for each of three products; any path missing from the serialized data
 * decodes as null.
 */
package com.selrinix.territories.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PathPerProductLocalModel(
    val sportsbook: String? = null,
    val casino: String? = null,
    val seri: String? = null,
)
