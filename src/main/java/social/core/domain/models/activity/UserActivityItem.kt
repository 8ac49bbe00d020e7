/*
 * One user activity entry: its type, optional bet, casino win or casino game payloads, a counter,
 * a date and whether a post already uses it.
 */
package social.core.domain.models.activity

import gr.valdelor.sportsbook.myBets.models.BetUiModel
import social.core.domain.models.casino.CasinoGame
import social.core.domain.models.casino.CasinoWin

data class UserActivityItem(
    val id: String,
    val casinoWin: CasinoWin?,
    val counter: Int,
    val date: Long,
    val casinoGame: CasinoGame?,
    val type: UserActivityType,
    val bet: BetUiModel?,
    val isUsedByPost: Boolean,
)
