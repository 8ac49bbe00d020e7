/*
 * Cool-down as read from JSON. Duration defaults to null rather than zero, so an absent value
 * stays distinct from 0.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

data class CoolDownDto(
    @SerializedName("Duration") val duration: Int? = null,
    @SerializedName("Unit") val unit: String? = "",
    @SerializedName("Type") val type: String? = "",
)
