/*
 * Gson fills the private nullable fields from the short JSON keys, and each getter turns a missing
 * value into an empty string.
 */
package common.models.geo

import com.google.gson.annotations.SerializedName

/**
 * Equality compares the raw nullable fields, so a null licence and an empty licence are unequal
 * even though getLicence returns "" for both.
 */
data class GeoLicenceDto(
    @SerializedName("lc")
    private val _licence: String? = null,

    @SerializedName("exp")
    private val _expires: String? = null,

    @SerializedName("srvtm")
    private val _serverTime: String? = null,

    val healthCheckCorrelation: String? = null
) {

    fun getExpires() = _expires ?: ""

    fun getLicence() = _licence ?: ""

    fun getServerTime() = _serverTime ?: ""
}
