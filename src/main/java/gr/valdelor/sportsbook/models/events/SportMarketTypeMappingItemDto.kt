/*
 * Pairs an id with a type and an icon read from JSON; each field may be null.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName

data class SportMarketTypeMappingItemDto(
        @SerializedName("id") val id:Int? = null,
        @SerializedName("type") val type:Int? = null,
        @SerializedName("icon") val icon:String? = null
)
