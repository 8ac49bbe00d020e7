/*
 * Holds the detail response for one casino game as Gson maps it from JSON, keeping every raw field
 * nullable and private and exposing a non-null property for each. Each public getter reads its
 * backing field on every access and substitutes the same fallback the constructor default uses, so
 * callers never handle null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoDto

/**
 * Every parameter has a default, so a missing JSON key keeps that default, but an explicit JSON
 * null still stores null in the field, which is why the getters repeat the fallback.
 */
data class GameInfoResponseDto(
    @SerializedName("gameId")
    private val _gameId: Int? = -1,
    @SerializedName("gameCode")
    private val _gameCode: String? = "",
    @SerializedName("imgUrl")
    private val _imgUrl: String? = "",
    @SerializedName("isLive")
    private val _isLive: Boolean? = false,
    @SerializedName("tableId")
    private val _tableId: Int? = -1,
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("provider")
    private val _provider: CasinoProviderDto? = CasinoProviderDto(),
    @SerializedName("dealerName")
    private val _dealerName: String? = "",
    @SerializedName("langFlagIconUrl")
    private val _langFlagIconUrl: String? = "",
    @SerializedName("infoTags")
    private val _infoTags: List<GameTagDto>? = emptyList(),
    @SerializedName("hashTags")
    private val _hashTags: List<String>? = emptyList(),
    @SerializedName("moreInfo")
    private val _moreInfo: List<CasinoMoreGameInfoDto>? = emptyList(),
    @SerializedName("similarGames")
    private val _similarGames: List<GameDto>? = emptyList(),
    @SerializedName("assets")
    private val _assets: GameAssetsDto? = GameAssetsDto(),
    @SerializedName("jackpotValue")
    private val _jackpotValue: Double? = 0.0,
    @SerializedName("jackpotCode")
    private val _jackpotCode: String? = "",
    @SerializedName("jackpotName")
    private val _jackpotName: String? = ""
) {

    /**
     * Both gameId and tableId use -1 for absent values, so {"gameId": null} reads back as -1
     * rather than 0.
     */
    val gameId: Int
        get() = _gameId ?: -1

    val gameCode: String
        get() = _gameCode.orEmpty()

    val imgUrl: String
        get() = _imgUrl.orEmpty()

    val isLive: Boolean
        get() = _isLive ?: false

    val tableId: Int
        get() = _tableId ?: -1

    val title: String
        get() = _title.orEmpty()

    /**
     * A null provider yields a freshly built CasinoProviderDto on each read, so each read returns
     * a new instance rather than one shared object; assets below behaves the same way.
     */
    val provider: CasinoProviderDto
        get() = _provider ?: CasinoProviderDto()

    val dealerName: String
        get() = _dealerName.orEmpty()

    val langFlagIconUrl: String
        get() = _langFlagIconUrl.orEmpty()

    val infoTags: List<GameTagDto>
        get() = _infoTags.orEmpty()

    val hashTags: List<String>
        get() = _hashTags.orEmpty()

    val moreInfo: List<CasinoMoreGameInfoDto>
        get() = _moreInfo.orEmpty()

    val similarGames: List<GameDto>
        get() = _similarGames.orEmpty()

    val assets: GameAssetsDto
        get() = _assets ?: GameAssetsDto()

    val jackpotValue: Double
        get() = _jackpotValue ?: 0.0

    val jackpotCode: String
        get() = _jackpotCode.orEmpty()

    val jackpotName: String
        get() = _jackpotName.orEmpty()
}
