/*
 * Holds an optional integer type, value string and icon string for a label.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPlayerMarketLabel(
    val type: Int? = null,
    val value: String? = null,
    val icon: String? = null
)
