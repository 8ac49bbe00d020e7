/*
 * Applies one of five small transforms chosen by kind, all controlled by the single enabled flag.
 * Kind 0 marks semantics as a button with selected state, kind 1 copies TwoFactorAuthState with
 * showError, and kinds 2 and 3 negate an Int when enabled. Any other kind copies LeaderboardState
 * with showFilters inverted.
 */
package arena.presentation.components.hypeBar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import social.leaderboard.LeaderboardState
import androidx.compose.ui.semantics.selected

class HypeBarToggleLambda(
    val enabled: Boolean,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as SemanticsPropertyReceiver).apply {
                this.role = Role.Button
                this.selected = enabled
            }
            Unit
        }
        1 -> (p1 as TwoFactorAuthState).copy(showError = enabled)
        // With enabled true, 5 becomes -5; with false, 5 is returned unchanged. Negating
        // Int.MIN_VALUE overflows back to Int.MIN_VALUE.
        2 -> if (enabled) -(p1 as Int) else p1 as Int
        3 -> if (enabled) -(p1 as Int) else p1 as Int
        else -> (p1 as LeaderboardState).copy(showFilters = !enabled)
    }
}
