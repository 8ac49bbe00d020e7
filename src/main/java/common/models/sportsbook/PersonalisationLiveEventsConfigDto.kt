/*
 * Gson-mapped live events personalisation settings using one-letter JSON keys; the two flags stay
 * private.
 */
package common.models.sportsbook

import com.google.gson.annotations.SerializedName

data class PersonalisationLiveEventsConfigDto(
    @SerializedName("e")
    private val enabled: Boolean? = null,
    @SerializedName("p")
    private val popularityEnabled: Boolean? = null,
    @SerializedName("pi")
    val periodInterval: Long? = null,
    @SerializedName("r")
    val retries: Int? = null
) {
    /**
     * A missing or null "e" reads as disabled; the popularity flag works the same way.
     */
    fun isEnabled() = enabled ?: false

    fun isPopularityEnabled() = popularityEnabled ?: false
}
