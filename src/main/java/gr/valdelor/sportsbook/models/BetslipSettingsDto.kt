/*
 * Holds betslip settings read from the server and turns absent flags into defaults: odds-change
 * mode 0 and social hub off. It also offers a copy-based update of the odds-change setting.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.BetAmountsDto
import com.selrinix.sportsbook.network.model.BetslipOnboardingMessageDto

data class BetslipSettingsDto(
    @SerializedName(value = "aoc")
    private val aoc: Int? = null,
    @SerializedName(value = "amt")
    val predefinedAmount: BetAmountsDto? = null,
    @SerializedName(value = "betslipInformativeMessages")
    val betslipInformativeMessages: List<BetslipOnboardingMessageDto>? = null,
    @SerializedName(value = "socialHubEnabled")
    private val socialHubEnabled: Boolean? = null,
    @SerializedName(value = "bettingUserAttributesItems")
    val bettingUserAttributesItems: List<BettingUserAttributesItem>? = null,
) {
    val acceptOddsChanges get() = aoc ?: 0

    val isSocialHubEnabled get() = socialHubEnabled ?: false

    /**
     * Returns a new instance through copy instead of changing this one, so every other setting
     * carries over and the original stays unchanged.
     */
    fun withAcceptOddsChanges(acceptOddsChanges: Int): BetslipSettingsDto {
        return this.copy(
            aoc = acceptOddsChanges
        )
    }
}
