/*
 * Turns the error list returned on bet placement into one placement error, and offers static
 * helpers that join or filter error descriptions. toPlacementError walks the errors in order: some
 * conditions return at once, while the rest raise flags and build a deduplicated message that a
 * final priority check turns into one result. The cooldown path sends an analytics pop-up event,
 * and the odds-changed path reads a stored preference flag.
 */
package gr.valdelor.sportsbook.betslip.usecase

import analytics.AnalyticsEventBuilder
import android.content.Context
import com.betano.sportsbook.R
import com.selrinix.sportsbook.network.model.LimitsMessageDto
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsFiltersProvider
import common.helpers.analytics.betslip.BetslipEvent
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementErrorRedirection
import gr.valdelor.sportsbook.models.betslip.BetslipErrorsDto
import gr.valdelor.sportsbook.viewModels.BetslipErrorCodes
import java.util.Random

/**
 * Maps the errors returned on bet placement to a [BetslipPlacementError].
 */
class BetslipPlacementErrorMapper(
    private val userPreferences: AnalyticsFiltersProvider,
    private val analyticsEngine: AnalyticsEventListener,
) {

    /**
     * Converts a placement error list into the closest [BetslipPlacementError] subtype.
     * Returns null when the list is null or empty.
     */
    fun toPlacementError(context: Context, errors: List<BetslipErrorsDto>?): BetslipPlacementError? {
        if (errors.isNullOrEmpty()) return null

        // These flags only matter in the final when, which runs only if no error returned earlier.
        var containsOddsChanged = false
        var containsExtraDelay = false
        // Collects each new description followed by a space; it stays blank when no described
        // error reaches the end of the loop.
        var generalErrorMessage = ""

        for (error in errors) {
            val errorCode = BetslipErrorCodes.from(error.errorCode)
            val maxStake = error.additionalData?.maxStake
            val cooledDownExpirationTime = error.additionalData?.cooldownExpirationTime
            // An error without a description is skipped before the redirection and code checks, so
            // its redirection or code has no effect.
            val errorDescription = error.description ?: continue

            val redirection = error.additionalData?.redirection
            val cooldownErrorType = errorCode?.getCooldownErrorType()

            if (redirection != null) {
                // MyAccount redirection takes precedence and short-circuits the rest.
                val accountRestrictedRedirectionError = BetslipPlacementErrorRedirection.from(redirection)
                return BetslipPlacementError.MyAccountRedirectionError(
                    errorDescription,
                    accountRestrictedRedirectionError.route
                )
            }

            when (errorCode) {
                // A code that from() turns into null only adds its description to the message.
                null -> Unit

                // Odds-changed and delayed over-ask errors only raise flags; their descriptions
                // still join the general message below.
                BetslipErrorCodes.PLACEMENT_ODDS_CHANGED_ERROR -> {
                    containsOddsChanged = true
                }

                BetslipErrorCodes.OVERASK_LIMIT_WITH_DELAY_ERROR -> {
                    containsExtraDelay = true
                }

                else -> {
                    // Needs both a cooldown type and an expiration time; if either is missing, the
                    // specific-code checks run instead. The analytics event is sent before
                    // returning, and a blank title becomes null.
                    if (cooldownErrorType != null && cooledDownExpirationTime != null) {
                        analyticsEngine.onEvent(
                            AnalyticsEventBuilder.build(
                                cooldownErrorType.analyticsEvent.eventName,
                                "Pop-up View",
                                BetslipEvent()
                            ).event
                        )
                        return BetslipPlacementError.CooldownError(
                            errorDescription,
                            error.title?.takeIf { it.isNotBlank() },
                            cooledDownExpirationTime,
                            cooldownErrorType
                        )
                    }

                    when (errorCode) {
                        BetslipErrorCodes.REGULATORY_IN_PLAY_BALANCE_EXCEEDED -> {
                            // A stake update is built only with a bet id and an available amount
                            // above zero; for example, an available amount of 0.0 gives a
                            // StakeLimitError with no update.
                            val stakeUpdate = error.additionalData?.let {
                                val modifiedBetId = it.betId
                                val amountAvailable: Double? = it.availableAmount?.takeIf { available ->
                                    available > 0.0
                                }
                                if (modifiedBetId != null && amountAvailable != null) {
                                    BetslipPlacementError.StakeLimitError.StakeUpdate(modifiedBetId, amountAvailable)
                                } else {
                                    null
                                }
                            }
                            return BetslipPlacementError.StakeLimitError(
                                errorDescription,
                                error.title ?: "",
                                stakeUpdate
                            )
                        }

                        // These codes never carry a stake update, and a missing title becomes an
                        // empty string.
                        BetslipErrorCodes.REGULATORY_IN_PLAY_BALANCE_INFO,
                        BetslipErrorCodes.REGULATORY_IN_PLAY_BALANCE_BONUS_RESTRICTED -> {
                            return BetslipPlacementError.StakeLimitError(
                                errorDescription,
                                error.title ?: "",
                                null
                            )
                        }

                        BetslipErrorCodes.OVERASK_LIMIT_REACHED -> {
                            // Without a max stake, this error only adds its description like any
                            // other.
                            if (maxStake != null) {
                                return BetslipPlacementError.MaxStakeError(errorDescription, maxStake)
                            }
                        }

                        else -> Unit
                    }
                }
            }

            // Deduplication is a substring check: after "Odds changed " has been added, a later
            // "Odds" adds nothing.
            if (!generalErrorMessage.contains(errorDescription)) {
                generalErrorMessage += "$errorDescription "
            }
        }

        // Branch order sets priority: a blank message gives the generic resource text, then extra
        // delay wins over odds changed, and anything else becomes a GenericError.
        return when {
            generalErrorMessage.isBlank() -> BetslipPlacementError.FallbackError(
                context.getString(R.string.betslip___generic_error)
            )

            containsExtraDelay -> {
                val currentTime = System.currentTimeMillis()
                // nextInt(5) yields 0 to 4, so the delay is 10 to 14 seconds in milliseconds; a
                // draw of 3 gives (3 + 10) * 1000 = 13000.
                val delay = (Random(currentTime).nextInt(5) + 10) * 1000L
                BetslipPlacementError.ExtraDelayError(generalErrorMessage, delay)
            }

            // The settings hint is added only while the stored flag reads false, and it follows
            // descriptions that already end with a space.
            containsOddsChanged &&
                !userPreferences.dataStoreHelper.getBoolean("SHOULD_INFORM_ABOUT_BETSLIP_SETTINGS") -> {
                val modifiedMessage = generalErrorMessage + context.getString(R.string.betslip___inform_user_about_settings)
                BetslipPlacementError.OddsChangedErrorWithInfo(modifiedMessage)
            }

            else -> BetslipPlacementError.GenericError(generalErrorMessage)
        }
    }

    companion object {
        /** Joins distinct, non-blank error descriptions into a single display message. */
        fun joinErrorDescriptions(errors: ArrayList<BetslipErrorsDto>): String? {
            // Uses the same substring deduplication as toPlacementError, so every kept
            // description, the last one included, ends with a space.
            var filteredErrorsMessage = ""
            for (error in errors) {
                val description = error.description ?: continue
                if (filteredErrorsMessage.contains(description)) continue
                filteredErrorsMessage += "$description "
            }
            return filteredErrorsMessage.takeIf { it.isNotBlank() }
        }

        /** Returns the first customer-limit message attached to any error, if any. */
        fun findCustomerLimitMessage(errors: List<BetslipErrorsDto>?): LimitsMessageDto? =
            errors?.firstOrNull { it.customerLimitError }?.messageInfo

        /**
         * Returns the joined error descriptions of the Flex Bet errors when [isForFlexBet] is set,
         * otherwise of the errors that are neither Flex Bet nor over-ask limit errors and are
         * not out of bounds; null when nothing remains.
         */
        fun getFilteredErrorMessage(
            errors: ArrayList<BetslipErrorsDto>?,
            isForFlexBet: Boolean
        ): String? {
            if (errors.isNullOrEmpty()) return null

            // Filters into an ArrayList because joinErrorDescriptions takes that type. In Flex Bet
            // mode, ODDS_TOO_LOW errors are kept as well; otherwise an error is kept only when
            // outOfBound is exactly false.
            val filteredErrors = errors.filterTo(ArrayList()) {
                if (isForFlexBet) {
                    it.errorCode in BetslipErrorCodes.flexBetErrorCodes
                            || it.errorCode == BetslipErrorCodes.ODDS_TOO_LOW.value
                } else {
                    it.errorCode !in BetslipErrorCodes.flexBetErrorCodes
                            && it.errorCode != BetslipErrorCodes.OVERASK_LIMIT_REACHED.value
                            && it.outOfBound == false
                }
            }

            return if (filteredErrors.isEmpty()) null else joinErrorDescriptions(filteredErrors)
        }
    }
}
