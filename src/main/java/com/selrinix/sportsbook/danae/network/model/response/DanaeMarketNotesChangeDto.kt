package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Change that sets the notes of a market.
 *
 */
internal data class DanaeMarketNotesChangeDto(

    /** The market ID. */
    @SerializedName("marketId")
    val marketId: Long? = null,

    /** The new notes. */
    @SerializedName("notes")
    val notes: List<String>? = null,
) : DanaePayloadDto
