/*
 * Carries a ThreatMetrix session identifier from the "i" key, or null when it is missing.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ThreatMetrixSessionDto(
    @SerializedName("i")
    val sessionId: String? = null
)
