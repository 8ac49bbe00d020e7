/*
 * Progress given as current and target floats plus a type string; either number may be null.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

data class MyDashboardProgressDto(
    @SerializedName("current") val current: Float? = null,
    @SerializedName("target") val target: Float? = null,
    @SerializedName("type") val type: String? = null
)
