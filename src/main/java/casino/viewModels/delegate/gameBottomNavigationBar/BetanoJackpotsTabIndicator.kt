/*
 * Parcelable sealed states for a jackpots tab indicator: nothing shown, a join prompt, or an
 * already formatted contribution amount.
 */
package casino.viewModels.delegate.gameBottomNavigationBar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BetanoJackpotsTabIndicator : Parcelable {
    @Parcelize
    data object None : BetanoJackpotsTabIndicator

    @Parcelize
    data object JoinPrompt : BetanoJackpotsTabIndicator

    @Parcelize
    data class ContributionAmount(val formattedAmount: String) : BetanoJackpotsTabIndicator
}
