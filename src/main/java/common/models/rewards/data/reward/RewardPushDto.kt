/*
 * Holds a reward push payload parsed by Gson from the JSON keys type, text, amt and cnt.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class RewardPushDto(
    @SerializedName("type")
    val _type: Int? = -1,
    @SerializedName("text")
    val _text: String? = "",
    @SerializedName("amt")
    val _amount: Float? = 0f,
    @SerializedName("cnt")
    val _count: Int? = 0
) {
    /**
     * An explicit JSON null still replaces the default, so each getter reapplies its fallback;
     * type falls back to -1.
     */
    val type: Int get() = _type ?: -1
    val text: String get() = _text.orEmpty()
    val amount: Float get() = _amount ?: 0f
    val count: Int get() = _count ?: 0
}
