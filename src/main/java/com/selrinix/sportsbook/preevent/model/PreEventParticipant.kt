/*
 * Holds one participant's identity and display strings, every one nullable and defaulting to null.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventParticipant(
    val id: String? = null,
    val name: String? = null,
    val lastName: String? = null,
    val shortName: String? = null,
    val flagDescription: String? = null,
    val url: String? = null,
    val color: String? = null
)
