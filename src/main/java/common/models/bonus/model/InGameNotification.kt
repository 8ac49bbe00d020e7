/*
 * Models the notifications a casino game screen can show over play, as a closed set of variants.
 * Each variant carries one NotificationType tag and a list of buttons (availableActions). Each
 * button pairs a string resource with an ActionType that the caller dispatches on. Most variants
 * are built from a model or eligibility list through their companion from function. Description
 * text is resolved later against an Android Context, so variants hold only raw data and
 * preformatted strings. CasinoRewardsNotification also takes the currently open games to choose
 * between already-open and redirect wording.
 */
package common.models.bonus.model

import android.content.Context
import androidx.annotation.StringRes
import casino.viewModels.reliablefreespins.RfsEligibility
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.ui.rewards.models.RewardType
import common.enums.pushbonus.LoyaltyAchievementType
import common.enums.pushbonus.PushBonusJourneyStatus
import common.models.GenericGameParcel.CasinoGameParcel

/**
 * Sealed, so a when over it must cover every variant listed below, and adding a variant forces
 * every exhaustive when to handle it.
 */
sealed interface InGameNotification {

    /**
     * Each of the ten variants returns its own enum constant, so callers can branch on the tag
     * instead of on the Kotlin type.
     */
    val notificationType: NotificationType

    /**
     * An empty list means the notification is shown with no buttons.
     */
    val availableActions: List<Action>

    /**
     * One constant per variant, ten in all. The RELIABLE_FREE_SPINS constants are split across the
     * six free-spins variants, one each.
     */
    enum class NotificationType {
        DISMISS,
        FREE_SPINS_WAGER,
        LOYALTY_ACHIEVEMENT,
        CASINO_REWARDS,

        RELIABLE_FREE_SPINS,
        RELIABLE_FREE_SPINS_ASSIGNMENT_COMPLETED,
        RELIABLE_FREE_SPINS_ASSIGNMENT_REJECTED,
        RELIABLE_FREE_SPINS_GAME_SELECTION_PENDING,
        RELIABLE_FREE_SPINS_ASSIGNMENT_COMPLETED_NUDGE,
        RELIABLE_FREE_SPINS_REMINDER,
        ;
    }

    /**
     * Has no payload and no buttons. toString is overridden to return a fixed name.
     */
    data object Dismiss : InGameNotification {
        override val notificationType: NotificationType = NotificationType.DISMISS
        override val availableActions: List<Action> = emptyList()
        override fun toString() = "Dismiss"
    }

    /**
     * text is a string resource id for the button label, and type decides what pressing it does.
     */
    data class Action(
        @StringRes val text: Int,
        val type: ActionType
    )

    /**
     * Always has no buttons. Its only behaviour is building description text from the journey
     * status.
     */
    data class FreeSpinsWagerNotification(
        val bonusAmountFormatted: String,
        val journeyStatus: PushBonusJourneyStatus
    ) : InGameNotification {
        override val notificationType: NotificationType = NotificationType.FREE_SPINS_WAGER
        override val availableActions: List<Action> = emptyList()

        /**
         * Returns an empty string when the journey status has no description. Otherwise it formats
         * that status's description resource with the formatted bonus amount as the only argument.
         */
        fun getDescription(context: Context): String {
            return if (journeyStatus.hasDescription) {
                context.getString(journeyStatus.description, bonusAmountFormatted)
            } else {
                ""
            }
        }

        companion object {
            /**
             * Copies the two fields straight across, with no transformation.
             */
            fun from(model: FreeSpinsConsumedModel): FreeSpinsWagerNotification {
                return FreeSpinsWagerNotification(
                    bonusAmountFormatted = model.bonusAmountFormatted,
                    journeyStatus = model.journeyStatus
                )
            }
        }
    }

    /**
     * Holds data only. It has no buttons and no description method of its own.
     */
    data class LoyaltyAchievementNotification(
        val achievementType: LoyaltyAchievementType,
        val bonusAmountFormatted: String,
        val points: Int
    ) : InGameNotification {
        override val notificationType: NotificationType = NotificationType.LOYALTY_ACHIEVEMENT
        override val availableActions: List<Action> = emptyList()

        companion object {
            fun from(model: LoyaltyAchievementModel): LoyaltyAchievementNotification {
                return LoyaltyAchievementNotification(
                    achievementType = model.achievementType,
                    bonusAmountFormatted = model.bonusAmountFormatted,
                    points = model.points
                )
            }
        }
    }

