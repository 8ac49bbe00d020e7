/*
 * Runs one of several small UI, state and navigation actions through a single function object
 * whose constructor fixes both the captured object and a case number. On each call, invoke
 * switches on caseIndex, casts the captured object and the argument to the types that case
 * expects, and then acts. Some cases only cause side effects and return Unit. Others return a
 * value, such as a copied state, a created view model, an inflated header view or a boolean.
 * Passing an object of the wrong type for the chosen case throws ClassCastException at the cast.
 */
package gr.valdelor.sportsbook.foryou.ui

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import app.compose.holders.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.camera.core.w1
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import com.android.volley.VolleyError
import common.helpers.animateFade
import common.viewmodels.offersShell.OffersShellState
import gr.valdelor.sportsbook.databinding.FragmentCampaignPageBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.ui.favorites.edit.ForYouFavoriteLeaguesPickerFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.SixPackHeaderViews
import gr.valdelor.sportsbook.helpers.VirtualsRepository
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel
import gr.valdelor.sportsbook.state.ScreenAction
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder5
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import master.details.ui.DetailsState
import master.details.ui.MasterV2DetailsViewModel
import master.home.ui.HomeState
import master.home.ui.models.HomeUiModel
import navigation.Destination
import navigation.StadiumNavigator
import notificationCenter.features.notificationDetails.presentation.NotificationDetailActions
import notificationCenter.features.notificationDetails.presentation.NotificationDetailsState
import social.core.presentation.models.common.navMenu.SocialNavUserCardUiModel
import social.core.presentation.models.suggestions.SuggestionsType
import social.followers.FollowersState
import social.followers.presentation.models.FollowRequestsUiModel
import social.followers.presentation.models.FollowerTabItem
import social.followers.presentation.models.FollowersTab
import social.host.SocialHostState
import social.host.SocialHostViewModel
import social.onboarding.domain.models.SocialArticleModel
import social.onboarding.presentation.createAlias.AliasScreenState
import social.suggestions.presentation.SuggestionsViewModel
import social.ui.components.common.error.SocialError
import tournaments.shared.presentation.models.TournamentsPagination
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeState
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeViewModel
import trivia.domain.models.SoundTrack
import trivia.presentation.TriviaGameState
import trivia.presentation.TriviaGameViewModel
import trivia.presentation.ViewIntent
import tutorials.TutorialScrollController
import prireNia.ui.UnifiedOfferPageFragment

