/*
 * Holds the text, outlined style and identifier of one betslip onboarding message.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle

data class BetslipOnboardingInfo(
    val message: String,
    val messageType: MessageStyle.OutlinedMessageStyle,
    val messageId: String
)
