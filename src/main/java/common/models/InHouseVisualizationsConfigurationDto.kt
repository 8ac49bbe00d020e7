/*
 * Gson-mapped language and theme settings with empty-string defaults.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class InHouseVisualizationsConfigurationDto(
    @SerializedName("language")
    val language: String? = "",
    @SerializedName("theme")
    val theme: String? = "",
)
