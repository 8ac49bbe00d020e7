/*
 * Holds the text and the icon URL shown for an expired recurring phase, and both getters turn a
 * null field into an empty string.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

data class LoyaltyExpiredRecurringPhaseDto(
    @SerializedName("expiredRecurringText")
    private val _expiredRecurringText: String?,
    @SerializedName("expiredRecurringIconUrl")
    private val _expiredRecurringIcon: String?
) {
    constructor() : this("", "")

    val expiredRecurringText: String
        get() = _expiredRecurringText ?: ""

    val expiredRecurringIconUrl: String
        get() = _expiredRecurringIcon ?: ""
}
