package social.core.presentation.models.activity

import gr.valdelor.sportsbook.myBets.models.BetUiModel

/**
 * Activity entry that also carries a bet and an expanded flag.
 */
interface UserActivityUiModel : UserActivity {

    val bet: BetUiModel

    val isExpanded: Boolean
}
