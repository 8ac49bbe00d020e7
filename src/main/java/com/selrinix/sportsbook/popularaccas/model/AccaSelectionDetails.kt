/*
 * The chosen outcome inside a selection, with its names, price and handicap.
 */
package com.selrinix.sportsbook.popularaccas.model

data class AccaSelectionDetails(
    val id: String,
    val name: String,
    val shortName: String,
    val price: Double,
    val handicap: Float
)
