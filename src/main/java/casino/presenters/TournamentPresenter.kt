/*
 * Drives a single tournament detail screen. It fetches one tournament by id through the casino API
 * and wraps the result in a UctEvent, stored as the shared tournamentViewModel. It classifies the
 * event against the device clock as upcoming, live or ended, and keeps the timer and opt-in
 * widgets of the fragment in step with that state and the user's opt-in status. Opt-in requests go
 * through the bonus API, and their response updates tournamentViewModel and redraws the button.
 * Game launches are gated on that state, so opt-in and play calls do nothing until a fetch has
 * succeeded. Most direct widget writes are skipped while the fragment view is detached.
 */
package casino.presenters

import android.content.res.ColorStateList
import android.view.View
import casino.enums.TournamentState
import casino.fragments.TournamentFragment
import casino.helpers.CasinoUctHelper
import casino.interfaces.CasinoApi
import casino.viewModels.UctEvent
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.selrinix.casino.lobby.uct.domain.usecase.UctEventInvalidateUseCase
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.casino.network.model.CasinoTournamentOptInResponseDto
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.logging.Logger3
import com.selrinix.rewards.common.ui.timer.TimerType
import common.controllers.bonus.BonusApi
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.PollingManagerFactory
import common.helpers.RepeatingFetcher
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums.Action
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums.Keys
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.helpers.extensions.makeVisible
import common.models.BaseResponse
import java.text.DateFormat

/**
 * The presenter is bound to one tournamentId. excludedGames lists games that playGame refuses to
 * launch. analyticsEnabled chooses between the short widget events and the detailed homepage and
 * click events in trackAnalyticsAction.
 */
