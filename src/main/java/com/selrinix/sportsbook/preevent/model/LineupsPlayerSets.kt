/*
 * Pairs nullable starting and non-starting Long id sets with a nullable type.
 */
package com.selrinix.sportsbook.preevent.model

data class LineupsPlayerSets(
    val starting: Set<Long>?,
    val nonStarting: Set<Long>?,
    val type: String?
)