// Shared callback that runs one of several small actions on the captured object, chosen by caseIndex.
class ForYouActionDispatcher(val fragment: Any?, val caseIndex: Int) : ( Any?) -> Any? {
    /**
     * The meaning of p1 depends on the case: an event, an error, a flag, a position, a state or a
     * view. Any index not matched below falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when(caseIndex){
            0 -> {
                fragment as ForYouFragment
                val eventInfo = p1 as LineupsEventInfo

                // Forwards the lineups request together with the For You page name and a fixed
                // analytics label.
                fragment.sbViewModel.value.onAction(ScreenAction.ShowLineups(eventInfo, AnalyticsPageType.FOR_YOU.fragmentName, "ADDTOBETSLIP_FOR_YOU"))
                return Unit
            }
            1->{
                fragment as ForYouFavoriteLeaguesPickerFragment

                // The cast only checks that the argument is Unit. Dismissing with state loss
                // allowed avoids the exception a normal dismiss throws after the fragment's state
                // has been saved.
                val submitted = p1 as Unit
                fragment.dismissAllowingStateLoss()
                return Unit
            }
            2->{
                val betSlip = fragment as BetSlip
                p1 as VolleyError
                // On a network error the pending task queue is cleared first. If the bet slip has
                // no fragment attached, the method returns before the progress indicator is
                // hidden.
                betSlip.taskQueue.reset()
                val betSlipFragment = betSlip.fragment ?: return Unit
                betSlipFragment.setProgressVisible(false)
                return Unit
            }
            3 -> {
                val paymentInfoCallback = fragment as (Boolean, String) -> Unit
                val value = p1 as String
                // The captured object is itself a two-argument callback. It is always invoked with
                // true and the received string.
                paymentInfoCallback.invoke(true, value)
                return Unit
            }
            4 -> {
                val virtualsRepository = fragment as VirtualsRepository

                val virtualsDto = p1 as VirtualsDto
                // Hands the repository and the received data to a runnable posted on the main
                // thread's queue, so that work runs later on the UI thread rather than on the
                // calling thread.
                Handler(Looper.getMainLooper()).post(w1(virtualsRepository, virtualsDto, 14))
                return Unit
            }
            5 -> {
                val fragment = fragment as CampaignsFragment

                val fixture = p1 as CampaignDetails

                val viewModel = fragment.viewModel

                // postValue may be called from any thread and is delivered on the main thread. If
                // several values are posted before delivery, only the last one is seen.
                viewModel.selectedCampaignEvent.postValue(fixture)
                return Unit

            }
            6 -> {
                fragment as CampaignPageFragment

                val loading = p1 as Boolean
                val binding = fragment.binding as FragmentCampaignPageBinding

                // Stops the pull-to-refresh spinner on every update, and disables pull-to-refresh
                // while loading is true.
                binding.secondaryRefresh.isRefreshing = false
                binding.secondaryRefresh.isEnabled = !loading

                // Fades only when the visibility actually has to change, so a repeated flag does
                // not restart the animation. For example, loading true with a hidden loader fades
                // it in over 350 ms, and a second true does nothing.
                if (loading && binding.proccessLoader.visibility != View.VISIBLE) {
                    binding.proccessLoader.animateFade(true, null, null, 350)
                } else if (!loading && binding.proccessLoader.visibility == View.VISIBLE) {
                    binding.proccessLoader.animateFade(false, null, null, 350)
                }
                // Any loading update also hides the full-screen loader if it is still showing.
                if (binding.loader.root.visibility == View.VISIBLE) {
                    fragment.setLoaderVisible(false)
                }


            }
            7 -> {
                val viewModel = fragment as CampaignPageViewModel
                val e = p1 as ServerErrorException

                // Clears the loading flag before the error is chosen, so the loader does not stay
                // up behind the error.
                viewModel.loadingEvent.postValue(false)

                viewModel.chooseErrorToDisplay(e)

            }
            8 -> {
                val holder = fragment as EventViewHolder5
                val position = p1 as Int
                val view: View = holder.itemView
                // getOrNull turns a position beyond the header list into a null header instead of
                // throwing. The inflated column header is the return value.
                val headerItem = holder.sixpackViewModel.headerModel.headers.getOrNull(position)

                return SixPackHeaderViews.inflateColumnHeader(view, position, headerItem, holder.sixpackViewModel.textColor)
            }
            9 ->{
                val view = fragment as View?
                val selected = p1 as Boolean
                // A null captured view is ignored.
                view?.isSelected = selected
                return Unit
            }
            10-> {
                val channelMutableState = fragment as ChannelMutableState
                val message = p1 as Message
                return ChannelMutableState.h(channelMutableState, message)
            }
            11->{
                val viewModel = fragment as MasterV2DetailsViewModel
                val state = p1 as DetailsState

                val currentError = (viewModel.getState() as DetailsState).error
                // Retry stays offered while fewer than three retries have been made: a retryCount
                // of 2 gives true, and 3 gives false. The error is copied from the view model's
                // current state, not from the incoming state.
                val showRetry = viewModel.retryCount < 3
                return state.copy(isLoading = false, error = currentError.copy(true, showRetry))

            }
            12->{
                val homeUiModel = fragment as HomeUiModel
                val state = p1 as HomeState

                // Returns the incoming state with loading cleared and the captured model placed
                // into it.
                return state.copy(isLoading = false, uiModel = homeUiModel)

            }
            13->{
                val actions = fragment as NotificationDetailActions
                val effect = p1 as NotificationDetailsState
                // Only the Dismiss state triggers the close action.
                when(effect){
                    NotificationDetailsState.Dismiss -> actions.onCloseClick()
                }
                return Unit
            }
            14->{
               val e = fragment as SocialError.SocialErrorWithAction
                val state = p1 as FollowersState
                // Keeps the existing follow-request avatars and attaches the captured error.
                return state.copy(followRequestUiModel = FollowRequestsUiModel(state.followRequestUiModel.avatars,error = e))
            }
            15->{
                val item = fragment as FollowerTabItem
                val tab = p1 as FollowersTab
                // Acts as a predicate: true when the tab's type equals the captured item.
                return tab.type == item
            }
            16->{
                val viewModel = fragment as SocialHostViewModel
                val state = p1 as SocialHostState

                val feedScreenType = SocialHostViewModel.feedPageType

                // The result is built from the view model's current state, with loading cleared.
                val updatedState = (viewModel.state as SocialHostState).copy(isLoading = false)
                return updatedState

            }
            17->{
                val article = fragment as SocialArticleModel
                val state = p1 as AliasScreenState

                return state.copy(privacyContent = article)
            }
            18->{
                val type = fragment as SuggestionsType
                val factory = p1 as SuggestionsViewModel.Factory
                // Uses the received factory to build a suggestions view model for the captured
                // type.
                return factory.create(type)
            }
            19->{
                val item = fragment as SocialNavUserCardUiModel
                val semantics = p1 as SemanticsPropertyReceiver
                // Only clickable cards get the Button role, so accessibility services announce
                // them as actionable.
                if(item.isClickable){
                    semantics.role = Role.Button
                }
                return Unit
            }
            20 ->{
                val focusNode = fragment as androidx.compose.ui.focus.FocusManager

                val bounds = p1 as androidx.compose.ui.geometry.Offset
                // Clears focus without forcing it.
                focusNode.clearFocus(false)

                return Unit
            }
            21->{
                val viewModel = fragment as TournamentsHomeViewModel
                val state = p1 as TournamentsHomeState
                // Starting from the view model's current state, resets past-tournament pagination
                // to page 0 and marks that tab as failed and not loading.
                return state.copy(pastTournamentsTabState = (viewModel.getState() as TournamentsHomeState).pastTournamentsTabState.copy(pagination = TournamentsPagination(0), isLoading = false, isError = true))
            }
            22->{
                val viewModel = fragment as TriviaGameViewModel
                val id = p1 as String
                // Wraps the id in a click intent and sends it to the view model.
                viewModel.onEvent(ViewIntent.TcClicked(id))
                return Unit
            }
            23 ->{
                val soundTrack = fragment as SoundTrack
                val state = p1 as TriviaGameState
                return state.copy(configuration = soundTrack)
            }
            24 ->{
                val controller = fragment as TutorialScrollController
                val view = p1 as View
                controller.showStep2(view)
                return Unit
            }
            25->{
                val tracker = fragment as AnalyticsTracker
                val betData = p1 as ag.obraria.virtualstadium.braleria.model.i
                // Push the bet slip destination onto the navigator's back stack
                val navigator = StadiumNavigator
                val destination = Destination.BetSlip(betData)
                val backStack = navigator.backStack
                // A new list with the destination appended is assigned, rather than the current
                // one being edited, so the holder receives a new value.
                val entries = backStack.value.toMutableList()
                entries.add(destination)
                backStack.value = entries
                val event = AnalyticEventType.SelectBetSlipClick
                val betPayload = betData.a
                // The same bet-slip click event goes to two receivers, the configured callback and
                // the listener. Each is skipped when null.
                tracker.config.eventCallback?.invoke(event, betPayload, null)
                tracker.eventListener?.onEvent(event, betPayload, null)
                return Unit
            }
            26 ->{
                val mutableInt = fragment as MutableIntState
                val coords = p1 as LayoutCoordinates
                // Stores the measured layout height, in pixels, each time this is called.
                mutableInt.intValue = coords.size.height
                return Unit
            }
            else ->{
                val fragment = fragment as UnifiedOfferPageFragment
                val state = p1 as OffersShellState

                // The leading header icon is shown only when the state says upward navigation is
                // possible. Nothing happens when the binding or header is null.
                fragment.binding?.header?.setLeadingIconVisibility(state.canNavigateUp)

            }
        }
        // Cases 6 and 7, and the else branch, finish here with Unit.
        return Unit
    }
}
