/*
 * Payload carrying an event's notes as a list of strings, null if absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventNoteChangeDto(
    @SerializedName("notes")
    val notes: List<String>? = null
) : DanaePayloadDto
