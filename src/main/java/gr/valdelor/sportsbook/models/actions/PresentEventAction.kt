/*
 * Action that presents an event by id, with optional market sort and sport id, and reports whether
 * it counts as live.
 */
package gr.valdelor.sportsbook.models.actions

import com.google.gson.annotations.SerializedName

data class PresentEventAction @JvmOverloads constructor(
    @SerializedName("t") override val type: Int,
    @SerializedName("eid") val eventId: String?,
    @SerializedName("ms") val marketSort: String? = "",
    @SerializedName("mIsLive") private val liveFlag: Boolean = false,
    @SerializedName("sid") val sportId: String? = "",
    @SerializedName("marketingContent") override val marketingContent: MarketingContent? = null
) : MarketingAction {

    /**
     * Live if the mIsLive flag is set or the type is 10 or 16, so type 16 with the flag false
     * still returns true.
     */
    fun isLive(): Boolean {
        return liveFlag || type == 10 || type == 16
    }
}
