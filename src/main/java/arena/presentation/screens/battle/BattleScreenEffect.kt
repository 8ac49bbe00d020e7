package arena.presentation.screens.battle

import com.selrinix.mvi.MviIntent

/**
 * One-off effects of BattleScreenViewModel, with the cases its setEffect calls pass. The screen's
 * callback holder keeps the name BattleScreenActions.
 */
sealed interface BattleScreenEffect : MviIntent {
    data object Exit : BattleScreenEffect
    data object GoBack : BattleScreenEffect
    data object RequireLogin : BattleScreenEffect
    data object VoteFailed : BattleScreenEffect
    data object StopCountdown : BattleScreenEffect
    data class OpenLiveEvent(val eventId: Long) : BattleScreenEffect
    data class Countdown(val remainingSeconds: Long) : BattleScreenEffect
}
