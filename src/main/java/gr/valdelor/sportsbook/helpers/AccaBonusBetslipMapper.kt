/*
 * Turns a betslip's bet state into an AccaBonusInfoData for the acca bonus banner, or null when
 * nothing should be shown. buildAccaBonusModel first decides whether the bet qualifies, then
 * builds a message from localized strings using the helper's resources and server configuration.
 * Only when that message is non-blank does it attach payout, odds, percentage and terms values
 * read from the territory manager's cached configuration. The odds and currency formatters are
 * used only in that second stage, while the message itself is formatted with formatDecimal.
 */
package gr.valdelor.sportsbook.helpers

import androidx.camera.core.impl.utils.formatDecimal
import androidx.lifecycle.Observer
import com.betano.sportsbook.R
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.sportsbook.betslip.model.AccaBonusInfoData
import com.selrinix.utils.format.odds.OddsFormatter3
import common.enums.BetslipBonusTokenType
import common.helpers.AnalyticsEventListener
import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.viewModels.BetslipBetState

class AccaBonusBetslipMapper(
    private val localConfiguration: TerritoryManager,
    private val oddsFormatter: OddsFormatter3,
    private val currencyFormatter: CurrencyFormatter,
    private val analyticsEngine: AnalyticsEventListener,
    private val deepLinkJavascript: DeepLinkBridge,
) {
    private val bonusTokenType by lazy {
        Observer<BetslipBonusTokenType> {
        }
    }

    fun buildAccaBonusModel(
        betState: BetslipBetState?,
        isMini: Boolean
    ): AccaBonusInfoData? {
        if (betState == null) {
            return null
        }
        // A qualifying state needs an acca bonus, a token type accepted by
        // inAccaBonusAllowedTokens and betslip tab 1 or 2; anything else gives an empty message
        // and so a null result.
        val message = when {
            betState.accaBonus != null &&
                betState.bonusTokenType.inAccaBonusAllowedTokens(betState.serverConfig) &&
                (betState.bet.betslipTabId == 2 || betState.bet.betslipTabId == 1) -> {
                with(betState.helper) {
                    // Without an acca bonus configuration there is nothing to show
                    if (serverConfiguration?.accaBonusConfig == null || betState.accaBonus == null) {
                        return@with ""
                    }
                    // Token text is added only when the token type is visible to the user;
                    // otherwise the plain variant of each string is chosen.
                    val bonusTokenText = if (bonusTokenType.value.isVisibleToUser()) {
                        resources.getString(bonusTokenType.value.textId)
                    } else null
                    when {
                        // The generic promotion branch ignores hasReachedMax and nextPercentages:
                        // a zero percentage yields only the unlock text, otherwise the current
                        // percentage text is followed by a space and the unlocked-with-promotion
                        // text.
                        betState.accaBonus?.shouldShowGenericPromotion == true -> {
                            if (betState.accaBonus?.percentage == 0.0) {
                                if (bonusTokenText != null) {
                                    resources.getFormattedString(
                                        R.string.betslip___acca_bonus_token_generic_promotion_unlock,
                                        bonusTokenText
                                    )
                                } else
                                    resources.getString(R.string.betslip___acca_bonus_generic_promotion_unlock)
                            } else {
                                // accaBonus.percentage != 0.0
                                resources.getFormattedString(
                                    R.string.betslip___acca_bonus_current_percentage_unlock,
                                    formatDecimal(betState.accaBonus?.percentage ?: 0.0)
                                ) + " " + if (bonusTokenText != null) {
                                    resources.getFormattedString(
                                        R.string.betslip___acca_bonus_token_unlocked_with_generic_promotion,
                                        bonusTokenText
                                    )
                                } else resources.getString(R.string.betslip___acca_bonus_unlocked_with_generic_promotion)
                            }
                        }
                        else -> {
                            // Example: percentage 5.0, nextPercentages [7.0, 10.0], not at max and
                            // no flexible eligibility gives the current percentage text for 5.0, a
                            // space, then the next-percentage text for 7.0; with percentage 0.0
                            // only the 7.0 part remains.
                            val sb = StringBuilder()
                            if (betState.accaBonus?.percentage != 0.0) {
                                if (betState.accaBonus?.hasReachedMax == true) {
                                    // Reaching the max is checked only for a non-zero percentage
                                    // and returns the max payout text at once, dropping any
                                    // next-percentage text.
                                    return@with resources.getString(R.string.betslip___acca_bonus_max_payout_unlock)
                                } else {
                                    sb.append(
                                        resources.getFormattedString(
                                            R.string.betslip___acca_bonus_current_percentage_unlock,
                                            formatDecimal(betState.accaBonus?.percentage ?: 0.0)
                                        )
                                    )
                                    sb.append(" ")
                                }
                            }
                            // Only the first upcoming percentage is shown, and a zero or missing
                            // one adds nothing, so a zero current percentage with no upcoming step
                            // leaves the builder empty and the method returns null.
                            betState.accaBonus?.nextPercentages?.firstOrNull()?.let { percentage ->
                                if (percentage != 0.0) {
                                    val percentageText = formatDecimal(percentage)
                                    // Flexible eligibility picks the icon variants of the same
                                    // strings; a missing config counts as off.
                                    val isFlexibleMode =
                                        serverConfiguration?.accaBonusConfig?.isFlexibleEligibilityEnabled ?: false
                                    sb.append(
                                        if (isFlexibleMode) {
                                            if (bonusTokenText != null) {
                                                resources.getFormattedString(
                                                    R.string.betslip___acca_bonus_token_next_percentage_unlock_icon,
                                                    bonusTokenText,
                                                    percentageText
                                                )
                                            } else resources.getFormattedString(
                                                R.string.betslip___acca_bonus_next_percentage_unlock_icon,
                                                percentageText
                                            )
                                        } else {
                                            if (bonusTokenText != null) {
                                                resources.getFormattedString(
                                                    R.string.betslip___acca_bonus_token_next_percentage_unlock,
                                                    bonusTokenText,
                                                    percentageText
                                                )
                                            } else resources.getFormattedString(
                                                R.string.betslip___acca_bonus_next_percentage_unlock,
                                                percentageText
                                            )
                                        }
                                    )
                                }
                            }
                            sb.toString()
                        }
                    }
                }
            }
            else -> ""
        }
        // The extra fields come from the territory manager's cached configuration, not from the
        // helper's server configuration that gated the message.
        return if (message.isNotBlank()) {
            val configuration = localConfiguration.cachedConfiguration
            // Non-positive or missing values count as absent: minPayout becomes null, minOdds
            // falls back to "1.50", and maxOddsPercentage, taken from the last upcoming
            // percentage, falls back to "70". termsUrl uses the virtuals article when isMini is
            // set.
            AccaBonusInfoData(text = message,
                minPayout = configuration?.accaBonusConfig?.minPayout?.takeIf { it > 0.0 }
                    ?.let {
                        currencyFormatter.formatNumber(
                            number = it
                        )
                    },
                minOdds = configuration?.accaBonusConfig?.minOdds?.takeIf { it > 0.0 }
                    ?.let { oddsFormatter.formatOdds(it) }
                    ?: "1.50",
                newOfferIconsEnabled = localConfiguration.isOffersDesignEnabled(),
                maxOddsPercentage = betState.accaBonus?.nextPercentages?.lastOrNull()?.takeIf { it > 0.0 }
                    ?.let { formatDecimal(it) }
                    ?: "70",
                termsUrl = if (isMini) configuration?.accaBonusConfig?.articleUrlVirtuals else configuration?.accaBonusConfig?.articleUrl,
            )
        } else null
    }
}
