/*
 * Represents one virtual combo selection parsed from single-letter JSON keys; its public getters
 * replace null with an empty string, 0.0 or false.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class VirtualSelectionComboDto(
    @SerializedName("i") private val i: String? = "",
    @SerializedName("d") private val d: String? = "",
    @SerializedName("r") private val r: Double? = 0.0,
    @SerializedName("s") private val s: Boolean? = false,
    @SerializedName("v") private val v: Double? = 0.0,
    @SerializedName("rf") private val rf: String? = "",
    @SerializedName("components") private val components: List<VirtualSelectionComboComponentDto>? = listOf()
) {
    val id get() = i ?: ""
    val name get() = d ?: ""
    val specifierValue get() = v ?: 0.0
    val suspended get() = s ?: false
    val price get() = r ?: 0.0
    val betRef get() = rf ?: ""
    /**
     * Returns a new list copied from the parsed one, or an empty list when the field is null.
     */
    val componentsList get() = components?.toList() ?: listOf()
}
