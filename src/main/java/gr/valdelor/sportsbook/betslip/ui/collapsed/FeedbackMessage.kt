package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessagesState

/**
 * Picks the latest message with the highest priority, or null while paused.
 */
internal fun CollapsedBetslipViewModel.feedbackMessage(
    messages: FloatingMessagesState,
    isPaused: Boolean,
): FloatingMessage? {
    if (isPaused) return null
    // With no items the maximum is null and no item matches, so the result is null.
    val priority = messages.items
        .map { it.type.severity }
        .maxOrNull()

    // lastOrNull makes the most recently added item win a priority tie.
    return messages.items.lastOrNull { it.type.severity == priority }
}
