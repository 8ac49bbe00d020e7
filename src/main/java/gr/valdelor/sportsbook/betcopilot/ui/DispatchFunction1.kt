/*
 * Packs many small callbacks into one function object: the constructor stores a target and an
 * action id, and each invoke casts the target and the argument to the types its branch expects,
 * then runs that branch. Reducer branches return a copied state object, side-effect branches
 * return Unit, and a few return a created object, a boolean or the argument itself. Which target
 * type goes with which id is fixed by whoever builds the instance, so a mismatched target or
 * argument fails with a ClassCastException at call time. No state is kept between calls beyond the
 * two constructor fields.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import android.content.Context
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.s1
import androidx.compose.animation.core.u1
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper as AddToBetslipTriggerPointMapper2
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import common.enums.getThemedContext
import common.helpers.extensions.navigateInDirection
import common.rootDetection.RootDetectionEvent
import gr.valdelor.sportsbook.acca.presentation.OfferIconClicked
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.betcopilot.ui.components.MultiActionThunk
import gr.valdelor.sportsbook.betslip.ui.state.BetslipFragmentViewModel
import gr.valdelor.sportsbook.controllers.ChatOptionsCallback
import gr.valdelor.sportsbook.controllers.ChatOptionsCallback2
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.fragments.CouponFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.SportsSegmentedFragment
import gr.valdelor.sportsbook.helpers.BetBuilderDialogClickListener
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.OffersPopupFactory
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.OpenBetFilter
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositFragment
import gr.valdelor.sportsbook.seri.domain.campaigns.page.UserProgressData
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignDetailsToPastPredictionsAction
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUiModel
import gr.valdelor.sportsbook.viewholders.hottab.NestedListViewHolder
import io.getstream.chat.android.client.clientstate.UserStateService
import io.getstream.chat.android.core.internal.fsm.builder.FSMBuilder
import io.getstream.chat.android.models.Location
import io.getstream.chat.android.state.plugin.state.global.internal.MutableGlobalState
import kotlinx.coroutines.CancellableContinuation
import master.common.models.MasterV2ErrorModel
import master.howToPlay.ui.MasterV2HowToPlayState
import master.howToPlay.ui.MasterV2HowToPlayViewModel
import social.core.presentation.helpers.video.VideoPlayer
import social.followrequests.FollowRequestsState
import social.ui.components.common.error.SocialError
import streamPlayer.presentation.StreamPlayerView
import tournaments.casino.presentation.screens.details.TournamentDetailsFragment
import tournaments.casino.presentation.screens.details.TournamentDetailsViewModel
import tournaments.navigation.TournamentsHowToPlayKey
import tournaments.shared.presentation.components.prizes.TournamentPrizeListUiModel
import tournaments.shared.presentation.models.AllPrizesModalState
import tournaments.shared.presentation.models.TournamentUpcomingDateUiModel
import tournaments.shared.presentation.screens.TournamentsHowToPlayViewModel
import tournaments.sportsbook.presentation.screens.details.DetailsAction
import tournaments.sportsbook.presentation.screens.details.State as DetailsState
import tournaments.sportsbook.presentation.screens.home.HomeState
import androidx.compose.ui.graphics.Color

/**
 * Shared callback that runs one of several actions, chosen by [actionId], against [target].
 */
