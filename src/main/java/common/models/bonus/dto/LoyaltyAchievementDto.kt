/*
 * Gson model of a loyalty achievement, exposing non-null points, formatted amount and message type
 * through getters with fallbacks.
 */
package common.models.bonus.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyAchievementDto(
    @SerializedName("po")
    private val _points: Int? = 0,
    @SerializedName("baf")
    private val _bonusAmountFormatted: String? = "",
    @SerializedName("lmt")
    private val _loyaltyMessageType: Int? = 0,
) {
    val bonusAmountFormatted: String
        get() = _bonusAmountFormatted ?: ""

    val points: Int
        get() = _points ?: 0

    /**
     * Exposes the lmt value as type, 0 when null.
     */
    val type: Int
        get() = _loyaltyMessageType ?: 0
}
