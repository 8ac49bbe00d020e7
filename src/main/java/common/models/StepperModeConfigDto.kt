/*
 * Holds one mode's stepper settings, parsed by Gson into nullable backing fields. The public
 * getters turn missing values into defaults: disabled, a default starting-digits object and an
 * empty per-key map.
 */
package common.models

import com.google.gson.annotations.SerializedName
import com.selrinix.contracts.configuration.model.sb.SportsBookMarker

data class StepperModeConfigDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = null,
    @SerializedName("defaultStartingDigits")
    private val _defaultStartingDigits: StepperStartingDigitsDto? = null,
    @SerializedName("startingDigitsPerMarket")
    private val _startingDigitsPerMarket: Map<String, StepperStartingDigitsDto>? = null
) : SportsBookMarker {
    val enabled: Boolean
        get() = _enabled ?: false

    val defaultStartingDigits: StepperStartingDigitsDto
        get() = _defaultStartingDigits ?: StepperStartingDigitsDto()

    /**
     * A missing map reads as empty, so a lookup by key simply misses instead of dealing with null.
     */
    val startingDigitsPerMarket: Map<String, StepperStartingDigitsDto>
        get() = _startingDigitsPerMarket ?: emptyMap()
}
