/*
 * Describes a top-winners casino lobby item read by Gson from the short keys "i" and "c", plus tag
 * rules from ItemWithTagRules; each getter puts a fixed fallback in place of a null field.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto
import com.selrinix.casino.network.model.interfaces.ItemWithTagRules

data class TopWinnersCasinoLobbyDto(
    @SerializedName("i")
    private val _id: Int? = -1,
    @SerializedName("c")
    private val _category: CategoryDto? = CategoryDto(),
    @SerializedName("showTags")
    private val _showTags: Boolean? = true,
    @SerializedName("excludedTags")
    private val _excludedTags: List<String>? = emptyList()
) : CasinoLobbyItemDto, ItemWithTagRules {

    val id: Int
        get() = _id ?: -1

    val category: CategoryDto
        get() = _category ?: CategoryDto()

    /**
     * A null showTags falls back to true, so tags stay visible.
     */
    override val showTags: Boolean
        get() = _showTags ?: true

    override val excludedTags: List<String>
        get() = _excludedTags ?: emptyList()
}
