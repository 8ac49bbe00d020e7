/*
 * Describes one filter tab with its market types, a mixed-layout flag and optional minimum and
 * maximum market counts, all with defaults.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventSubTabFilterTab(
    val name: String = "",
    val type: String = "",
    val marketTypes: List<String> = emptyList(),
    val isMixedLayout: Boolean = false,
    val minMarketsCount: Int? = null,
    val maxMarketsCount: Int? = null,
)
