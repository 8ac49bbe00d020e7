/*
 * Decides what a stepper card shows. Digits come from the per-market store, then from
 * configuration, then from StepperStartingDigits.DEFAULT, and the selection whose
 * whitespace-stripped name equals the key built from those digits is picked.
 */
package com.selrinix.sportsbook.stepper.domain.usecase

import BranoLio.ui.models.MiscHelpers
import com.selrinix.sportsbook.stepper.domain.model.StepperCardState
import com.selrinix.sportsbook.stepper.domain.model.StepperStartingDigits
import com.selrinix.sportsbook.stepper.domain.port.StepperStartingDigitsStore

class ResolveStepperSelection(
    val getStepperStartingDigits: GetStepperStartingDigits,
    val stepperDigitsStore: StepperStartingDigitsStore
) {
    operator fun <T> invoke(
        marketId: String,
        marketType: String,
        selections: List<T>,
        selectionName: (T) -> String,
        isLiveMarket: Boolean
    ): StepperCardState<T> {
        // A stored value for this market wins over configuration. The configuration is looked up
        // by marketType, not marketId.
        val digits = stepperDigitsStore.get(marketId)
            ?: getStepperStartingDigits(marketType, isLiveMarket)
        val resolvedDigits = digits ?: StepperStartingDigits.DEFAULT
        val expectedKey = MiscHelpers.concatIntString(
            resolvedDigits.winning, resolvedDigits.losing,
            "-"
        )
        val selectedItem = selections.firstOrNull { option ->
            selectionName(option).filterNot { it.isWhitespace() } == expectedKey
        }
        // digits stays null when neither source had values, even though DEFAULT was used for
        // matching. selection is null if no name matches.
        return StepperCardState(
            digits = digits,
            selection = selectedItem
        )
    }
}
