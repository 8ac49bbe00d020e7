/*
 * Holds Gson-parsed entry point settings: a flag, an image URL and a description; each getter
 * turns a null field into false or an empty string.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentsTimelineEntryPointDto(
    @SerializedName("en")
    private val _enabled: Boolean? = false,
    @SerializedName("img")
    private val _imageUrl: String? = "",
    @SerializedName("d")
    private val _description: String? = ""
) {
    val description : String get() = _description ?: ""
    val enabled : Boolean get() = _enabled ?: false
    val imageUrl : String get() = _imageUrl ?: ""
}
