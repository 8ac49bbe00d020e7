/*
 * Carries a configuration version read from JSON, falling back to 1 when it is missing or null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class RenlaFenConfigurationDto(
    @SerializedName("version")
    private val _version: Int? = 1,
) {
    val version: Int get() = _version ?: 1
}
