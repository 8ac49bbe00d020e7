/*
 * Holds the parsed trusted-device flag and cookie.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class TrustedDeviceResult(
    @SerializedName("isTrustedDevice")
    private val _isTrustedDevice: Boolean? = false,
    @SerializedName("cookie")
    private val _cookie: String? = "",
) {

    /**
     * An explicit JSON null bypasses the constructor default, hence this fallback.
     */
    val cookie get() = _cookie ?: ""

    val isTrustedDevice get() = _isTrustedDevice ?: false

}
