/*
 * Holds a flash-bet on/off flag and per-sport settings keyed by string, as parsed by Gson. The
 * getters turn missing values into false and an empty map.
 */
package common.models

import com.google.gson.annotations.SerializedName

class FlashBetFeatureConfigurationDto(
    @SerializedName("isEnabled") private val _isEnabled: Boolean? = false,
    @SerializedName("sports") private val _sports: Map<String, FlashBetSportConfigurationDto>? = null
) {
    fun isEnabled(): Boolean = _isEnabled ?: false
    fun getSports(): Map<String, FlashBetSportConfigurationDto> = _sports ?: mapOf()
}
