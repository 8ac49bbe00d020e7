/*
 * Holds the For You bets response as parsed by Gson under the serialized keys shown, and exposes
 * each private field through a getter that swaps null for a default: an empty event list, false
 * for both flags, -1 for the preview-card limit and an empty settings URL, while groupName and
 * modelName stay nullable.
 */
package gr.valdelor.sportsbook.foryou.model.bets.data

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.events.EventDto

data class ForYouBetsDto(
    @SerializedName("e")
    private val myBetsEvents: List<EventDto>? = null,

    @SerializedName("maxNumberOfPreviewCards")
    private val maxNumberOfPreviewCards: Int? = -1,

    @SerializedName("modelName")
    private val modelName: String? = null,

    @SerializedName("groupName")
    private val groupName: String? = null,

    @SerializedName("sp")
    private val sp: Boolean? = null,

    @SerializedName("fallbackPopular")
    private val fallbackPopular: Boolean? = null,

    @SerializedName("settingsUrl")
    private val settingsUrl: String? = null
) {
    fun getMyBetsEvents() = myBetsEvents ?: emptyList()
    fun getFallbackPopular() = fallbackPopular ?: false
    fun getGroupName() = groupName
    fun getMaxNumberOfPreviewCards() = maxNumberOfPreviewCards ?: -1
    fun getModelName() = modelName
    fun getSettingsUrl() = settingsUrl ?: ""
    fun getSp() = sp ?: false
}
