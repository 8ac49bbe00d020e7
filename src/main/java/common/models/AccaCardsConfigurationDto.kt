/*
 * Top-level acca cards settings, parsed by Gson. It holds an enable flag, an optional endpoint and
 * per-key card configs. The getters default the flag to false and the map to empty, and replace
 * null map entries with default card configs.
 */
package common.models

import com.google.gson.annotations.SerializedName

class AccaCardsConfigurationDto(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean? = false,

    @SerializedName("accaCardsEndpoint")
    private val _endpoint: String? = null,

    @SerializedName("accaCardsConfigs")
    private val _cardConfigs: Map<String, AccaCardConfigDto>? = null
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false

    /**
     * Unlike the other getters, this one passes null through, so callers must handle a missing
     * endpoint.
     */
    val endpoint: String?
        get() = _endpoint

    // Gson may leave null values in the map despite the declared type
    val cardConfigs: Map<String, AccaCardConfigDto>
        get() = _cardConfigs?.mapValues { it.value ?: AccaCardConfigDto() } ?: emptyMap()
}
