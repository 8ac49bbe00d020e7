/*
 * Routes one untyped argument to a branch picked by the fixed actionId, with target supplying the
 * object that branch acts on. Each branch casts target and input to the types it expects, so a
 * wrongly typed pairing fails with an exception when the callback runs. Most branches act through
 * the target's listeners, bindings, state holders or view models and return Unit. A few instead
 * return a value: a Boolean, the target itself, a new view, a copied state or a created view
 * model. Ids 0 to 16 have their own branches, and every other id falls through to trivia error
 * handling.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.View
import android.webkit.ConsoleMessage
import android.widget.ImageView

import androidx.compose.animation.core.q1
import androidx.compose.foundation.text.p1
import androidx.media3.ui.PlayerView

import gr.valdelor.sportsbook.acca.analytics.PopularAccasAnalytics
import gr.valdelor.sportsbook.acca.presentation.AccaViewed
import gr.valdelor.sportsbook.betslip.ui.body.BetslipTabsData
import gr.valdelor.sportsbook.betslip.ui.state.AccaBonusStateHolder
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionDialogState
import gr.valdelor.sportsbook.preeventpage.PreEventPageController
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.viewModels.BetslipTabViewModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.views.OfferProgressView

import social.accountSettings.presentation.AccountSettingsState
import social.accountSettings.presentation.AccountSettingsViewModel
import social.feed.presentation.FeedState
import social.feed.presentation.FeedViewModel
import social.onboarding.presentation.createAlias.ArticleState
import social.profileSettings.presentation.ProfileSettingsViewModel
import social.profileSettings.presentation.model.ProfileSettingsType
import social.ui.components.posts.bet.CopyBetslipDialogType

import telnoFen.common.domain.model.StakeOfferErrorErrorActionType
import telnoFen.sportsbook.ui.SportsStakeOfferIntent
import telnoFen.sportsbook.ui.StakeOfferViewModel

import tournaments.shared.presentation.screens.HowToPlayAction
import tournaments.shared.presentation.screens.TournamentsHowToPlayFragment

import trivia.domain.models.TriviaErrorCode
import trivia.presentation.TriviaGameViewModel
import trivia.presentation.components.errors.CustomerError
import trivia.presentation.components.errors.DifficultiesError
import trivia.presentation.components.errors.DisruptedError
import trivia.presentation.components.errors.LeaderboardResultsError
import trivia.presentation.components.errors.ResultsSafeError
import trivia.presentation.components.errors.UnavailableError

/**
 * Single-argument callback that dispatches to one of several actions, chosen by [actionId].
 */
