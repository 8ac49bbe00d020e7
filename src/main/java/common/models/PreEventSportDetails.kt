/*
 * Describes one sport's event-detail setup by id and named tab configs, with non-null getters over
 * nullable parsed fields.
 */
package common.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PreEventSportDetails(
     @SerializedName("id")
    private val _sportId: String? = null,
     @SerializedName("tabs")
    private val _tabs: Map<String, TabConfig>? = null
){
    /**
     * A missing or null id reads as an empty string.
     */
    val sportId: String
        get() = _sportId ?: ""

    val tabs: Map<String, TabConfig>
        get() = _tabs ?: emptyMap()
}
