/*
 * Carries a player's identity, shirt and position fields; each is nullable and defaults to null,
 * except extraProps, which maps string keys to integers and starts as an empty map.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPlayer(
    val id: Long? = null,
    val name: String? = null,
    val shortName: String? = null,
    val nickname: String? = null,
    val shirtNumber: String? = null,
    val isCaptain: Boolean? = null,
    val extraProps: Map<String, Int> = mapOf(),
    val position: String? = null,
    val positionDisplayName: String? = null
)
