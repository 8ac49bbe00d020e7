/*
 * Gson-mapped navigation action naming a product component; type and isSportsBookAction are fixed
 * in the body, so callers pass only the component and optional data.
 */
package gr.valdelor.sportsbook.models.actions

import com.google.gson.annotations.SerializedName

data class ProductNavigationAction @JvmOverloads constructor(
    @SerializedName("productComponent")
    val productComponent: ProductComponent,
    @SerializedName("data")
    val data: String? = null
) : Action {
    enum class ProductComponent {
        FANTASY,
        VIRTUALS_HOMEPAGE,
        LIVE_OVERVIEW,
        PREEVENT_OVERVIEW,
        SHOW_EVENT,
        SPECIAL_COMPETITION,
        VIRTUAL_SPORTS,
        INSTANT_GAMES
    }

    @SerializedName("isSportsBookAction")
    val isSportsBookAction: Boolean = true

    @SerializedName("t")
    override val type: Int = 23
}
