/*
 * Jackpot toggle read by Gson; an absent or null isEnabled reads as false.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

class BetanoJackpotsConfigDto(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean? = false,
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
