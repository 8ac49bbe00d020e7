/*
 * Holds a nullable value and state string, both defaulting to null.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventLastGameStat(
    val value: String? = null,
    val state: String? = null,
)
