/*
 * All four fields default to null, so any subset may be supplied.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventConfigStats(
    val id: String? = null,
    val url: String? = null,
    val provider: Int? = null,
    val replace: String? = null
)
