/*
 * Holds one piece of label text and its bold flag; a missing field reads as empty text and not
 * bold.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StarPlayerLabelPartDto(
    @SerializedName("text")
    private val text: String? = null,
    @SerializedName("bold")
    private val bold: Boolean? = null,
) {
    fun getText(): String = text.orEmpty()

    fun isBold(): Boolean = bold ?: false
}
