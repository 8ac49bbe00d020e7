package common.models

import com.google.gson.annotations.SerializedName

data class ZeroRakeExclusiveDto @JvmOverloads constructor(
    @SerializedName("enabled")
    private val _enabled: String? = null,
) {
    /**
     * If [_enabled] is not a valid Boolean string, returns false.
     * Otherwise, returns a Boolean value represented by the string.
     */
    val enabled: Boolean
        get() = _enabled.toBoolean()
}
