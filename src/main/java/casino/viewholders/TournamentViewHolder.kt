/*
 * Binds one tournament entry to its views and keeps it in step with a clock. As an Observer,
 * onChanged treats each emitted Long as the current time and passes it, with the bound item's
 * start and end, to updateTimer. updateTimer works out whether the tournament is upcoming, live or
 * ended. When that phase differs from the one stored on item, it writes the new phase back and
 * calls applyState, which re-runs the prize-pool, info, opt-in and player-position binders in a
 * phase-specific mix. The countdown is refreshed on every tick, and most visibility changes go
 * through updateConstraintSetAlpha on the R.id.start constraint set.
 */
package casino.viewholders

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import casino.enums.TournamentState
import casino.helpers.CasinoUctHelper
import casino.viewModels.UctEvent
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import com.betano.sportsbook.R
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.rewards.common.ui.timer.TimerType
import com.selrinix.ui.rewards.models.RewardType
import common.helpers.AppUtils
import common.helpers.CurrencyFormatter
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.updateConstraintSetAlpha
import gr.valdelor.sportsbook.databinding.GameEntryPointTournamentsItemBinding
import loyalty.customviews.common.optinButton.OptInButtonView

/**
 * ViewHolder for single tournament item.
 */
class TournamentViewHolder(
    val binding: GameEntryPointTournamentsItemBinding,
    val tournamentClicked: (tournamentId: String, tournamentTitle: String, position: Int) -> Unit,
    val onTournamentParticipationClick: (GameEntryPointTournamentItem, adapterPosition: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), Observer<Long?> {

    /**
     * Shared state for the timer path: updateTimer and onChanged do nothing while it is null.
     * updateTimer also overwrites its tournamentState, so the next tick can tell whether the phase
     * changed.
     */
    var item: GameEntryPointTournamentItem? = null

    /**
     * All three values must share one time base, since the phase comes from plain comparisons. For
     * start 1000, end 5000 and now 3000, the tournament is live and the timer shows ENDS_IN with
     * 2000 left.
     */
    fun updateTimer(startTime: Long, endTime: Long, now: Long) {
        val hasStarted = startTime <= now
        // Ended requires started, so an end before the start never yields ENDED while now is still
        // before the start. For example, start 100, end 50 and now 80 stays upcoming.
        val hasEnded = hasStarted && endTime <= now

        // Nothing is updated, not even the countdown, when item or its tournamentState is null.
        // prevState is captured before the switch, so applyState runs once per phase change; an
        // UNDEFINED stored state differs from every phase and triggers the first bind.
        item?.tournamentState?.let { prevState ->
            when {
                !hasStarted && prevState != TournamentState.UPCOMING -> {
                    item?.tournamentState = TournamentState.UPCOMING
                    item?.let { applyState(it, TournamentState.UPCOMING) }
                }

                hasStarted && !hasEnded && prevState != TournamentState.LIVE -> {
                    item?.tournamentState = TournamentState.LIVE
                    item?.let { applyState(it, TournamentState.LIVE) }
                }

                hasEnded && prevState != TournamentState.ENDED -> {
                    item?.tournamentState = TournamentState.ENDED
                    item?.let { applyState(it, TournamentState.ENDED) }
                }
            }

            when {
                // Because hasEnded implies hasStarted, this is simply the not-started case. In the
                // ended case only the countdown is zeroed, and the timer type keeps whatever was
                // last set.
                !hasStarted && !hasEnded -> {
                    binding.timerView.setType(TimerType.STARTS_IN)
                    binding.timerView.updateCountdown(startTime - now)
                }

                hasStarted && !hasEnded -> {
                    binding.timerView.setType(TimerType.ENDS_IN)
                    binding.timerView.updateCountdown(endTime - now)
                }

                else -> {
                    binding.timerView.updateCountdown(0L)
                }
            }
        }
    }

    /**
     * A null status skips every visibility change, yet the motion transition below still runs when
     * animateOptin is set. Branches are tried in order: already opted in, can opt in, blocked with
     * a message, and otherwise both views hidden.
     */
    fun bindOptInButton(tournamentItem: GameEntryPointTournamentItem) {
        tournamentItem.casinoTournament.optInStatus?.let { status ->
            if (status.getHasOptedIn()) {
                binding.buttonOptInErrorMessage.makeGone()
                // With animateOptin set, the button is left unchanged here and only the transition
                // started below alters the layout.
                if (!tournamentItem.animateOptin) {
                    binding.buttonOptIn.updateConstraintSetAlpha(View.GONE, R.id.start)
                }
            } else if (status.getCanOptIn()) {
                binding.buttonOptInErrorMessage.makeGone()
                binding.buttonOptIn.makeVisible()
                binding.buttonOptIn.info = tournamentItem.optInButtonInfo
                // The listener is replaced on every bind and reads absoluteAdapterPosition at
                // click time, so the callback gets the row's position when tapped rather than when
                // bound.
                binding.buttonOptIn.setUp(object : OptInButtonView.OptInButtonListener {
                    override fun onOptInClicked() {
                        onTournamentParticipationClick(tournamentItem, absoluteAdapterPosition)
                    }

                    override fun onStatusChanged() {}

                    override fun onAnimationEnd() {}
                })
            } else if (!status.getCanOptIn() && status.getErrorMessage().isNotEmpty()) {
                // Opt-in is blocked and a reason exists, so the reason is shown in place of the
                // button.
                binding.buttonOptIn.updateConstraintSetAlpha(View.GONE, R.id.start)
                binding.buttonOptInErrorMessage.updateConstraintSetAlpha(View.VISIBLE, R.id.start)
                binding.buttonOptInErrorMessage.text = status.getErrorMessage()
            } else {
                binding.buttonOptInErrorMessage.updateConstraintSetAlpha(View.GONE, R.id.start)
                binding.buttonOptIn.updateConstraintSetAlpha(View.GONE, R.id.start)
            }
        }
        if (tournamentItem.animateOptin) {
            // The transition is chosen from the item field's phase, not from tournamentItem, so
            // item must already hold the current state. On the timer path, updateTimer writes that
            // field before calling applyState.
            if (item?.tournamentState == TournamentState.UPCOMING) {
                binding.motionLayout.setTransition(R.id.optinNotStartedTransition)
                binding.motionLayout.transitionToEnd()
            } else {
                binding.motionLayout.setTransition(R.id.optinTransition)
                binding.motionLayout.transitionToEnd()
            }
        }
    }

    /**
     * When playerHasOptedIn is false, the container is hidden and the function returns before
     * touching any text. When tournamentItem is null, the container is shown and every field falls
     * back to a dash with no prize.
     */
    fun bindPlayerPosition(playerHasOptedIn: Boolean, tournamentItem: GameEntryPointTournamentItem?) {
        with(binding.offerPlayerPositionContainer) {
            if (!playerHasOptedIn) {
                root.updateConstraintSetAlpha(View.GONE, R.id.start)
                return@with
            }

            // During an opt-in animation, the container's visibility is left unchanged here.
            if (tournamentItem == null || !tournamentItem.animateOptin) {
                root.updateConstraintSetAlpha(View.VISIBLE, R.id.start)
            }

            val userInfo = tournamentItem?.casinoTournament?.userStatus
            // Only a positive ranking is printed; null, zero or negative values show a dash. Ranks
            // 1 to 3 also get leaderboard backgrounds, so ranking 2 shows "2" on the second-place
            // drawable, while ranking 7 uses the default background.
            positionText.text = if (userInfo?.getRanking() != null && userInfo.getRanking() > 0) {
                userInfo.getRanking().toString()
            } else {
                root.context.getString(R.string.generic_dash)
            }

            positionText.background = AppUtils.getDrawable(
                when (userInfo?.getRanking() ?: 0) {
                    1 -> R.drawable.ic_leaderboard_first
                    2 -> R.drawable.ic_leaderboard_second
                    3 -> R.drawable.ic_leaderboard_third
                    else -> R.drawable.bg_game_entry_point_position
                }
            )

            // Unlike ranking, a score of zero is shown; only a null or negative score becomes a
            // dash.
            scoreText.text = if (userInfo?.getScore() != null && userInfo.getScore() >= 0) {
                userInfo.getScore().toString()
            } else {
                root.context.getString(R.string.generic_dash)
            }

            // A positive prize type shows the reward block and hides the no-prize dash, while a
            // zero, negative or null type does the opposite.
            if (userInfo?.getPrizeType() != null && userInfo.getPrizeType() > 0) {
                playerRewardContainer.root.makeVisible()
                noPrizeDash.makeGone()
                playerPositionImage.makeVisible()

                userInfo.run {
                    // This local item shadows the class field, and a null prize value becomes
                    // empty text.
                    val item = Reward(
                        text = userInfo.getPrizeValue() ?: "",
                        type = RewardType.findByIdOrDefault(userInfo.getPrizeType()),
                        classification = RewardClassification.NONE
                    )
                    playerRewardContainer.root.updateConstraintSetAlpha(
                        View.VISIBLE,
                        R.id.start
                    )
                    playerRewardContainer.textRewardTitle.visibility = View.GONE
                    playerRewardContainer.rewardView.setReward(item)
                }
            } else {
                playerRewardContainer.root.makeGone()
                noPrizeDash.makeVisible()
                playerPositionImage.makeGone()
            }
        }
    }

    /**
     * Nothing changes when tournamentItem is null. The reward and title are set only when
     * otherContentPresent is true. When it is false, the container is just shown if shouldHide is
     * true and hidden otherwise, and it keeps whatever reward it last displayed.
     */
    fun bindPrizePool(
        tournamentItem: GameEntryPointTournamentItem?,
        otherContentPresent: Boolean,
        hasTitle: Boolean,
        shouldHide: Boolean
    ) {
        with(binding.tournamentRewardContainer) {
            tournamentItem?.let {
                val prizePool = tournamentItem.casinoTournament.prizePool
                val item = Reward(
                    text = prizePool?.getPrizeValue() ?: "",
                    type = RewardType.findByIdOrDefault(prizePool?.getPrizeType()),
                    classification = RewardClassification.TO_SHARE
                )
                if (otherContentPresent == false) {
                    if (shouldHide) {
                        root.updateConstraintSetAlpha(View.VISIBLE, R.id.start)
                    } else {
                        root.updateConstraintSetAlpha(View.GONE, R.id.start)
                    }
                } else {
                    root.updateConstraintSetAlpha(View.VISIBLE, R.id.start)
                    binding.tournamentRewardContainer.textRewardTitle.visibility = if (hasTitle) View.VISIBLE else View.GONE
                    binding.tournamentRewardContainer.rewardView.setReward(item)
                }
            }
        }
    }

    fun bindTournamentInfo(tournament: UctEvent) {
        with(binding.offerTournamentInfoContainer) {
            val tournamentType = tournament.tournamentType
            val tournamentTypeString = tournament.tournamentTypeName
            val minBet = tournament.minBet
            val optedInPlayers = tournament.optInStatus?.getNumberOfOptInCustomers() ?: -1

            icon.setImageDrawable(
                AppUtils.getDrawable(
                    when (tournamentType) {
                        5 -> R.drawable.icon_tournament_type_best_score
                        1 -> R.drawable.icon_tournament_type_round_counter
                        2 -> R.drawable.icon_tournament_type_stake_counter
                        3 -> R.drawable.icon_tournament_type_win_multiplier
                        4 -> R.drawable.icon_tournament_type_events_in_a_row
                        else -> R.drawable.icon_tournament_type_round_counter
                    }
                )
            )
            subtitle.text = CasinoUctHelper.getTournamentName(
                root.context,
                tournamentType,
                tournamentTypeString
            )

            // A negative minimum bet hides the min-bet container; zero or more is shown formatted
            // by CurrencyFormatter.
            if (minBet < 0) {
                container.visibility = View.GONE
            } else {
                container.visibility = View.VISIBLE
                title.text = CurrencyFormatter.formatFloatDefaults(minBet)
            }
        }
    }

    /**
     * Each emitted value is treated as the current time. Null values, and ticks that arrive with
     * no bound item, are ignored.
     */
    override fun onChanged(t: Long?) {
        val millis = t ?: return
        item?.let {
            val tournament = it.casinoTournament
            updateTimer(tournament.startTimeMillis, tournament.endTimeMillis, millis)
        }
    }

    /**
     * Re-binds the whole row for one phase and is reached from updateTimer only when the phase
     * changes; UNDEFINED leaves the views untouched.
     */
    fun applyState(tournamentItem: GameEntryPointTournamentItem, tournamentState: TournamentState) {
        when (tournamentState) {
            TournamentState.UPCOMING -> {
                bindPrizePool(tournamentItem, true, true, false)
                bindTournamentInfo(tournamentItem.casinoTournament)
                bindOptInButton(tournamentItem)
                binding.offerDivider.updateConstraintSetAlpha(
                    View.VISIBLE,
                    R.id.start
                )
            }

            TournamentState.LIVE -> {
                // While live, a player who has not opted in sees the prize pool with its title. A
                // player who has opted in sees it only if animateOptin is set, and then without
                // the reward being refreshed.
                bindPrizePool(
                    tournamentItem,
                    !tournamentItem.hasOptedIn(),
                    !tournamentItem.hasOptedIn(),
                    tournamentItem.animateOptin
                )
                bindTournamentInfo(tournamentItem.casinoTournament)
                bindOptInButton(tournamentItem)
                bindPlayerPosition(tournamentItem.hasOptedIn(), tournamentItem)
                binding.offerDivider.updateConstraintSetAlpha(
                    View.VISIBLE,
                    R.id.start
                )
            }

            // Ended hides the opt-in controls and, through the all-false arguments, the prize
            // pool. The divider and player position are shown only for players who opted in.
            TournamentState.ENDED -> {
                binding.buttonOptIn.updateConstraintSetAlpha(
                    View.GONE,
                    R.id.start
                )
                binding.buttonOptInErrorMessage.makeGone()
                bindPrizePool(tournamentItem, false, false, false)
                bindTournamentInfo(tournamentItem.casinoTournament)

                if (tournamentItem.hasOptedIn()) {
                    binding.offerDivider.updateConstraintSetAlpha(View.VISIBLE, R.id.start)
                    bindPlayerPosition(tournamentItem.hasOptedIn(), tournamentItem)
                } else {
                    binding.offerDivider.updateConstraintSetAlpha(View.GONE, R.id.start)
                }
            }

            TournamentState.UNDEFINED -> Unit
        }
    }
}