    data class CasinoRewardsNotification(
        val reward: Reward,
        val game: CasinoGameViewModel?,
        val multipleEligibleGames: Boolean
    ) : InGameNotification {

        override val notificationType: NotificationType = NotificationType.CASINO_REWARDS

        /**
         * Recomputed on every access. Example: with game X and multipleEligibleGames false, it
         * returns Play now (opening X) and Later (doing nothing). With multipleEligibleGames true,
         * or with game null, it returns no buttons.
         */
        override val availableActions: List<Action>
            get() = if (game == null || multipleEligibleGames) emptyList() else listOf(
                Action(
                    text = R.string.in_game_notifications_action_play_now_caps,
                    type = ActionType.OpenGame(game)
                ),
                Action(
                    text = R.string.in_game_notifications_action_later_caps,
                    type = ActionType.NoAction
                )
            )

        /**
         * The order of checks matters. multipleEligibleGames is tested first, so the
         * multiple-games text wins even when the game is already open. Example: activeGames
         * contains the game's id and multipleEligibleGames is true, which gives the multiple-games
         * text. When the game is open and only one game is eligible, you get the already-open
         * text. Otherwise you get the redirect text.
         */
        fun getDescription(context: Context, activeGames: List<CasinoGameParcel>) =
            when {
                multipleEligibleGames -> getMultipleGamesNotificationDescription(context)
                isGameAlreadyOpen(activeGames) -> getGameOpenNotificationDescription(context)
                else -> getGameRedirectNotificationDescription(context)
            }

        private fun getGameOpenNotificationDescription(context: Context): String {
            // RewardType.FREE_SPINS picks the free-spins wording. Every other reward type falls
            // through to the alternative resource.
            val messageRes = when (reward.type) {
                RewardType.FREE_SPINS -> R.string.in_game_notifications_casino_rewards_description_game_already_open_fs
                else -> R.string.in_game_notifications_casino_rewards_description_game_already_open_gc
            }
            // The game title falls back to an empty string when game is null, so the resource
            // always receives two format arguments: the reward text, then the title.
            return context.getString(messageRes, reward.text, game?.title.orEmpty())
        }

        /**
         * Same resource choice as the already-open case, but with the redirect wording. It is
         * reached only when the game is not among the open games or game is null.
         */
        private fun getGameRedirectNotificationDescription(context: Context): String {
            val messageRes = when (reward.type) {
                RewardType.FREE_SPINS -> R.string.in_game_notifications_casino_rewards_description_game_redirect_fs
                else -> R.string.in_game_notifications_casino_rewards_description_game_redirect_gc
            }
            return context.getString(messageRes, reward.text, game?.title.orEmpty())
        }

        /**
         * Takes only the reward text, because no single game can be named here.
         */
        private fun getMultipleGamesNotificationDescription(context: Context): String =
            context.getString(R.string.in_game_notifications_casino_rewards_description_multiple_eligible_games, reward.text)

        /**
         * Compares the gameId of each open game parcel with this notification's game. It returns
         * false when game is null or activeGames is empty.
         */
        fun isGameAlreadyOpen(activeGames: List<CasinoGameParcel>): Boolean =
            game != null && activeGames.any { it.casinoGameModel.gameId == game.gameId }

        companion object {
            fun from(model: CasinoRewardsModel): CasinoRewardsNotification {
                return CasinoRewardsNotification(model.reward, model.game, model.multipleEligibleGames)
            }
        }
    }

    /**
     * Covers several eligibilities at once. Claim now hands the whole list over without
     * deep-linking to details. Later passes the same list to DismissReminder, so the handler knows
     * which eligibilities were put off.
     */
    data class ReliableFreeSpinsReminder(
        val eligibilities: List<RfsEligibility>,
    ) : InGameNotification {
        override val notificationType = NotificationType.RELIABLE_FREE_SPINS_REMINDER

        /**
         * Always two buttons, rebuilt on each access from the current eligibilities list.
         */
        override val availableActions: List<Action>
            get() = listOf(
                Action(
                    text = R.string.in_game_notifications_action_claim_now,
                    type = ActionType.ReliableFreeSpins(eligibilities, false),
                ),
                Action(
                    text = R.string.in_game_notifications_action_later_caps,
                    type = ActionType.DismissReminder(eligibilities),
                ),
            )

        companion object {
            fun from(eligibilities: List<RfsEligibility>): ReliableFreeSpinsReminder {
                return ReliableFreeSpinsReminder(eligibilities)
            }
        }
    }

    /**
     * Wraps a single eligibility in a one-element list for the select action, with
     * deepLinkToDetails false. Later does nothing.
     */
    data class ReliableFreeSpinsNotification(
        val eligibility: RfsEligibility,
        val rewardDesc: String,
    ) : InGameNotification {
        override val notificationType = NotificationType.RELIABLE_FREE_SPINS

        override val availableActions: List<Action>
            get() = listOf(
                Action(
                    text = R.string.in_game_notifications_rdfs_action_select_now_caps,
                    type = ActionType.ReliableFreeSpins(listOf(eligibility), false),
                ),
                Action(
                    text = R.string.in_game_notifications_action_later_caps,
                    type = ActionType.NoAction,
                ),
            )

        companion object {
            fun from(model: ReliableFreeSpinsEligibilityModel): ReliableFreeSpinsNotification {
                return ReliableFreeSpinsNotification(
                    eligibility = model.eligibility,
                    rewardDesc = model.rewardDesc,
                )
            }
        }
    }

