package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object representing a virtual lobby item.
 *
 * Raw values are nullable as delivered by the server; the getters fall back to empty strings,
 * zero, false or -1.
 *
 * @property type The item type identifier.
 * @property subTitle The subtitle of the item.
 * @property sportId The sport identifier.
 * @property subscriptionKey The subscription key.
 * @property url The item URL.
 * @property gameCode The game code.
 * @property labelType The label type.
 * @property title The main title of the item.
 * @property imageUrl The image URL for the item.
 * @property index The index of the item.
 * @property isNew Whether the item is marked as new.
 * @property sportName The sport name.
 * @property leagueName The league name.
 * @property gameName The game name.
 * @property gameImageUrl The image URL for the game.
 * @property gameId The numeric game identifier.
 * @property providerId The provider identifier.
 */
data class VirtualsLobbyItemsDto(
    @SerializedName("type") internal val type: Int? = 0,
    @SerializedName("subTitle") private val subTitle: String? = "",
    @SerializedName("sportId") internal val sportId: String? = "",
    @SerializedName("subscriptionKey") internal val subscriptionKey: String? = "",
    @SerializedName("url") private val url: String? = "",
    @SerializedName("gameCode") internal val gameCode: String? = "",
    @SerializedName("labelType") internal val labelType: Int? = 0,
    @SerializedName("title") internal val title: String? = "",
    @SerializedName("imageUrl") internal val imageUrl: String? = "",
    @SerializedName("index") private val index: Int? = 0,
    @SerializedName("isNew") internal val isNew: Boolean? = false,
    @SerializedName("sportName") private val sportName: String? = "",
    @SerializedName("leagueName") private val leagueName: String? = "",
    @SerializedName("gameName") private val gameName: String? = "",
    @SerializedName("gameImageUrl") private val gameImageUrl: String? = "",
    @SerializedName("gameId") internal val gameId: Int? = -1,
    @SerializedName("providerId") internal val providerId: Int? = -1,
) {
    /**
     * An explicit JSON null still overwrites the constructor default, so every getter repeats the
     * fallback. Callers therefore never see null, only the same value the default would have
     * given.
     */
    fun getType(): Int = type ?: 0
    fun getSubtitle(): String = subTitle ?: ""
    fun getSportId(): String = sportId ?: ""
    fun getSubscriptionKey(): String = subscriptionKey ?: ""
    fun getUrl(): String = url ?: ""
    fun getGameCode(): String = gameCode ?: ""
    fun getLabelType(): Int = labelType ?: 0
    fun getTitle(): String = title ?: ""
    fun getImageUrl(): String = imageUrl ?: ""
    /**
     * Missing or null index reads as 0, the same as a real first position, so callers cannot tell
     * the two apart.
     */
    fun getIndex(): Int = index ?: 0
    /**
     * A null flag reads as false, so an item is treated as new only when the server sends true.
     */
    fun isNew(): Boolean = isNew ?: false
    fun getSportName(): String = sportName ?: ""
    fun getLeagueName(): String = leagueName ?: ""
    fun getGameName(): String = gameName ?: ""
    fun getGameImageUrl(): String = gameImageUrl ?: ""
    /**
     * -1 rather than 0 marks a missing id, keeping it distinct from any id of zero the server
     * might send.
     */
    fun getGameId(): Int = gameId ?: -1
    /**
     * Same -1 fallback as getGameId, so a missing provider is distinct from provider 0.
     */
    fun getProviderId(): Int = providerId ?: -1
}
