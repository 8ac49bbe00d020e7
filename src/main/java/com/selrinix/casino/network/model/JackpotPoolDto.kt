/*
 * Describes a jackpot pool as Gson reads it, mixing short keys such as nog, img, p and g with full
 * names. Every getter returns a non-null fallback except mediaAssets, which stays nullable.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class JackpotPoolDto(
    @SerializedName("id") private val _id: Int? = -1,
    @SerializedName("name") private val _name: String? = "",
    @SerializedName("code") private val _code: String? = "",
    @SerializedName("key") private val _key: String? = "",
    @SerializedName("nog") private val _numberOfGames: Int? = -1,
    @SerializedName("img") private val _image: String? = "",
    @SerializedName("p") private val _provider: CasinoProviderDto? = null,
    @SerializedName("maxJackpotValue") private val _maxJackpotValue: Long? = 0L,
    @SerializedName("description") private val _description: String? = "",
    @SerializedName("mediaAssets") private val _mediaAssets: JackpotPoolMediaDto? = null,
    @SerializedName("levels") private val _levels: List<JackpotPoolLevelDto>? = emptyList(),
    @SerializedName("g") private val _games: List<GameDto>? = emptyList()
) {
    val code: String
        get() = _code ?: ""

    val description: String
        get() = _description ?: ""

    val games: List<GameDto>
        get() = _games ?: emptyList()

    val id
        get() = _id ?: -1

    val image: String
        get() = _image ?: ""

    val key: String
        get() = _key ?: ""

    val levels: List<JackpotPoolLevelDto>
        get() = _levels ?: emptyList()

    /**
     * A missing or null value reads as 0L, so a zero here cannot tell an absent maximum apart from
     * a real zero.
     */
    val maxJackpotValue: Long
        get() = _maxJackpotValue ?: 0L

    val mediaAssets: JackpotPoolMediaDto?
        get() = _mediaAssets

    val name: String
        get() = _name ?: ""

    /**
     * -1 marks an absent count. The value is not derived from games, so it can differ from
     * games.size.
     */
    val numberOfGames
        get() = _numberOfGames ?: -1

    /**
     * When _provider is null, each read builds a fresh CasinoProviderDto() with that class's own
     * defaults, so callers never see null.
     */
    val provider: CasinoProviderDto
        get() = _provider ?: CasinoProviderDto()

    override fun toString(): String {
        return "JackpotPoolDto(_id=$_id, _name=$_name, _code=$_code, _key=$_key, _numberOfGames=$_numberOfGames, _image=$_image, _provider=$_provider, _maxJackpotValue=$_maxJackpotValue, _description=$_description, _mediaAssets=$_mediaAssets, _levels=$_levels, _games=$_games)"
    }


}
