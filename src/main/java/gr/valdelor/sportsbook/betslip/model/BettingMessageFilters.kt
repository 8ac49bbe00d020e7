package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage

/**
 * Whether the message has a severity of 3 or higher and cannot be dismissed.
 */
fun FloatingMessage.shouldShowMessage(): Boolean {
    // Severity 3 is the cut-off; any type at 3 or above counts.
    val isAlertOrHigher = type.severity >= 3
    val isPersistent = !isDismissable

    return isAlertOrHigher && isPersistent
}
