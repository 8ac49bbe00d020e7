/*
 * Gson maps this lobby widget payload into nullable private fields. Each field has an empty, zero
 * or null default. Public getters replace a JSON null with an empty list, 0 or "", so callers
 * never handle null. The one exception is the internal widgetType field, which is still nullable.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.InstantGameDto
import com.selrinix.sportsbook.network.model.VirtualsLobbyItemsDto

data class VirtualsLobbyWidgetDto(
    @SerializedName("e")
    private val e: List<VirtualEventDto>? = emptyList(),

    @SerializedName("gl")
    private val gl: List<InstantGameDto>? = emptyList(),

    @SerializedName("items")
    private val items: List<VirtualsLobbyItemsDto>? = emptyList(),

    @SerializedName("order")
    private val order: Int? = 0,

    @SerializedName("widgetType")
    internal val widgetType: Int? = 0,

    @SerializedName("videoUrl")
    private val _videoUrl: String? = null,

    @SerializedName("avatarImageUrl")
    private val _avatarImageUrl: String? = null,

    @SerializedName("backgroundImageUrl")
    private val _backgroundImageUrl: String? = ""
) {
    /**
     * Empty or null lists from the payload both come back as an empty list. A new empty list is
     * returned on each read.
     */
    val eventList: List<VirtualEventDto> get() = e ?: emptyList()
    val gameList: List<InstantGameDto> get() = gl ?: emptyList()
    val genericItemList: List<VirtualsLobbyItemsDto> get() = items ?: emptyList()

    fun getOrder(): Int = order ?: 0
    fun getWidgetType(): Int = widgetType ?: 0

    val videoUrl get() = _videoUrl ?: ""
    val avatarImageUrl get() = _avatarImageUrl ?: ""
    val backgroundImageUrl get() = _backgroundImageUrl ?: ""
}
