/*
 * Holds an optional numeric id, statisticType string and icon string.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPlayerStatisticType(
    val id: Int? = null,
    val statisticType: String? = null,
    val icon: String? = null,
)