class ActionHandler(
    @JvmField val target: Any?,
    @JvmField val actionId: Int,
) : (Any?) -> Any? {
    /**
     * The result type depends on the branch. Callers that use the return value must know which
     * actionId they built the handler with.
     */
    override fun invoke(input: Any?): Any? =
        when (actionId) {
            // Sends input as the first argument of the tracking event. All other arguments are
            // null or false.
            0 -> {
                (target as SpecialBetsAdapter<*>).trackingListener.onEvent(input as String, null, null, null, false, null, null)
                Unit
            }
            // Hands the Boolean input to the target's invoke.
            1 -> {
                (target as q1).invoke(input as Boolean)
                Unit
            }
            2 -> {
                val tabsData = target as BetslipTabsData
                val tab = input as BetslipTabViewModel
                // onTabClick runs before onTabSelected receives the tab, so any click side effects
                // happen before selection.
                tabsData.onTabClick.invoke()
                tabsData.onTabSelected.invoke(tab)
                Unit
            }
            3 -> {
                (target as AccaBonusStateHolder).bonusBetSlipState.value = input as AccaBonusResultModel
                Unit
            }
            // Returns true only when the binding exists, no pull-to-refresh is running and the
            // loader is not visible. For example, input false with a scroll offset of 240 expands
            // the app bar, scrolls to row 0 and returns true. Input true still returns true but
            // leaves the list where it is.
            4 -> {
                val fragment = target as HomeFragment
                val booleanValue = input as Boolean
                val binding = fragment.binding
                if (binding != null) {
                    val recyclerView = binding.recyclerView
                    if (!binding.refreshLayout.isRefreshing) {
                        val loader = binding.loader
                        if (loader.visibility != View.VISIBLE) {
                            // Scroll back to the top only when nothing is loading and the list is scrolled
                            if (!booleanValue && recyclerView.computeVerticalScrollOffset() != 0) {
                                binding.appBar.setExpanded(true, true)
                                recyclerView.smoothScrollToPosition(0)
                            }
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    // A null binding also means the event was not handled.
                    false
                }
            }
            5 -> {
                val fragment: BaseFragment = target as HomeFragmentRefactoring
                // Destructures the viewed acca into its name and position. Both are passed
                // unchanged to the analytics event.
                val (accaName, index) = input as AccaViewed
                val analytics = PopularAccasAnalytics.accaViewed(accaName, index)
                fragment.mAnalyticsEngine.track(analytics)
                Unit
            }
            // Ignores input and returns the target after checking that it is a PlayerView.
            6 -> target as PlayerView
            7 -> {
                // This is a nullable cast, so a null controller is allowed and the call below is
                // skipped.
                val controller = target as PreEventPageController?
                val model = input as PreEventOffersUIModel
                controller?.showMelveNo(model)
                Unit
            }
            8 -> {
                (target as CampaignPageFragment).viewModel.isShown.setValue(false)
                Unit
            }
            // Ignores input and returns the target after checking that it is an ImageView.
            9 -> target as ImageView
            10 -> {
                val state = target as SbMissionDialogState
                // Builds a fresh view on every call, using the input as its Context, with progress
                // taken from the mission dialog state.
                OfferProgressView(input as Context).apply {
                    setProgress(state.progress)
                }
            }
            11 -> {
                val viewModel = target as AccountSettingsViewModel
                val state = input as AccountSettingsState
                // Only modalType changes in the returned copy. The terms content comes from the
                // view model's current state, not from the state passed in.
                state.copy(
                    modalType = ArticleState.TermsAndConditions(viewModel.getState().termsAndConditionsContent),
                )
            }
            12 -> {
                val viewModel = target as FeedViewModel
                val type = input as CopyBetslipDialogType
                // Any state other than FeedPosts is left untouched and the copy-betslip type is
                // dropped.
                val currentState = viewModel.getState() as? FeedState.FeedPosts
                if (currentState != null) {
                    viewModel.setState(p1(currentState, type, 19))
                }
                Unit
            }
            13 -> {
                val type = target as ProfileSettingsType
                (input as ProfileSettingsViewModel.Factory).create(type)
            }

            14 -> {
                (target as StakeOfferViewModel)
                    .onEvent(
                        SportsStakeOfferIntent.ErrorActionIntent(input as StakeOfferErrorErrorActionType),
                    )
                Unit
            }

            15 -> {
                (target as SwitchingFunction1).invoke(input as ConsoleMessage)
                Unit
            }
            16 -> {
                (target as TournamentsHowToPlayFragment).viewModel.sendEvent(HowToPlayAction.NavigateBackAction.instance)
                Unit
            }

            else -> (target as TriviaGameViewModel).run {
                val errorCode = input as TriviaErrorCode
                stateHandler.run {
                    if (errorCode.isUnrecoverable()) {
                        // Sockets are disconnected before any error is shown. An unrecoverable
                        // code not listed below only disconnects and shows nothing.
                        disconnectSockets.invoke()
                        when (errorCode) {
                            TriviaErrorCode.GENERIC_FATAL,
                            TriviaErrorCode.STATE_TRANSITION_FAILED_PRE_GAME,
                            ->
                                handleError(DifficultiesError.difficulties)

                            TriviaErrorCode.STATE_TRANSITION_FAILED_IN_GAME -> handleError(DisruptedError.disrupted)

                            TriviaErrorCode.STATE_TRANSITION_FAILED_POST_GAME -> handleError(ResultsSafeError.resultsSafe)

                            else -> Unit
                        }
                    } else {
                        // Recoverable codes keep the connection open. Codes not matched here are
                        // ignored.
                        when (errorCode) {
                            TriviaErrorCode.JOIN_GAME_FAILED_GENERIC,
                            TriviaErrorCode.UNKNOWN,
                            ->
                                handleError(UnavailableError.unavailable)

                            TriviaErrorCode.CUSTOMER_AUTHENTICATION -> handleError(CustomerError.KycError.kyc)

                            // Verification failures show the same KYC error as authentication
                            // failures.
                            TriviaErrorCode.CUSTOMER_VERIFICATION -> handleError(CustomerError.KycError.kyc)

                            TriviaErrorCode.CUSTOMER_EXCLUSION -> handleError(CustomerError.ExclusionError.exclusion)

                            TriviaErrorCode.PLAYER_BANNED -> handleError(CustomerError.BannedError.banned)

                            TriviaErrorCode.LEADERBOARD_REVEAL_FAILED -> handleError(LeaderboardResultsError.leaderboardResults)

                            // A failed answer submission shows a toast instead of going through
                            // handleError.
                            TriviaErrorCode.ANSWER_SUBMISSION_FAILED -> {
                                showSubmissionErrorToast()
                            }

                            else -> Unit
                        }
                    }
                }
                // The trivia branch yields Unit whichever error path was taken.
                Unit
            }
        }
}
