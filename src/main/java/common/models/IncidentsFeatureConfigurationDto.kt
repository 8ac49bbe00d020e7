/*
 * Gson-mapped switch for the incidents feature plus an optional flash-bet configuration.
 */
package common.models

import com.google.gson.annotations.SerializedName

class IncidentsFeatureConfigurationDto(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean? = false,
    @SerializedName("flashbet")
    private val _flashBetConfiguration: FlashBetFeatureConfigurationDto? = null,
) {
    /**
     * Both null and false from JSON read as disabled.
     */
    val isEnabled: Boolean get() = _isEnabled == true

    val flashBet: FlashBetFeatureConfigurationDto? get() = _flashBetConfiguration
}
