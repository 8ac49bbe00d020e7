/*
 * Pairs a sport id with a layout name, read from JSON keys si and l; null values read back as
 * empty strings.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LayoutConfigurationDto(
    @SerializedName("si")
    private val _sportId: String? = "",
    @SerializedName("l")
    private val _layout: String? = ""
) {
    val sportId: String get() = _sportId ?: ""
    val layout: String get() = _layout ?: ""
}
