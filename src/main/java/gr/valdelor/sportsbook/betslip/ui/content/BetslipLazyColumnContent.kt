/*
 * Builds the betslip list as a LazyListScope function: an instance is handed to a lazy list as its
 * content and, when invoked, emits rows in a fixed top-to-bottom order. Optional sections
 * (onboarding info, no-sweat warning, part-condition warning, error and acca bonus) appear only
 * when their data is non-null. Warning messages, legs and bets add one row per entry. The
 * constructor callbacks are passed straight to the row composables, so info, delete, stake and
 * odds events reach the caller unchanged.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import gr.valdelor.sportsbook.betslip.model.BetslipContentUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData

/**
 * Content of the betslip LazyColumn: onboarding info, warnings, error, legs, bets and the acca bonus info.
 */
internal class BetslipLazyColumnContent(
    private val betslip: BetslipContentUiModel,
    private val noSweatWarning: BetslipNoSweatWarningType?,
    private val errorMessage: String?,
    private val onInfoClick: (BetslipInfoData) -> Unit,
    private val stakeCallbacks: BetslipKeyboardData,
    private val onLegDelete: (String) -> Unit,
    private val onStakeChange: (String) -> Unit,
    private val onOddsChange: (Boolean) -> Unit,
    private val isStakeEnabled: Boolean,
    private val onLegClick: (EventIds) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Runs each time the lazy list rebuilds its content, and the call order below is the on-screen
     * order. The fixed string keys must stay unique across the list, including against the ids
     * produced by the leg mapper.
     */
    override fun invoke(scope: LazyListScope) {
        if (betslip.onboardingInfo != null) {
            scope.item(
                key = "betslip_onboarding_info",
                contentType = BetslipContentViewTypes.ONBOARDING_INFO
            ) {
                BetslipOnboardingInfo(
                    data = betslip.onboardingInfo,
                    onInfoClick = onInfoClick
                )
            }
        }

        if (noSweatWarning != null) {
            scope.item(
                key = "betslip_no_sweat_warning",
                contentType = BetslipContentViewTypes.NO_SWEAT_WARNING
            ) {
                BetslipNoSweatWarning(type = noSweatWarning, onInfoClick = onInfoClick)
            }
        }

        betslip.warnings.partCondition?.let { partCondition ->
            scope.item(
                key = "betslip_part_condition_warning",
                contentType = BetslipContentViewTypes.PART_CONDITION_WARNING
            ) {
                BetslipPartConditionWarning(partCondition, onInfoClick)
            }
        }

        // No key is given, so each warning message is keyed by its position, and an empty list
        // adds no rows.
        scope.items(
            items = betslip.warnings.messages,
            contentType = { BetslipContentViewTypes.WARNINGS },
            itemContent = { message -> BetslipWarningMessage(message) }
        )

        if (errorMessage != null) {
            scope.item(
                key = "betslip_error",
                contentType = BetslipContentViewTypes.ERROR
            ) {
                BetslipError(message = errorMessage)
            }
        }

        // Legs are keyed by the mapper's id, so a row keeps its state while other legs are added
        // or removed. The per-leg stake shows only for types other than MULTIPLE and NONE, so a
        // MULTIPLE slip hides it.
        scope.items(
            items = betslip.legs,
            key = BetslipModelMappers::betslipLegItemMapId
        ) { leg ->
            BetslipLegItem(
                leg = leg,
                stakeCallbacks = stakeCallbacks,
                onDelete = onLegDelete,
                onStakeChange = onStakeChange,
                onOddsChange = onOddsChange,
                isStakeVisible = betslip.type != BetslipType.MULTIPLE && betslip.type != BetslipType.NONE,
                isStakeEnabled = isStakeEnabled,
                onInfoClick = onInfoClick
            )
        }

        // Bets are keyed by index: if the first of two bets is removed, the remaining bet takes
        // key 0 and reuses that slot. Every bet row gets the slip-wide estimated payout and
        // max-bet flag.
        scope.itemsIndexed(
            items = betslip.bets,
            key = { idx, _ -> idx },
            itemContent = { _, bet ->
                BetslipSportsBookBet(
                    bet = bet,
                    payout = betslip.estimatedPayout,
                    usesMaxBet = betslip.usesMaxBetRule,
                    onEventClick = onLegClick,
                    onInfoClick = onInfoClick,
                    stakeCallbacks = stakeCallbacks,
                    onStakeChange = onStakeChange,
                    onLegDelete = onLegDelete
                )
            }
        )

        // The acca bonus row comes last and receives the whole betslip model along with its own
        // data.
        if (betslip.accaBonusInfoData != null) {
            scope.item(
                key = "betslip_acca_bonus_info",
                contentType = BetslipContentViewTypes.ACCA_BONUS_INFO
            ) {
                BetslipSectionItem(
                    data = betslip.accaBonusInfoData,
                    betslip = betslip,
                    onInfoClick = onInfoClick
                )
            }
        }
    }
}
