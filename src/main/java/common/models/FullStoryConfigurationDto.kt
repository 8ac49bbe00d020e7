/*
 * Gson model for FullStory enablement and a sampling URL, exposing nullable short-keyed fields as
 * non-null values with fallbacks.
 */
package common.models

import com.google.gson.annotations.SerializedName

class FullStoryConfigurationDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false,
    @SerializedName("surl")
    private val _samplingUrl: String? = "",
) {
    val isEnabled: Boolean
        get() = _isEnabled.orDefault()

    val samplingUrl: String
        get() = _samplingUrl.orEmpty()
}
