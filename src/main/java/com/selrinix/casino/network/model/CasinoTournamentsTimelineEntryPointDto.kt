/*
 * Describes a timeline entry point read from JSON, with an enabled flag, an image URL, a
 * description and a title. Each public getter swaps a null field for false or an empty string.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoTournamentsTimelineEntryPointDto(
    @SerializedName(
        value = "en"
    )
    private val _enabled: Boolean? = false,
    @SerializedName(
        value = "img"
    )
    private val _imageUrl: String? = "",
    @SerializedName(
        value = "d"
    )
    private val _description: String? = "",
    @SerializedName(
        value = "t"
    )
    private val _title: String? = ""
) {
    val description
        get() = _description.orEmpty()

    val enabled
        get() = _enabled ?: false

    val imageUrl
        get() = _imageUrl.orEmpty()

    val title
        get() = _title.orEmpty()
}
