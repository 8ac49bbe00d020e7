/*
 * Holds two required string-keyed tables: playerPropsStatMapping and playerPropsGkStatMapping.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPlayerStatisticsMappings(
    val playerPropsStatMapping: Map<String, PreEventPlayerPropsStatMapping>,
    val playerPropsGkStatMapping: Map<String, PreEventPlayerPropsStatMapping>,
)
