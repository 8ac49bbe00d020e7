/*
 * Models a tournament's prize panel in one of three states: not joined, joined while running, or
 * finished. Every state carries the prize pool plus details of its own. key gives each state a
 * fixed string that stays the same when the state's data changes.
 */
package tournaments.shared.presentation.models

import com.selrinix.rewards.common.models.reward.InlineRewardUiModel
import com.selrinix.rewards.common.models.reward.RewardUiModel

sealed interface TournamentPrizeState {
    /**
     * Shared fields
     */
    val prizePool: RewardUiModel
    val key: String

    data class NotParticipating(
        override val prizePool: RewardUiModel,
        val participateButtonState: TournamentParticipateButtonState,
        val specs: TournamentSpecs
    ) : TournamentPrizeState {
        override val key = "not_participating"
        /**
         * Returns a new instance that differs only in the button state, the same as
         * copy(participateButtonState = state).
         */
        fun withParticipateButtonState(state: TournamentParticipateButtonState): NotParticipating {
            return NotParticipating(prizePool, state, specs)
        }
    }

    data class Participating(
        override val prizePool: RewardUiModel,
        val position: String,
        val points: String,
        val currentReward: InlineRewardUiModel?
    ) : TournamentPrizeState {
        override val key = "participating"
    }

    data class Past(
        override val prizePool: RewardUiModel,
        val position: String,
        val points: String,
        val wonReward: InlineRewardUiModel?
    ) : TournamentPrizeState {
        override val key = "past"
    }
}
