/*
 * Describes one market tab as decoded by Gson, with its name, selection state, icon, link path,
 * rendering flags, tutorials and phases; most fields are exposed directly and may be null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.PhaseMarketDto

data class MarketTabDto(
    @SerializedName("d") val tabName: String? = null,
    @SerializedName("c") val currentTab: Boolean = false,
    @SerializedName("i") val id: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("t") private val tabType: String? = null,
    @SerializedName("pathUrl") val pathUrl: String? = null,
    @SerializedName(value = "renderAsPromos") val renderAsPromos: Boolean = false,
    @SerializedName(value = "isNewTab") val isNewTab: Boolean = false,
    @SerializedName(value = "tutorials") val tutorials: List<FilterTutorialDto>? = null,
    @SerializedName(value = "phases") val phases: List<PhaseMarketDto>? = null,
) {
    /**
     * The tab type is read through this getter, which turns a null type into an empty string.
     */
    val type: String
        get() = tabType.orEmpty()
}
