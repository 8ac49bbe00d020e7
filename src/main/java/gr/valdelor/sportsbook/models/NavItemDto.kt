/*
 * Navigation node that Gson fills from short JSON keys. navItems holds further NavItemDto values,
 * forming a tree, and events lists the node's EventDto entries. The header list stays private and
 * is read through headers.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.HeadersDto
import gr.valdelor.sportsbook.models.events.EventDto

data class NavItemDto(
    @SerializedName("i") val navItemId: String? = null,
    @SerializedName("d") val navItemName: String? = null,
    @SerializedName("t") val navItemType: String? = null,
    @SerializedName("to") val totalAvailableEvents: Int? = null,
    @SerializedName("e") val events: ArrayList<EventDto>? = null,
    @SerializedName("n") val navItems: ArrayList<NavItemDto>? = null,
    @SerializedName("prf") val priceRangeFrom: Double = 0.0,
    @SerializedName("prt") val priceRangeTo : Double = 0.0,
    @SerializedName("layout") val layout : Int  = 0,
    @SerializedName("h") private val headerList : ArrayList<HeadersDto>? = null,
    @SerializedName("useTabs") private val useTabs : Boolean = false
) {
    /**
     * When headerList is null, each read returns a new empty list, so anything added to it is
     * lost.
     */
    val headers : ArrayList<HeadersDto>
        get() = headerList ?: ArrayList()

    fun shouldUseTabs(): Boolean {
        return useTabs
    }
}
