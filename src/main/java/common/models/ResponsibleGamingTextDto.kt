/*
 * Reads an enabled flag and a URL from short JSON keys, giving false and empty when they are null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class ResponsibleGamingTextDto {
    @SerializedName("e")
    private val _enabled: Boolean? = false

    val enabled: Boolean
        get() = _enabled ?: false

    @SerializedName("u")
    private val _url: String? = ""

    val url: String
        get() = _url ?: ""
}
