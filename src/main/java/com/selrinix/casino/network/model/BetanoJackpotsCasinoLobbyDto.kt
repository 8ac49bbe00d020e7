/*
 * Holds a casino lobby item read from JSON by Gson; each nullable serialized field has a non-null
 * getter that supplies a fallback.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto
import com.selrinix.casino.network.model.interfaces.ItemWithTagRules

@Suppress("LocalVariableName")
data class BetanoJackpotsCasinoLobbyDto(
    @SerializedName("id") private val _id: Int? = -1,
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("subTitle") private val _subTitle: String? = "",
    @SerializedName("slug") private val _slug: String? = "",
    @SerializedName("numberOfGames") private val _numberOfGames: Int? = -1,
    @SerializedName("showTags") private val _showTags: Boolean? = true,
    @SerializedName("excludedTags") private val _excludedTags: List<String>? = emptyList()
) : CasinoLobbyItemDto,
    ItemWithTagRules {
    /**
     * Uses the same -1 fallback as the constructor, so a JSON null id and a missing id read alike.
     */
    val id: Int
        get() = _id ?: -1
    val title: String
        get() = _title.orEmpty()
    val subTitle: String
        get() = _subTitle.orEmpty()
    val slug: String
        get() = _slug.orEmpty()
    val numberOfGames: Int
        get() = _numberOfGames ?: -1
    /**
     * Tags show unless the payload sets showTags to false; null counts as true.
     */
    override val showTags: Boolean
        get() = _showTags ?: true
    /**
     * A null list becomes empty, so no tag is excluded.
     */
    override val excludedTags: List<String>
        get() = _excludedTags ?: emptyList()
}