    /**
     * Of the variants in this file, this is the only one that builds ReliableFreeSpins with
     * deepLinkToDetails set to true, so Select game opens the eligibility's details.
     */
    data class ReliableFreeSpinsAssignmentRejected(
        val eligibility: RfsEligibility,
    ) : InGameNotification {
        override val notificationType = NotificationType.RELIABLE_FREE_SPINS_ASSIGNMENT_REJECTED

        override val availableActions: List<Action>
            get() = listOf(
                Action(
                    text = R.string.in_game_notifications_action_select_game_caps,
                    type = ActionType.ReliableFreeSpins(listOf(eligibility), true),
                ),
                Action(
                    text = R.string.in_game_notifications_action_later_caps,
                    type = ActionType.NoAction,
                ),
            )

        companion object {
            fun from(model: ReliableFreeSpinsEligibilityModel): ReliableFreeSpinsAssignmentRejected {
                return ReliableFreeSpinsAssignmentRejected(eligibility = model.eligibility)
            }
        }
    }

    /**
     * game is non-null here, so both buttons are always offered, unlike the nullable-game
     * variants.
     */
    data class ReliableFreeSpinsAssignmentCompletedNudge(
        val game: CasinoGameViewModel,
    ) : InGameNotification {
        override val notificationType = NotificationType.RELIABLE_FREE_SPINS_ASSIGNMENT_COMPLETED_NUDGE

        override val availableActions: List<Action>
            get() = listOf(
                Action(
                    text = R.string.in_game_notifications_action_play_now_caps,
                    type = ActionType.OpenGame(game)
                ),
                Action(
                    text = R.string.in_game_notifications_action_later_caps,
                    type = ActionType.NoAction,
                ),
            )

        companion object {
            fun from(game: CasinoGameViewModel): ReliableFreeSpinsAssignmentCompletedNudge {
                return ReliableFreeSpinsAssignmentCompletedNudge(
                    game = game
                )
            }
        }
    }

    /**
     * Built from the same CasinoRewardsModel as CasinoRewardsNotification but drops
     * multipleEligibleGames. Its buttons therefore depend only on whether game is null.
     */
    data class ReliableFreeSpinsAssignmentCompleted(
        val reward: Reward,
        val game: CasinoGameViewModel?,
    ) : InGameNotification {
        override val notificationType = NotificationType.RELIABLE_FREE_SPINS_ASSIGNMENT_COMPLETED

        /**
         * With game null there is nothing to open, so there are no buttons. Otherwise the buttons
         * are Play now and Later.
         */
        override val availableActions: List<Action>
            get() = if (game == null) {
                emptyList()
            } else {
                listOf(
                    Action(
                        text = R.string.in_game_notifications_action_play_now_caps,
                        type = ActionType.OpenGame(game),
                    ),
                    Action(
                        text = R.string.in_game_notifications_action_later_caps,
                        type = ActionType.NoAction,
                    ),
                )
            }

        /**
         * Same id comparison as in CasinoRewardsNotification: false when game is null or no open
         * game shares its gameId.
         */
        fun isGameAlreadyOpen(activeGames: List<CasinoGameParcel>): Boolean =
            game != null && activeGames.any { it.casinoGameModel.gameId == game.gameId }

        companion object {
            fun from(model: CasinoRewardsModel): ReliableFreeSpinsAssignmentCompleted {
                return ReliableFreeSpinsAssignmentCompleted(
                    reward = model.reward,
                    game = model.game,
                )
            }
        }
    }

    /**
     * Singleton with no data. It always offers a link to the offers dashboard plus a Later button.
     */
    data object ReliableFreeSpinsGameSelectionPending : InGameNotification {
        override val notificationType = NotificationType.RELIABLE_FREE_SPINS_GAME_SELECTION_PENDING

        override val availableActions: List<Action>
            get() = listOf(
                Action(
                    text = R.string.in_game_notifications_action_to_offers_page_caps,
                    type = ActionType.GoToOffersDashboard,
                ),
                Action(
                    text = R.string.in_game_notifications_action_later_caps,
                    type = ActionType.NoAction,
                ),
            )
    }

    /**
     * What a button press should do. The caller's handler switches over these subclasses.
     */
    sealed class ActionType {
        /**
         * Carries the game to open. It is used by both the casino rewards buttons and the
         * completed free-spins buttons.
         */
        data class OpenGame(val game: CasinoGameViewModel) : ActionType()

        /**
         * Used only by the reminder's Later button, and carries the eligibilities being dismissed.
         */
        data class DismissReminder(val eligibilities: List<RfsEligibility>) : ActionType()
        /**
         * deepLinkToDetails chooses whether the flow opens the eligibility details directly. Only
         * the rejected-assignment variant sets it to true.
         */
        data class ReliableFreeSpins(
            val eligibilities: List<RfsEligibility>,
            val deepLinkToDetails: Boolean,
        ) : ActionType()
        data class ShowReliableFreeSpinsSelectGameNudge(
            val eligibility: RfsEligibility,
        ) : ActionType()
        /**
         * Attached to every Later button in this file, so pressing Later only closes the
         * notification.
         */
        data object NoAction : ActionType()
        /**
         * Takes no data. It is produced only by ReliableFreeSpinsGameSelectionPending.
         */
        data object GoToOffersDashboard : ActionType()
    }

}
