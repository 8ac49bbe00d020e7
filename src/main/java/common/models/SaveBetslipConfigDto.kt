package common.models

import com.google.gson.annotations.SerializedName

/**
 * The save betslips feature flag
 */
data class SaveBetslipConfigDto(
    /**
     * Whether the flow is enabled or not
     */
    @SerializedName("enabled") private val _enabled: Boolean? = false,
    @SerializedName("maxSavedBetslipsAllowed") private val _maxSavedBetslipsAllowed: Int? = null,
) {
    /**
     * Gson can leave both fields null, so these getters supply the defaults.
     */
    val enabled get() = _enabled ?: false
    val maxSavedBetslipsAllowed get() = _maxSavedBetslipsAllowed ?: DEFAULT_MAX_SAVED_BETSLIPS_ALLOWED

    companion object {
        /**
         * Used when "maxSavedBetslipsAllowed" is absent or null, allowing one saved betslip.
         */
        const val DEFAULT_MAX_SAVED_BETSLIPS_ALLOWED = 1
    }
}
