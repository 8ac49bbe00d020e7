/*
 * Describes a jackpots lobby entry that Gson reads from short keys such as i, nog and jp, and
 * exposes it through CasinoLobbyItemDto and ItemWithTagRules. Nullable private fields back
 * non-null getters, so a JSON null gives the same fallback as the constructor default.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto
import com.selrinix.casino.network.model.interfaces.ItemWithTagRules

data class JackpotsCasinoLobbyDto(
    @SerializedName("i")
    private val _id: Int? = -1,
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("slug")
    private val _slug: String? = "",
    @SerializedName("img")
    private val _image: String? = "",
    @SerializedName("nog")
    private val _numberOfGames: Int? = -1,
    @SerializedName("jp")
    private val _jackpotPools: List<JackpotPoolDto>? = emptyList(),
    @SerializedName("jackpotLevelsAnimationEnabled")
    private val _isJackpotLevelAnimationEnabled: Boolean? = true,
    @SerializedName("showTags")
    private val _showTags: Boolean? = true,
    @SerializedName("excludedTags")
    private val _excludedTags: List<String>? = emptyList(),
) : CasinoLobbyItemDto, ItemWithTagRules {
    /**
     * A missing key and a JSON null both give -1, so callers cannot tell the two apart.
     */
    val id get() = _id ?: -1
    val title get() = _title.orEmpty()
    val slug get() = _slug.orEmpty()
    val image get() = _image.orEmpty()
    val numberOfGames get() = _numberOfGames ?: -1
    val jackpotPools get() = _jackpotPools.orEmpty()
    /**
     * A null showTags gives true, so tags are shown unless the feed sends false.
     */
    override val showTags get() = _showTags ?: true
    override val excludedTags get() = _excludedTags.orEmpty()
    val isJackpotLevelAnimationEnabled get() = _isJackpotLevelAnimationEnabled ?: true
}