class TournamentPresenter(
    val tournamentId: String,
    val analyticsEnabled: Boolean,
    val networkServiceController: CasinoApi,
    val bonusServiceController: BonusApi,
    val pollingManagerFactory: PollingManagerFactory,
    val view: TournamentFragment,
    val analyticsEngine: AnalyticsEventListener,
    val invalidateCasinoLobbyUctEventsUseCase: UctEventInvalidateUseCase,
    val excludedGames: List<CasinoGameViewModel>,
    val resourceProvider: StringResources
) {
    /**
     * Stays null until the first successful fetch, and each fetch replaces it with a new UctEvent.
     * The opt-in response later writes its status fields into this object in place.
     */
    var tournamentViewModel: UctEvent? = null
    var lastFetchTime: Long? = null
    var lastOptInTime: Long? = null

    // Polling request for the tournament info, stopped when the opt-in is rejected or on refresh
    var fetchRequest: RepeatingFetcher<BaseResponse<CasinoTournamentDto>>? = null
    /**
     * Holds the last state chosen by updateEventState. trackAnalyticsAction treats UNDEFINED like
     * ENDED and reports the past-tournament item.
     */
    var state = TournamentState.UNDEFINED
    var pendingOptIns = ArrayList<Any>()


    /**
     * Compares the start and end times with the current time. Start = 1000, end = 5000 and now =
     * 3000 gives live with 2000 ms left. A start equal to now counts as started, and an end equal
     * to now counts as ended, because both checks use a strict greater-than.
     */
    fun updateEventState(startTimeMillis: Long, endTimeMillis: Long, force: Boolean) {
        val now = System.currentTimeMillis()

        val upcoming = startTimeMillis > now
        val live = !upcoming && endTimeMillis > now

        if (upcoming) {
            // The opt-in button is redrawn only when the state changes or force is set, so
            // repeated calls in the same state leave it alone. onFetchedTournamentInfo forces a
            // redraw because the fetched opt-in status may have changed.
            if (state != TournamentState.UPCOMING || force) {
                state = TournamentState.UPCOMING
                tournamentViewModel?.let { updateOptInButton(it, state) }
            }

            // For start = 10000, end = 70000 and now = 4000, the countdown runs for 6000 ms and
            // the duration label shows 60000 ms.
            val timeRemaining = startTimeMillis - now
            val duration = endTimeMillis - startTimeMillis

            if (view.isViewAttached) {
                val fragmentTournamentEventViewWrapper = view.currentEventView
                val timerDetailsBinding = fragmentTournamentEventViewWrapper.timerDetails

                val timerView = timerDetailsBinding.timerView
                timerView.type = TimerType.STARTS_IN
                // The countdown restarts on every call with a fresh remaining time, so calling
                // this again resynchronises the timer.
                timerView.startCountdown(timeRemaining)
                timerView.visibility = View.VISIBLE

                timerDetailsBinding.durationText.text =
                    CasinoUctHelper.getFormattedTimeStr(
                        timerDetailsBinding.durationText.context,
                        duration
                    )

                timerDetailsBinding.liveBadgeText.visibility = View.GONE
                timerDetailsBinding.endedGroup.visibility = View.GONE
                timerDetailsBinding.upcomingGroup.makeVisible()
            }
        } else if (live) {
            if (state != TournamentState.LIVE || force) {
                state = TournamentState.LIVE
                tournamentViewModel?.let { updateOptInButton(it, state) }
            }
            val timeRemaining = endTimeMillis - now
            if (view.isViewAttached) {
                val fragmentTournamentEventViewWrapper = view.currentEventView
                // Passes the time left until the end, not until the start.
                fragmentTournamentEventViewWrapper.showTimer(timeRemaining, true)
            }
        } else {
            if (state != TournamentState.ENDED || force) {
                state = TournamentState.ENDED
                tournamentViewModel?.let { updateOptInButton(it, state) }
            }
            if (view.isViewAttached) {
                val fragmentTournamentEventViewWrapper = view.currentEventView
                val timerDetailsBinding = fragmentTournamentEventViewWrapper.timerDetails
                timerDetailsBinding.timerView.visibility = View.GONE
                timerDetailsBinding.liveBadgeText.visibility = View.GONE
                timerDetailsBinding.upcomingGroup.visibility = View.GONE
                timerDetailsBinding.endedGroup.visibility = View.VISIBLE
            }
            // Runs on every call that lands in the ended branch, even while the view is detached.
            view.cancelRefresh()
        }
    }

    /**
     * The skeleton shown here is hidden again by both the success callback and the failure
     * callback.
     */
    fun fetchTournamentInfo() {
        if (view.isViewAttached) {
            view.setSkeletonVisible(true)
        }

        networkServiceController.fetchTournamentById(
            tournamentId,
            ::onFetchedTournamentInfo,
            ::onFailedToFetchTournamentInfo
        )
    }

    /**
     * Picks one of four layouts from optInStatus. A null status hides the whole container. An
     * opted-in user gets a disabled green "joined" button while the event is upcoming, and the
     * user status panel once it is live or ended. A status that allows opt-in gets the normal
     * button. Any other status gets a disabled red "cannot join" button. hasOptedIn is tested
     * before canOptIn, so a status with both set shows the joined layout.
     */
    fun updateOptInButton(tournament: UctEvent, state: TournamentState) {
        val optInStatus = tournament.optInStatus
        val tournamentPlayerInfoDto = tournament.userStatus

        when {
            optInStatus == null -> {
                if (view.isViewAttached) {
                    view.optInContainer.visibility = View.GONE
                }
            }

            optInStatus.getHasOptedIn() -> {
                if (state == TournamentState.UPCOMING) {
                    if (view.isViewAttached) {
                        view.userStatusHolder.visibility = View.GONE
                        view.optInContainer.visibility = View.VISIBLE

                        view.optInButton.visibility = View.VISIBLE
                        view.optInButtonImage.visibility = View.VISIBLE
                        view.optInButton.setBackgroundColor(
                            getColorFromView(
                                R.attr.bgContainerLowDefault,
                                view.optInButton
                            )
                        )
                        view.optInButtonImage.setImageResource(R.drawable.checkmark)
                        view.optInButtonImage.imageTintList =
                            ColorStateList.valueOf(
                                getColorFromView(
                                    R.attr.fgGreenBold,
                                    view.optInButtonImage
                                )
                            )

                        view.optInButtonText.setTextColor(
                            getColorFromView(
                                R.attr.textGreen,
                                view.optInButtonText
                            )
                        )
                        view.optInButtonText.setText(R.string.casino_tournament___button_joined_caps)
                        view.optInButton.isEnabled = false
                    }
                } else {
                    // False for ENDED and also for UNDEFINED, which reach this branch because they
                    // are not UPCOMING.
                    val live = state == TournamentState.LIVE
                    if (view.isViewAttached) {
                        view.userStatusHolder.visibility = View.VISIBLE
                        view.optInContainer.visibility = View.VISIBLE
                        view.optInButton.visibility = View.GONE

                        view.userInfoView.bindUserStatus(
                            tournamentPlayerInfoDto,
                            live
                        )
                    }
                }
            }

            optInStatus.getCanOptIn() -> {
                // Unlike the other branches, this call is not wrapped in an isViewAttached check
                // here.
                view.showOptInButton()
            }

            else -> {
                if (view.isViewAttached) {
                    view.userStatusHolder.visibility = View.GONE
                    view.optInContainer.visibility = View.VISIBLE

                    view.optInButton.visibility = View.VISIBLE
                    view.optInButtonImage.visibility = View.VISIBLE
                    view.optInButton.setBackgroundColor(
                        getColorFromView(
                            R.attr.bgContainerLowDefault,
                            view.optInButton
                        )
                    )
                    view.optInButtonImage.setImageResource(R.drawable.icon_error_with_padding)
                    view.optInButtonImage.imageTintList =
                        ColorStateList.valueOf(
                            getColorFromView(
                                R.attr.fgRedEmphasis,
                                view.optInButtonImage
                            )
                        )

                    view.optInButtonText.setTextColor(
                        getColorFromView(
                            R.attr.textRed,
                            view.optInButtonText
                        )
                    )
                    view.optInButtonText.setText(R.string.casino_tournament___button_cannot_join_caps)
                    view.optInButton.isEnabled = false
                }
            }
        }
    }

    /**
     * Dims the button and makes it unclickable before the request goes out, so a second tap cannot
     * send another opt-in while the first is pending. The response is handled by isValidForOptIn,
     * and a network failure by onOptInError.
     */
    fun optInTournament() {
        if (view.isViewAttached) {
            view.optInButton.isClickable = false
            view.optInButton.alpha = 0.56f
        }
        bonusServiceController.fetchTournamentOptIn(
            tournamentId,
            ::isValidForOptIn,
            ::onOptInError
        )
        // The JOIN action is recorded when the request is sent, whatever the response turns out to
        // be.
        trackAnalyticsAction(Action.JOIN)
    }

    /**
     * Uses the id held by the fetched view model, not the constructor's id, and sends nothing
     * before a fetch has succeeded. isValidForOptIn runs first so the button and stored status are
     * updated, and the game is handed on only when the response reports hasOptedIn as true.
     */
    fun optInTournamentAndPlayGame(game: CasinoGameViewModel) {
        val tournamentId = tournamentViewModel?.tournamentId ?: return
        bonusServiceController.fetchTournamentOptIn(
            tournamentId,
            { optInResponse ->
                isValidForOptIn(optInResponse)
                if (optInResponse?.optInStatus?.hasOptedIn == true) {
                    view.notifyGameSelected(game)
                }
            },
            ::onOptInError
        )
        trackAnalyticsAction(Action.JOIN)
    }

    /**
     * Replaces the view model and forces a full state and button refresh from the new start and
     * end times.
     */
    private fun onFetchedTournamentInfo(tournament: CasinoTournamentDto) {
        if (view.isViewAttached) {
            view.setSkeletonVisible(false)
        }

        val event = UctEvent(tournament)
        tournamentViewModel = event
        updateEventState(event.startTimeMillis, event.endTimeMillis, true)
    }

    /**
     * Leaves any earlier tournamentViewModel and state in place, so the screen keeps showing the
     * last good data.
     */
    private fun onFailedToFetchTournamentInfo(error: VolleyError?) {
        Logger3.logError("Failed to fetch tournament info $error")
        if (view.isViewAttached) {
            view.setSkeletonVisible(false)
        }
    }

    /**
     * Handles an opt-in response. A null response restores the join button, and a null status
     * returns without any change. A status that allows opt-in but carries an error message is
     * treated as a failed request. A status that forbids opt-in and carries a message stops
     * polling and shows that message as disabled red button text. For example, canOptIn false with
     * a non-empty message takes that path and returns before the view model is touched.
     */
    fun isValidForOptIn(response: CasinoTournamentOptInResponseDto?) {
        if (response == null) {
            view.showOptInButton()
            return
        }
        val status = response.optInStatus ?: return
        if (status.getCanOptIn() && status.getErrorMessage().isNotEmpty()) {
            onOptInError(null)
            return
        }
        if (!status.getCanOptIn() && status.getErrorMessage().isNotEmpty()) {
            fetchRequest?.stop()
            val error = status.getErrorMessage()
            if (view.isViewAttached) {
                view.userStatusHolder.visibility = View.GONE
                view.optInContainer.visibility = View.VISIBLE

                view.optInButton.visibility = View.VISIBLE
                view.optInButtonImage.visibility = View.GONE
                view.optInButton.isClickable = false
                view.optInButtonText.text = error
                view.optInButton.visibility = View.VISIBLE
                view.optInButton.setBackgroundColor(
                    getColorFromView(
                        R.attr.bgContainerLowDefault,
                        view.optInButton
                    )
                )
                view.optInButtonImage.visibility = View.GONE

                view.optInButtonText.setTextColor(
                    getColorFromView(
                        R.attr.textRed,
                        view.optInButtonText
                    )
                )
                view.optInButton.isEnabled = false
            }
            return
        }

        // Reached only when the error message is empty, or when canOptIn is false with an empty
        // message. Only a confirmed opt-in invalidates the lobby's UCT events repository; anything
        // else shows the generic error.
        if (response.optInStatus?.getHasOptedIn() == true) {
            invalidateCasinoLobbyUctEventsUseCase.repository.invalidate()
        } else {
            view.showGenericError()
        }

        // Copies the new opt-in and player status into the stored event before redrawing, so later
        // playGame calls see the updated opt-in. The response is then forwarded to the fragment's
        // resultCallback. Nothing happens here if no tournament has been fetched yet.
        tournamentViewModel?.apply {
            optInStatus = response.optInStatus
            userStatus = response.playerStatus
            updateOptInButton(this, state)
            view.resultCallback?.onTournamentOptIn(response)
        }
    }

    /**
     * Also called with null from isValidForOptIn, in which case the log line ends in "null".
     * Restoring the join button lets the user retry.
     */
    fun onOptInError(error: VolleyError?) {
        view.showGenericError()
        Logger3.logError("Failed to opt in to tournament $error")
        view.showOptInButton()
    }

    /**
     * Drops the polling fetcher so only this one-shot fetch updates the screen. Unlike
     * fetchTournamentInfo, it does not show the skeleton first.
     */
    fun refreshTournamentInfo() {
        fetchRequest?.stop()
        fetchRequest = null
        networkServiceController.fetchTournamentById(
            tournamentId,
            ::onFetchedTournamentInfo,
            ::onFailedToFetchTournamentInfo
        )
    }

    /**
     * Decides what happens when a game is tapped. Nothing happens until a tournament with an
     * opt-in status has been fetched. A game matching an excluded entry on both gameId and tableId
     * only gets a toast, shown while the view is attached.
     */
    fun playGame(game: CasinoGameViewModel) {
        val event = tournamentViewModel ?: return
        if (event.optInStatus == null) return

        val gameAlreadySelected =
            excludedGames.any { it.gameId == game.gameId
                    && it.tableId == game.tableId }
        if (gameAlreadySelected) {
            if (!view.isViewAttached) return
            view.toaster.showIfForeground(view.getString(R.string.casino_search__already_playing_this_game_play_another_game))
            return
        }
        // optInStatus was checked for null above. The not-null assertions are needed because it is
        // a property of another object, so Kotlin cannot smart-cast it.
        val hasOptedIn = event.optInStatus!!.getHasOptedIn()
        val optedOut = !event.optInStatus!!.getCanOptIn() && !hasOptedIn

        val now = System.currentTimeMillis()
        val upcoming = event.startTimeMillis > now
        // Unlike updateEventState, an end time equal to now still counts as live here.
        val live = !upcoming && now <= event.endTimeMillis

        // The branch order matters. A user who can neither opt in nor has opted in always gets a
        // no-points toast and the game launch. Upcoming splits on hasOptedIn. Ended gets its own
        // toast and the launch. Only a live event reaches the last two branches. For example,
        // canOptIn true, hasOptedIn false and start < now <= end falls through to the join dialog.
        when {
            optedOut -> {
                view.toaster.showIfForeground(view.getString(R.string.casino_tournament__cannot_join_tournament_no_points_will_be_collected))
                view.callback?.onGameSelected(game)
            }

            upcoming && !hasOptedIn -> view.showJoinTournamentDialog(game)
            upcoming -> {
                view.toaster.showIfForeground(view.getString(R.string.casino_tournament__tournament_not_started_no_points_will_be_collected))
                view.callback?.onGameSelected(game)
            }

            !live -> {
                view.toaster.showIfForeground(view.getString(R.string.casino_tournament__tournament_ended_no_points_will_be_collected))
                view.callback?.onGameSelected(game)
            }

            hasOptedIn -> view.notifyGameSelected(game)
            else -> view.showJoinTournamentDialog(game)
        }
    }

    /**
     * With analyticsEnabled, the TOURNAMENT_CLICK, TERMS_CONDITIONS, EXPLORE_ALL and JOIN actions
     * are sent as short widget events, with TOURNAMENT_CLICK reported as OPEN. Otherwise those
     * actions build detailed items. HOW_TO_PLAY, LEADERBOARD, BACK and CLOSE always go to
     * trackAnalyticsEvent, which drops them when analytics are disabled.
     */
    fun trackAnalyticsAction(action: Action) {
        val analytics = analyticsEngine

        when (action) {
            Action.TOURNAMENT_CLICK -> {
                if (analyticsEnabled) {
                    trackAnalyticsEvent(Action.OPEN)
                    return
                }
                // An upcoming or live state reports full event details. ENDED or UNDEFINED reports
                // only the past-tournament rank and prize.
                val item = if (state != TournamentState.ENDED && state != TournamentState.UNDEFINED) {
                    CasinoTournamentsAnalyticsItem(
                        _action = Action.TOURNAMENT_CLICK.value,
                        _name = tournamentViewModel?.description,
                        _status = state.name,
                        _type = tournamentViewModel?.tournamentTypeName,
                        _clickType = "MORE",
                        _duration = tournamentViewModel?.let {
                            // The duration is the event length, not the time remaining.
                            CasinoUctHelper.getFormattedTimeStrForResources(
                                resourceProvider,
                                (it.endTimeMillis - it.startTimeMillis)
                            )
                        },
                        _startingTime = tournamentViewModel?.let {
                            // Formats the start time with the default locale's DateFormat
                            // instance.
                            DateFormat
                                .getInstance()
                                .format(it.startTimeMillis)
                        },
                        // A negative minimum bet is reported as empty
                        _minBet = tournamentViewModel?.let {
                            when {
                                it.minBet < 0 -> ""
                                else -> it.minBet.toString()
                            }
                        },
                        _numOfPlayers = tournamentViewModel?.let {
                            // A negative count is clamped to 0, while null stays null and is
                            // turned into "0" when the params are filled.
                            val players = it.optInStatus?.getNumberOfOptInCustomers()
                            when {
                                players != null && players < 0 -> 0
                                else -> players
                            }
                        }
                    )
                } else {
                    CasinoTournamentsAnalyticsItem(
                        _action = Action.PAST_TOURNAMENTS_PAGE.value,
                        _name = tournamentViewModel?.description,
                        _tournamentRank = tournamentViewModel?.userStatus?.getRanking(),
                        _tournamentPrize = tournamentViewModel?.prizePool?.getPrizeTypeName()
                    )
                }

                val event = CasinoTournamentsAnalytics.HomepageAction()
                val params = event.params.map
                params["event_action"] = item.action
                params["event_label"] = item.name
                params[Keys.TOURNAMENT_STATUS.value] = item.status
                params[Keys.TOURNAMENT_TYPE.value] = item.type
                params[Keys.TOURNAMENT_CLICK.value] = item.clickType.orEmpty()
                params[Keys.TOURNAMENT_DURATION.value] = item.duration.orEmpty()
                params[Keys.TOURNAMENT_TIME.value] = item.startingTime.orEmpty()
                params[Keys.TOURNAMENT_MIN_BET.value] = item.minBet.orEmpty()
                // Missing counts and ranks are sent as "0", and missing strings are sent empty.
                params[Keys.TOURNAMENT_PLAYERS_NUMBER.value] = (item.numOfPlayers ?: 0).toString()
                params[Keys.TOURNAMENT_PLAYER_RANK.value] = (item.tournamentRank ?: 0).toString()
                params[Keys.TOURNAMENT_PRIZE.value] = item.tournamentPrize.orEmpty()
                analytics.onEvent(event)
            }

            Action.TERMS_CONDITIONS, Action.EXPLORE_ALL, Action.JOIN -> {
                if (analyticsEnabled) {
                    trackAnalyticsEvent(action)
                    return
                }
                // JOIN is labelled with the "JOIN" click type, and the other two actions with
                // "MORE".
                val item = CasinoTournamentsAnalyticsItem(
                    _action = action.value,
                    _name = tournamentViewModel?.description,
                    _status = state.name,
                    _type = tournamentViewModel?.tournamentTypeName,
                    _clickType = if (action == Action.JOIN) "JOIN" else "MORE"
                )

                val event = CasinoTournamentsAnalytics.ClickAction()
                val params = event.params.map
                params["event_action"] = item.action
                params["event_label"] = item.name
                params[Keys.TOURNAMENT_STATUS.value] = item.status
                params[Keys.TOURNAMENT_TYPE.value] = item.type
                params[Keys.TOURNAMENT_CLICK.value] = item.clickType.orEmpty()
                analytics.onEvent(event)
            }

            Action.HOW_TO_PLAY -> trackAnalyticsEvent(Action.HOW_TO_PLAY)
            Action.LEADERBOARD -> trackAnalyticsEvent(Action.LEADERBOARD)
            Action.BACK -> trackAnalyticsEvent(Action.BACK)
            Action.CLOSE -> trackAnalyticsEvent(Action.CLOSE)

            else -> Unit
        }
    }

    /**
     * Does nothing when analytics are disabled. Otherwise it sends a WidgetAction carrying the
     * action, the tournament description, the current state name and the tournament type.
     */
    fun trackAnalyticsEvent(action: Action) {
        if (!analyticsEnabled) return
        val item = CasinoTournamentsAnalyticsItem(
            _action = action.value,
            _name = tournamentViewModel?.description,
            _status = state.name,
            _type = tournamentViewModel?.tournamentTypeName
        )
        val event = CasinoTournamentsAnalytics.WidgetAction()
        val params = event.params.map
        params["event_action"] = item.action
        params["event_label"] = item.name
        params[Keys.TOURNAMENT_STATUS.value] = item.status
        params[Keys.TOURNAMENT_TYPE.value] = item.type
        analyticsEngine.onEvent(event)
    }
}
