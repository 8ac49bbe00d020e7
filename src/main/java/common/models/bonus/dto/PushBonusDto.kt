/*
 * Bonus push envelope with no getters, so fields stay nullable; unannotated fields use their
 * Kotlin names as JSON keys.
 */
package common.models.bonus.dto

import com.google.gson.annotations.SerializedName

data class PushBonusDto(
    val customerId: Int? = -1,
    val operator: Int? = -1,
    val correlationId: String? = "",
    val timestamp: Long? = 0L,
    @SerializedName("t")
    val bonusEventType: Int? = -1,
    @SerializedName("p")
    val payload: String? = ""
)
