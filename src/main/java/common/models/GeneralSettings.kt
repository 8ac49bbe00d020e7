/*
 * Gson settings holding a poll interval in seconds, which reads back as 40 when null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class GeneralSettings(
    @SerializedName("pollConfigurationSeconds")
    private val _pollConfigurationSeconds: Int? = 40,
) {

    val pollConfigurationSeconds: Int
        get() = _pollConfigurationSeconds.orDefault(40)

}
