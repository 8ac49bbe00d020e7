package gr.valdelor.sportsbook.betslip.ui.settings

import com.selrinix.mvi.MviState

/**
 * What the betslip settings screen can ask of [BetslipSettingsViewModel].
 */
interface BetslipSettingsContract {

    sealed interface Event : MviState {

        /** Loads the stored quick stakes and odds-change setting. */
        data object InitializeEvent : Event

        /** Flips the "accept higher odds" switch. */
        data object HigherOddsAcceptedChangedEvent : Event

        /** Flips the "accept all odds changes" switch. */
        data object AllOddsAcceptedChangedEvent : Event

        /** The user typed [newStake] into the quick stake [stakeField]. */
        data class QuickStakeChangedEvent(val stakeField: StakeField, val newStake: String) : Event

        /** Saves the edited quick stakes. */
        data object SaveQuickStakesClickedEvent : Event

        /** The five quick stake slots of a BetslipQuickStake, smallest first. */
        enum class StakeField { SMALLEST, SMALL, MEDIUM, BIG, BIGGEST }
    }
}
