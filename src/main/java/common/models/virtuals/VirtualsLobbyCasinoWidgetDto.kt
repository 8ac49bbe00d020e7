/*
 * Describes one lobby widget parsed with Gson: a category, lists of games and tiles, a numeric
 * widget type and three media URLs. The nullable private fields are read through getters that fall
 * back to a new default category, empty lists or 0.
 */
package common.models.virtuals

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.VirtualsLobbyWidgetCategoryDto

data class VirtualsLobbyCasinoWidgetDto(
    @SerializedName("category") private val _category: VirtualsLobbyWidgetCategoryDto? = VirtualsLobbyWidgetCategoryDto(),
    @SerializedName("games") private val _games: List<VirtualGameDto>? = emptyList(),
    @SerializedName("items") private val _items: List<VirtualsLobbyCasinoItemsDto>? = emptyList(),
    @SerializedName("widgetType") private val _widgetType: Int? = 0,
    @SerializedName("videoUrl") private val _videoUrl: String = "",
    @SerializedName("avatarImageUrl") private val _avatarImageUrl: String = "",
    @SerializedName("backgroundImageUrl") private val _backgroundImageUrl: String = "",
) {
    val category: VirtualsLobbyWidgetCategoryDto
        get() = _category ?: VirtualsLobbyWidgetCategoryDto()
    val games: List<VirtualGameDto>
        get() = _games ?: emptyList()
    val items: List<VirtualsLobbyCasinoItemsDto>
        get() = _items ?: emptyList()
    val widgetType: Int
        get() = _widgetType ?: 0
    /**
     * These three URL fields are declared non-null and have no fallback, so each getter returns
     * the stored value as it is.
     */
    val videoUrl: String
        get() = _videoUrl
    val avatarImageUrl: String
        get() = _avatarImageUrl
    val backgroundImageUrl: String
        get() = _backgroundImageUrl
}
