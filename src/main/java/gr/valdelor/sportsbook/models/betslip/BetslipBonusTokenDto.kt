/*
 * Gson-mapped bonus token record, read from short JSON keys, with getters that turn absent values
 * into defaults. It can convert to a Token or be copied with replaced bet tags.
 */
package gr.valdelor.sportsbook.models.betslip

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.Token

data class BetslipBonusTokenDto(

    @SerializedName("i")
    val bonusTokenId: String? = null,

    @SerializedName("r")
    private val _remainingAmount: Float? = null,

    @SerializedName("n")
    val name: String? = null,

    @SerializedName("e")
    val expiresUtcTicks: Long? = null,

    @SerializedName("bbt")
    val bonusBetType: Int? = null,

    @SerializedName("bets")
    val betTags: ArrayList<String>? = null,

    @SerializedName("cn")
    val conditions: ArrayList<String>? = null,

    @SerializedName("rl")
    val rules: String? = null,

    @SerializedName("payoutType")
    val payoutType: Int? = null,

    @SerializedName("maxRewardAmount")
    val maxRewardAmount: Float? = null,

    @SerializedName("eligibleSelectionIds")
    private val eligibleSelectionIdsValue: List<String>? = null
) {

    /**
     * An absent amount reads as 0f, so a missing field and a true zero look the same.
     */
    val remainingAmount: Float
        get() = _remainingAmount ?: 0f

    /**
     * Selection ids this token is eligible for; an empty list when the field is absent.
     */
    val eligibleSelectionIds: List<String>
        get() = eligibleSelectionIdsValue ?: emptyList()

    /**
     * Returns null unless the id parses as a Long and a bet type is present; for example an id of
     * "12a" gives null even when bonusBetType is set.
     */
    fun toTokenOrNull(): Token? {
        val longId = bonusTokenId?.toLongOrNull() ?: return null
        val type = bonusBetType ?: return null
        return Token(longId, type)
    }

    /**
     * Uses the data class copy, so every other field, including the private constructor
     * properties, keeps its current value.
     */
    fun withBetTags(betTags: ArrayList<String>?) =
        copy(betTags = betTags)
}
