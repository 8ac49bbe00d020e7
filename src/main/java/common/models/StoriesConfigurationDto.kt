/*
 * Holds the stories settings read from the short JSON keys e and esl, and its getters turn a null
 * into false or an empty list.
 */
package common.models

import com.google.gson.annotations.SerializedName

class StoriesConfigurationDto(
    @SerializedName("e")
    private val _isEnabled: Boolean? = false,

    @SerializedName("esl")
    private val _enabledSiteLocations: List<Int>? = emptyList(),
) {
    val isEnabled: Boolean get() = _isEnabled ?: false
    val enabledSiteLocations: List<Int> get() = _enabledSiteLocations ?: emptyList()
}
