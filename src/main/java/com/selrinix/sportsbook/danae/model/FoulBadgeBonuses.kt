/*
 * Pairs two nullable flags, h and a, with value-based equality.
 */
package com.selrinix.sportsbook.danae.model

data class DanaeFoulBadgeBonuses(
    val h: Boolean?,
    val a: Boolean?,
)
