/*
 * Gson-mapped payload of recommended events. Its private nullable fields are read only through
 * getters. The events list and the personalization flag fall back to an empty list and false, so
 * callers never get null for them.
 */
package gr.valdelor.sportsbook.foryou.model.events.data

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.events.EventDto

data class ForYouEventsDto(
    @SerializedName("e") private val forYouEvents: List<EventDto>? = null,
    @SerializedName("modelName") private val modelName: String? = null,
    @SerializedName("groupName") private val groupName: String? = null,
    @SerializedName("sp") private val showPersonalized: Boolean? = null,
    @SerializedName("settingsUrl") private val settingsUrl: String? = null
) {

    fun getEvents(): List<EventDto> = forYouEvents ?: emptyList()
    /**
     * Group and model names stay nullable, unlike the other getters.
     */
    fun getGroupName(): String? = groupName
    fun getModelName(): String? = modelName
    fun getSettingsUrl(): String = settingsUrl ?: ""
    fun isShowPersonalized(): Boolean = showPersonalized ?: false
}
