/*
 * Holds one stat mapping. Every field is nullable and defaults to null.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventLineupsStatMapping(
    val id: Int? = null,
    val type: Int? = null,
    val icon: String? = null
)
