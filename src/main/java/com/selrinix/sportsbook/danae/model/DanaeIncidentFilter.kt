package com.selrinix.sportsbook.danae.model

/**
 * Filter metadata for incidents.
 */
data class DanaeIncidentFilter(
    val id: Int?,
    val name: String?,
)
