/*
 * Carries one selection's ids, name, hash and price, with every field nullable and defaulting to
 * null.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventMatchComboSelection(
    val id: String? = null,
    val eventId: String? = null,
    val marketId: String? = null,
    val name: String? = null,
    val hash: String? = null,
    val price: Double? = null,
)
