/*
 * Holds stepper settings parsed by Gson for the "pre" and "live" keys, giving a default
 * StepperModeConfigDto when either key is absent.
 */
package common.models

import com.google.gson.annotations.SerializedName
import com.selrinix.contracts.configuration.model.sb.SportsBookMarker

data class StepperMarketConfigDto(
    @SerializedName("pre")
    private val _pre: StepperModeConfigDto? = null,
    @SerializedName("live")
    private val _live: StepperModeConfigDto? = null
) {
    /**
     * When the key is missing, each read builds a new default instance.
     */
    val pre: StepperModeConfigDto
        get() = _pre ?: StepperModeConfigDto()

    val live: StepperModeConfigDto
        get() = _live ?: StepperModeConfigDto()
}
