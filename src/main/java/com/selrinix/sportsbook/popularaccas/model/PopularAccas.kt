/*
 * Wraps the list of accas; copy() shares that same ArrayList.
 */
package com.selrinix.sportsbook.popularaccas.model

data class PopularAccas(
    val accas: ArrayList<Acca>
)
