package common.models

import com.google.gson.annotations.SerializedName

/**
 * The RGPA post actions feature flag.
 */
data class RgpaPostActionsConfig(
    @SerializedName("enabled") private val _enabled: Boolean? = false,
) {
    /**
     * A missing or null "enabled" key reads as off.
     */
    val enabled: Boolean get() = _enabled ?: false
}
