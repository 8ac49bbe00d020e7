/*
 * Holds one lobby item with a video, poster, avatar image and linked game, which Gson reads from
 * JSON keys into nullable private fields. Each public getter replaces a null with the same
 * fallback the constructor declares, so callers never see null even when the JSON sends an
 * explicit null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto
import com.selrinix.casino.network.model.interfaces.ItemWithTagRules

data class VideoThemedComponentDto(
    @SerializedName("i") private val _id: Int? = -1,
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("videoUrl") private val _videoUrl: String? = "",
    @SerializedName("videoPoster") private val _videoPoster: String? = "",
    @SerializedName("avatarImg") private val _avatarImg: String? = "",
    @SerializedName("game") private val _game: GameDto? = GameDto(),
    @SerializedName("slug") private val _slug: String? = "",
    @SerializedName("showTags") private val _showTags: Boolean? = true,
    @SerializedName("excludedTags") private val _excludedTags: List<String>? = listOf(),
) : CasinoLobbyItemDto, ItemWithTagRules {
    /**
     * An absent key and a null "i" value both yield -1.
     */
    val id: Int
        get() = _id ?: -1
    val title: String
        get() = _title.orEmpty()
    val videoUrl: String
        get() = _videoUrl.orEmpty()
    val videoPoster: String
        get() = _videoPoster.orEmpty()
    val avatarImg: String
        get() = _avatarImg.orEmpty()
    val slug: String
        get() = _slug.orEmpty()
    val game: GameDto
        get() = _game ?: GameDto()
    /**
     * Tags show unless the JSON explicitly sets false.
     */
    override val showTags: Boolean
        get() = _showTags ?: true
    override val excludedTags: List<String>
        get() = _excludedTags.orEmpty()
}