class DispatchFunction1(
    @JvmField val target: Any?,
    @JvmField val actionId: Int
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Ids 0 to 28 each have their own branch; every other id, negative ones included, reaches
        // the else branch, which expects a TournamentUpcomingDateUiModel target and a HomeState
        // argument.
        return when (actionId) {
            0 -> {
                val model = target as BetCopilotViewModel
                val state = o as BetCopilotUiState
                // Reducer that keeps the rest of the state and picks the skeleton screen from the
                // view model's termsAccepted flag: the chat skeleton when true, the terms skeleton
                // otherwise.
                state.copy(
                    state = if (model.termsAccepted) BetCopilotUiState.ScreenState.ChatSkeleton else BetCopilotUiState.ScreenState.TermsSkeleton
                )
            }
            1 -> {
                val model = target as BetslipFragmentViewModel
                // Wraps the argument in a MultiActionThunk with id 1 and hands it to the view
                // model as an effect; the caller gets Unit back.
                model.setEffect(MultiActionThunk(o, 1))
                Unit
            }
            2 -> {
                val controller = target as SportsbookApiController
                val continuation = o as CancellableContinuation<*>
                // A fresh controller is created from the factory on each call, and both callback
                // objects are built around the same continuation passed in as the argument.
                controller.commonServiceControllerFactory.createController()
                    .getChatOptions(ChatOptionsCallback(continuation), ChatOptionsCallback2(continuation))
                Unit
            }
            3 -> {
                val colorState = target as InfiniteTransition.TransitionAnimationState<*, *>
                val scope = o as DrawScope
                // Reads the transition's current animated value as a Color and passes it, along
                // with fixed arguments, to DrawScope.c1 on the given scope.
                DrawScope.c1(scope, (colorState.value as Color).a, 0L, 0L, 0.0f, null, null, 0, 126)
                Unit
            }
            4 -> {
                val fragment = target as CouponFragment
                val eventViewModel = o as EventViewModel
                val model = fragment.viewModel
                // The analytics event is sent only when the fragment's view model is present; the
                // dialog below is shown whether or not it is.
                if (model != null) {
                    val fragmentName = AnalyticsPageType.COUPON.fragmentName
                    val sportId = eventViewModel.getSportId()
                    val analytics = model.analyticsEngine
                    val event = RootDetectionEvent()
                    event.eventName = "RenbeTo"
                    val properties = event.properties
                    properties.putString("event_category", "RenbeTo")
                    properties.putString("event_label", "Event Card")
                    properties.putString("event_action", "Tooltip Hover")
                    // sportType comes from the clicked event's sport id, and pageType comes from
                    // the COUPON page type's fragment name.
                    properties.putString("sportType", sportId)
                    properties.putString("pageType", fragmentName)
                    analytics.onEvent(event)
                }
                val context = fragment.requireContext()
                val eventId = eventViewModel.getEventId()
                val themeDataStoreHelper = fragment.helper
                val helper = fragment.betBuilderBoosterHelper
                val deepLinkJavascript = fragment.deepLinkJavascript
                if (context != null) {
                    // The dialog uses a themed context built from the light no-action-bar style
                    // and the fragment's theme helper; its only button forwards the deep link
                    // script, the booster helper and the event id to
                    // BetBuilderDialogClickListener.
                    MaterialAlertDialogBuilder(
                        getThemedContext(
                            context,
                            R.style.AppTheme_NoActionBar_KDS_Light,
                            themeDataStoreHelper,
                            false
                        ),
                        R.style.KdsMaterialAlertDialogTheme
                    )
                        .setMessage(R.string.bet_builder__booster_banner_dialog_description)
                        .setPositiveButton(
                            R.string.dialog_offer_read_more,
                            BetBuilderDialogClickListener(
                                deepLinkJavascript,
                                helper,
                                eventId
                            )
                        ).show()
                }
                Unit
            }
            5 -> {
                val fragment = target as LeagueFragment
                val dto = o as PlayerStatsDto?
                fragment.loadingOverlay.setVisibility(8)
                if (dto != null) {
                    val leagueAdapter = fragment.leagueAdapter
                    val mapper = leagueAdapter!!.mapper
                    if (mapper != null) {
                        // Replaces the adapter's mapper with a copy that carries the loaded player
                        // stats; the other arguments to copyWith are passed exactly as written.
                        leagueAdapter!!.setMapper(LeagueAdapterMapper.copyWith(mapper, null, dto, false, -1049089))
                    } else {
                        // A missing mapper is handled the same way as a null stats result: the
                        // fragment shows its error.
                        fragment.showError()
                    }
                } else {
                    fragment.showError()
                }
                Unit
            }
            6 -> {
                val fragment = target as SportsSegmentedFragment
                val enabled = o as Boolean
                var showTabs: Boolean = true
                // Tabs show only when the argument is true and the view model also allows tabs;
                // for example, enabled=true with shouldShowTabs()=false gives showTabs=false.
                if (!enabled || !fragment.getSegmentedViewModel().shouldShowTabs()) {
                    showTabs = false
                }
                val binding = fragment.binding
                if (binding != null) {
                    val header = binding.emptyState
                    val tabsBackground = header.appBar
                    // 0 and 8 are View.VISIBLE and View.GONE; the app bar and the tab layout
                    // always get the same visibility.
                    var visibility = if (showTabs) 0 else 8
                    tabsBackground.setVisibility(visibility)
                    val tabLayout = header.tabs
                    visibility = if (showTabs) 0 else 8
                    tabLayout.setVisibility(visibility)
                    // Swiping follows the raw argument, not showTabs, so swiping can stay enabled
                    // while the tabs are hidden.
                    fragment.swipeAllowed = enabled
                    fragment.updateSwipeEnabled()
                    val pager = binding.pager
                    val currentBinding = fragment.binding
                    val layoutParams = currentBinding?.pager?.getLayoutParams()
                    val params = layoutParams as? CoordinatorLayout.LayoutParams
                    if (params != null) {
                        // With tabs shown, the pager scrolls under the app bar through
                        // ScrollingViewBehavior; with tabs hidden, the behavior is cleared.
                        params.setBehavior(if (showTabs) AppBarLayout.ScrollingViewBehavior() else null)
                    }
                    // Assigning the params back to the pager triggers a new layout, so the
                    // behavior change takes effect.
                    pager.setLayoutParams(layoutParams)
                }
                Unit
            }
            7 -> {
                val slip = target as BetSlip
                // Resets the slip's task queue first, then hides the progress indicator if the
                // slip still has a fragment attached.
                slip.taskQueue.reset()
                val fragment = slip.fragment
                if (fragment != null) {
                    fragment.setProgressVisible(false)
                }
                Unit
            }
            8 -> {
                val fragment = target as HomeFragment
                val clicked = o as OfferIconClicked
                val offer = clicked.offer
                val context = fragment.getContext()
                val layoutInflater = fragment.getLayoutInflater()
                val childFragmentManager = fragment.getChildFragmentManager()
                val sportsBookFlow = fragment.getSportsbookFlow()
                val themeDataStoreHelper = fragment.helper
                // Builds the offer popup from the fragment's context, inflater and child fragment
                // manager, and passes SwitchLambda(offer, 9) as a callback bound to the same
                // offer.
                val dialog = OffersPopupFactory.createOffersPopupDialog(
                    context,
                    layoutInflater,
                    offer,
                    childFragmentManager,
                    sportsBookFlow,
                    themeDataStoreHelper,
                    R.layout.dialog_event_market_offer,
                    SwitchLambda(offer, 9),
                    null
                )
                // The factory can return null, in which case nothing is shown.
                if (dialog != null) {
                    dialog.show()
                }
                Unit
            }
            9 -> {
                val fragment = target as HomeFragmentRefactoring
                val dto = o as UnifiedOfferActionDto
                // The action is handled only when the fragment is attached to an SbActivity;
                // otherwise it is dropped silently.
                val activity = fragment.activity as? SbActivity
                if (activity != null) {
                    activity.handleUnifiedOfferAction(dto, "")
                }
                Unit
            }
            10 -> {
                val refactoring = target as LiveOverviewFragmentRefactoring
                val value = o as String
                val adapter = refactoring.adapter
                // Clears the quick stats in the adapter, then resets the view model's stored copy
                // both through an intent and through a direct call.
                if (adapter != null) {
                    adapter.updateQuickStats(null)
                }
                refactoring.viewModel.sendIntent(LiveOverviewViewModelRefactoring.Intent.ResetStoredQuickStats)
                refactoring.viewModel.resetQuickStats()
                Unit
            }
            11 -> {
                val set = target as Set<*>
                val bet = o as BetUiModel
                // Predicate: a bet passes when no filters are set; otherwise every filter must
                // accept it. For example, an empty set accepts any bet, while a set of two filters
                // accepts only bets that both of them accept.
                if (set.isEmpty()) {
                    true
                } else {
                    set.all { (it as OpenBetFilter).filter(bet) }
                }
            }
            12 -> {
                val fragment = target as OneClickDepositFragment
                val url = o as String
                val listener = fragment.listener
                if (listener != null) {
                    // Removes every case-sensitive occurrence of "/myaccount/" before handing the
                    // url on; for example, "/myaccount/deposit" becomes "deposit".
                    listener.onAccountNavigate(url.replace("/myaccount/", "", false))
                }
                Unit
            }
            13 -> {
                val fragment = target as CampaignsFragment
                val liveData = fragment.viewModel.refreshRequested
                val unit = Unit
                // Hands Unit to the view model's refreshRequested holder through i, then returns
                // that same Unit.
                liveData.i(unit)
                unit
            }
            14 -> {
                val fragment = target as CampaignPageFragment
                val userProgressData = o as UserProgressData
                // Fills the arguments for the past-predictions destination: campaignId comes from
                // the fragment, the two colors from the progress data, and the image from the
                // campaign args.
                val action = CampaignDetailsToPastPredictionsAction()
                val campaignId = fragment.campaignId
                val arguments = action.arguments
                arguments.put("campaignId", campaignId)
                val campaignColor = userProgressData.campaignColor
                // Each required value is checked before it is stored; a null color or image throws
                // IllegalArgumentException, and navigation never happens.
                if (campaignColor == null) {
                    throw IllegalArgumentException("Argument \"campaignColor\" is marked as non-null but was passed a null value.")
                }
                arguments.put("campaignColor", campaignColor)
                val headerColor = userProgressData.headerColor
                if (headerColor == null) {
                    throw IllegalArgumentException("Argument \"headerColor\" is marked as non-null but was passed a null value.")
                }
                arguments.put("headerColor", headerColor)
                val campaignImage = fragment.getCampaignArgs().getCampaignImage()
                if (campaignImage == null) {
                    throw IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.")
                }
                arguments.put("campaignImage", campaignImage)
                fragment.findNavController().navigateInDirection(action, null)
                Unit
            }
            15 -> {
                val model = target as LeagueFragmentViewModel
                val starPlayer = o as StarPlayerUiModel
                // Forwards the player's market selection to the bet slip manager with a trigger
                // point built from the StarPlayers origin and the view model's current
                // add-to-betslip origin; s1(model, starPlayer, 21) is passed as the last argument.
                model.betSlipManager.onSelectionAction(
                    starPlayer.market.selection,
                    AddToBetslipTriggerPointMapper2.create(
                        AddToBetslipTriggerOrigin.StarPlayers,
                        model.addToBetslipOrigin
                    ),
                    s1(model, starPlayer, 21)
                )
                Unit
            }
            16 -> {
                val holder = target as NestedListViewHolder
                val promotion = o as CrossPromotionUiModel
                // Passes the clicked promotion straight to the holder's stored click callback.
                holder.onClickCallback.invoke(promotion)
                Unit
            }
            17 -> {
                val service = target as UserStateService
                val builder = o as FSMBuilder
                // Delegates to UserStateService.c with the captured service and the FSM builder,
                // and returns its result.
                UserStateService.c(service, builder)
            }
            18 -> {
                val state = target as MutableGlobalState
                val location = o as Location
                // Delegates to MutableGlobalState.a with the captured state and the location, and
                // returns its result.
                MutableGlobalState.a(state, location)
            }
            19 -> {
                val invoke = target as u1
                // Calls the wrapped function for its effect and returns the argument unchanged, so
                // this branch acts as a pass-through.
                invoke.invoke(o)
                o
            }
            20 -> {
                val model = target as MasterV2HowToPlayViewModel
                val state = o as MasterV2HowToPlayState
                // Reducer that sets loading, taking the error from the view model's current state
                // rather than from the incoming state and passing it through
                // MasterV2ErrorModel.hide.
                state.copy(
                    isLoading = true,
                    error = MasterV2ErrorModel.hide((model.getState() as MasterV2HowToPlayState).error)
                )
            }
            21 -> {
                val error = target as SocialError.Generic
                val state = o as FollowRequestsState
                // Reducer that stores the captured generic error in the follow-requests state and
                // keeps the other fields.
                state.copy(error = error)
            }
            22 -> {
                val player = target as VideoPlayer
                // Ignores the argument and returns the captured player, so this branch acts as a
                // constant supplier.
                player
            }
            23 -> {
                val view = target as StreamPlayerView
                // The argument must be a Context; the player view is created for the captured
                // StreamPlayerView, and the result is returned.
                StreamPlayerView.createPlayerView(view, o as Context)
            }
            24 -> {
                val fragment = target as TournamentDetailsFragment
                val factory = o as TournamentDetailsViewModel.Factory
                // Reads the tournament id from the fragment arguments; a missing bundle or key
                // falls back to an empty id instead of passing null to the factory.
                val arguments = fragment.getArguments()
                var tournamentId: String? = null
                if (arguments != null) {
                    tournamentId = arguments.getString("tournamentId")
                }
                factory.create(tournamentId ?: "")
            }
            25 -> {
                val key = target as TournamentsHowToPlayKey
                val factory = o as TournamentsHowToPlayViewModel.Factory
                // Creates the how-to-play view model for the product stored in the captured key.
                factory.createViewModel(key.product)
            }
            26 -> {
                val fragment = target as tournaments.sportsbook.presentation.screens.details.TournamentDetailsFragment
                // Sends NavigateBack to the details view model; the argument plays no part.
                fragment.getDetailsViewModel().onEvent(DetailsAction.NavigateBack)
                Unit
            }
            27 -> {
                val prizes = target as TournamentPrizeListUiModel
                val state = o as DetailsState
                // Reducer that replaces allPrizesModal with a new AllPrizesModalState built from
                // true and the captured prize list.
                state.copy(allPrizesModal = AllPrizesModalState(true, prizes))
            }
            28 -> {
                // Reducer whose leaderboard tab state is copied from the view model's current
                // state, not the incoming one, then marked as not loading, not yet started and not
                // outdated.
                val model = target as tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel
                (o as DetailsState).copy(
                    leaderboardTabState = (model.getState() as DetailsState).leaderboardTabState.copy(
                        isLoading = false,
                        hasNotStartedYet = true,
                        isOutdated = false
                    )
                )
            }
            else -> {
                // Selects the captured date in the upcoming-tournaments filter by its position in
                // filter.dates; for example, dates [A, B, C] with date B give index 1. A date that
                // is not in the list gives indexOf's -1, which is passed on unchanged.
                val date = target as TournamentUpcomingDateUiModel
                val state = o as HomeState
                val upcoming = state.upcomingTournaments
                val filter = upcoming.filter
                state.copy(
                    upcomingTournaments = upcoming.copy(
                        filter = filter.withSelectedIndex(
                            filter.dates.indexOf(date)
                        )
                    )
                )
            }
        }
    }
}
