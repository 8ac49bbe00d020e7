package gr.valdelor.sportsbook.betslip.ui.collapsed

import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState
import gr.valdelor.sportsbook.betslip.ui.state.BetslipTimerState

/**
 * True when an active timer or an active message has not been dismissed.
 */
internal fun CollapsedBetslipViewModel.isDrawerShown(
    timerState: BetslipTimerState,
    messageState: BetslipMessageState,
): Boolean =
    timerState is BetslipTimerState.Active && !timerState.isDismissed ||
        messageState is BetslipMessageState.Active && !messageState.isDismissed
