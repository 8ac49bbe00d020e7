/*
 * Holds a VPN detection URL, which reads as an empty string when null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class VpnDetectedDto(
    @SerializedName("url")
    private val _url: String? = ""
) {
    val url: String
        get() = _url ?: ""
}
