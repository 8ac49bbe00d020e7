/*
 * Holds two player flags, parsed by Gson from keys that match the property names.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class VisualizationsPlayerConfig(
    @SerializedName("autoLaunchPlayer")
    val autoLaunchPlayer: Boolean,
    @SerializedName("autoOpenStream")
    val autoOpenStream: Boolean
)
