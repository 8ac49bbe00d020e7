/*
 * Gson model holding a licence string and its expiry, read from keys "lc" and "exp". Both getters
 * return an empty string when the value is absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class VelvetecLicenceDto (
    @SerializedName("lc")
    private val _licence: String? = null,

    @SerializedName("exp")
    private val _expires: String? = null
) {
    val expires : String
        get() {
            return _expires ?: ""
        }

    val licence : String
        get() {
            return _licence ?: ""
        }
}
