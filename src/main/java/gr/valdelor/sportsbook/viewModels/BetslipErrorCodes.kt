/*
 * Maps the error identifiers that betslip placement returns as strings onto enum constants, each
 * keeping its identifier in value. The companion builds its lookup from all entries keyed on value
 * and exposes the FlexBet identifiers as a set of strings for category checks.
 * getCooldownErrorType turns three of the constants into the cooldown kind that
 * BetslipPlacementError uses.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.enums.EnumValueLookup
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError

@OptIn(ExperimentalStdlibApi::class)
enum class BetslipErrorCodes(val value: String) {
    /**
     * The value strings, not the constant names, are what the companion lookup and
     * flexBetErrorCodes match, so changing a string changes which incoming code resolves to this
     * constant.
     */
    PLACEMENT_ODDS_CHANGED_ERROR("PlacementOddsChanged"),
    OVERASK_LIMIT_WITH_DELAY_ERROR("OveraskLimitWithDelay"),
    OVERASK_LIMIT_REACHED("PlacementOveraskLimitReached"),
    PANDORA_STALE_TOKENS_VALIDATION_ERROR("PandoraSportsbookStaleTokenValidator"),
    CROSS_PRODUCT_COOLDOWN_ERROR("CrossProductCooldownValidator"),
    PLACEMENT_HASH_INVALID("PlacementHashInvalid"),
    NEED_DEPOSIT_ERROR("HasMadeSufficientFirstDepositValidator"),
    ACTIVE_ON_ANOTHER_PROVIDER_ERROR("BetanoDeSportsbookValidatorActiveOnAnotherProvider"),
    WAITING_PERIOD_AFTER_ANOTHER_PROVIDER_ERROR("BetanoDeSportsbookValidatorWaitingPeriod"),
    ODDS_TOO_LOW("PlacementOddsTooLow"),

    /**
     * FlexBet-specific error codes
     */
    FLEXBET_INVALID_LEG("FlexBetMarketTypeNotAllowed"),
    FLEXBET_BET_BUILDER_NOT_ALLOWED("FlexBetBetBuilderNotAllowed"),
    FLEXBET_INVALID_SIZE("FlexBetSizeNotAllowed"),
    FLEXBET_GENERIC_ERROR("FlexBetPlacementGeneric"),
    /**
     * BUILDING_ODDS_MISSING sits after the FlexBet group but is still one of the five identifiers
     * in flexBetErrorCodes, so it counts as a FlexBet error.
     */
    BUILDING_ODDS_MISSING("BuildingOddsMissing"),
    MATCH_COMBO_NEW_SELECTION_UNCOMBINABLE("MatchComboNewSelectionUnCombinable"),
    REGULATORY_IN_PLAY_BALANCE_EXCEEDED("RegulatoryInPlayBalanceExceeded"),
    REGULATORY_IN_PLAY_BALANCE_INFO("RegulatoryInPlayBalanceInfo"),
    REGULATORY_IN_PLAY_BALANCE_BONUS_RESTRICTED("RegulatoryInPlayBalanceBonusRestricted");

    // Looks up an error code by its string value
    companion object : EnumValueLookup<String, BetslipErrorCodes>(
        BetslipErrorCodes.entries,
        BetslipErrorCodes::value
    ) {
        /**
         * Collection of all known FlexBet error codes for error category checking
         */
        @JvmField
        val flexBetErrorCodes = setOf(
            FLEXBET_INVALID_SIZE.value,
            FLEXBET_INVALID_LEG.value,
            FLEXBET_BET_BUILDER_NOT_ALLOWED.value,
            FLEXBET_GENERIC_ERROR.value,
            BUILDING_ODDS_MISSING.value
        )
    }
    /**
     * Returns a cooldown kind only for the three cooldown codes and null for every other constant,
     * so a non-null result marks a cooldown error; for example,
     * WAITING_PERIOD_AFTER_ANOTHER_PROVIDER_ERROR yields COOLDOWN_AFTER_CROSS_PROVIDER.
     */
    fun getCooldownErrorType(): BetslipPlacementError.CooldownError.Type? {
        return when (this) {
            CROSS_PRODUCT_COOLDOWN_ERROR -> BetslipPlacementError.CooldownError.Type.CROSS_PRODUCT
            ACTIVE_ON_ANOTHER_PROVIDER_ERROR -> BetslipPlacementError.CooldownError.Type.CROSS_PROVIDER
            WAITING_PERIOD_AFTER_ANOTHER_PROVIDER_ERROR -> BetslipPlacementError.CooldownError.Type.COOLDOWN_AFTER_CROSS_PROVIDER
            else -> null
        }
    }
}
