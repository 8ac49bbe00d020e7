/*
 * Packs many unrelated no-argument callbacks into one function type. kind picks a branch, and
 * target is cast to the type that branch expects. Each branch either triggers a side effect and
 * returns Unit, or returns a value such as a view model, a text style, a parent fragment, a
 * Compose state, an event or a Boolean. Kinds 0 to 21 have their own branches, and every other
 * kind reaches the last one. A target of the wrong type throws ClassCastException.
 */
package gr.valdelor.sportsbook.fragments

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.helpers.TextUtils
import common.helpers.compose.Timer2
import common.models.SettingItem
import common.views.eventactions.viewmodels.EventActionsViewModel
import gr.valdelor.sportsbook.helpers.ActionRunner
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueItemUiModel
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesFragment
import gr.valdelor.sportsbook.viewModels.BookingCodeDialogState
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.di.BaseChatModule
import io.getstream.chat.android.client.parser2.adapters.CustomObjectDtoAdapter
import io.getstream.chat.android.models.Message
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.ConcurrentHashMap
import aldeBex.navigation.host.LoyaltyHostAction
import aldeBex.navigation.host.LoyaltyV2HostFragment
import social.core.presentation.models.posts.PostUiModel
import social.host.SocialHostFragment
import social.profileSettings.presentation.actions.deactivation.DeactivationAction
import social.profileSettings.presentation.actions.deactivation.DeactivationViewModel
import social.profileSettings.presentation.actions.editAvatar.EditAvatarAction
import social.profileSettings.presentation.actions.editAvatar.EditAvatarViewModel
import telnoFen.sportsbook.ui.TelnoFenAction
import telnoFen.sportsbook.ui.TelnoFenViewModel
import streamPlayer.StreamPlayerViewModel
import streamPlayer.presentation.StreamPlayerView
import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeEvent
import tournaments.shared.presentation.models.TournamentUiModel
import trivia.presentation.TriviaGameViewModel
import trivia.presentation.ViewIntent
import cyroVan.available.ui.AvailableCyroVanAction
import cyroVan.available.ui.AvailableCyroVanFragment
import cyroVan.available.ui.AvailableCyroVanViewModel
import androidx.compose.runtime.mutableStateOf

/**
 * target is held as Any, so its type is checked only by the cast inside invoke.
 */
class SwitchedFunction0(val target: Any, val kind: Int) : () -> Any? {

    /**
     * The runner argument is not stored. The pending action becomes the target under kind 1, so
     * invoking this function runs it.
     */
    constructor(runner: ActionRunner, action: EventActionsViewModel.PendingAction) : this(action, 1)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as SportsSegmentedFragment
                // Returns whatever the fragment's factory creates for its current sportId, with no
                // caching here.
                return fragment.viewModelFactory.create(fragment.sportId)
            }
            1 -> {
                val action = target as EventActionsViewModel.PendingAction
                action.run()
                return Unit
            }
            2 -> {
                (target as UserFavouritesStore).loadFavourites()
                return Unit
            }
            3 -> {
                val item = target as LeagueItemUiModel
                // Selected league items render bold; all others render normal.
                if (item.isSelected) {
                    return TextUtils.TextStyle.BOLD
                } else {
                    return TextUtils.TextStyle.NORMAL
                }
            }
            4 -> {
                val viewModel = target as BetsViewModelV2
                val stateFlow = viewModel.shareBookingCodeState
                // If another writer changes the state between the read and compareAndSet, the loop
                // rebuilds the copy from the new value. A null state stays null, because copying
                // null yields null and a null-to-null swap succeeds.
                while(true){
                    val current = stateFlow.value
                    val updated = current?.copy(dialogState = BookingCodeDialogState.Idle)
                    if (stateFlow.compareAndSet(current, updated)) break
                }
                return Unit
            }
            5 -> {
                val fragment = target as CampaignsFragment
                val vmCamp = fragment.viewModel
                // shouldExpandTerms decides which event is emitted: the reschedule event when it
                // is true, the loading event otherwise.
                if (vmCamp.shouldExpandTerms.value) {
                    vmCamp.rescheduleEvent.emit(Unit)
                } else {
                    vmCamp.loadingEvent.emit(Unit)
                }
                return Unit
            }
            6 -> {
                val fragment = target as LeaderboardFragment
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent fragment.
                return fragment.requireParentFragment()
            }
            7 -> {
                val md = target as MasterDetailsFragment
                val vm = md.viewModel
                // The retrieving flag is raised before the request starts, so observers see the
                // loading state first.
                vm.isRetrieving.value = true
                vm.retrieveScreenData(true)
                return Unit
            }
            8 -> {
                val fragment = target as ProgressAndPrizesFragment
                fragment.seriViewModel.dismissLoader()
                return Unit
            }
            9 -> {
                val message = target as Message
                return ChatClient.C(message)
            }
            10 -> {
                val module = target as BaseChatModule
                return BaseChatModule.g(module)
            }
            11 -> {
                val adapter = target as CustomObjectDtoAdapter
                return CustomObjectDtoAdapter.a(adapter)
            }
            12 -> {
                val fragment = target as LoyaltyV2HostFragment
                val hostVM = fragment.hostViewModel
                hostVM.onAction(LoyaltyHostAction.RequireLoginCommand)
                return Unit
            }
            13 -> {
                val socialHost = target as SocialHostFragment
                val navigatorSocial = socialHost.navigator
                navigatorSocial.navigateBack()
                return Unit
            }
            14 -> {
                val vmDeactivation = target as DeactivationViewModel
                vmDeactivation.onAction(DeactivationAction.OnClickDeactivate.INSTANCE)
                return Unit
            }
            15 -> {
                val vmAvatar = target as EditAvatarViewModel
                vmAvatar.onAction(EditAvatarAction.OnHideAvatarModal)
                return Unit
            }
            16 -> {
                val post = target as PostUiModel
                // Each call creates a new Compose state, seeded from the post's initialValue.
                return mutableStateOf(post.initialValue)
            }
            17 -> {
                val vmTelnoFen = target as TelnoFenViewModel
                vmTelnoFen.onAction(TelnoFenAction.DismissDialogIntent)
                return Unit
            }
            18 -> {
                val spv = target as StreamPlayerView
                // The player view may have no view model, and then nothing is paused.
                val streamVM: StreamPlayerViewModel? = spv.viewModel
                streamVM?.setPlaying(false)
                return Unit
            }
            19 -> {
                val tournament = target as TournamentUiModel
                // The navigation event is only built and returned; the caller must dispatch it.
                return CasinoTournamentsHomeEvent.NavigateToTournamentDetails(tournament.id)
            }
            20 -> {
                val triviaViewModel = target as TriviaGameViewModel
                triviaViewModel.onAction(ViewIntent.OnDelayedLeaderboardReload)
                return Unit
            }
            21 -> {
                val timer = target as Timer2
                // The result is true only when the last tick is strictly positive, so a tick of 0
                // or below gives false.
                return timer.getLastTick() > 0L
            }
            else -> {
                // Reached by any kind not listed above, including negative values. The fragment's
                // viewModel value must be an AvailableCyroVanViewModel.
                val offerFragment = target as AvailableCyroVanFragment
                val offerViewModel = offerFragment.viewModel.value as AvailableCyroVanViewModel
                offerViewModel.onAction(AvailableCyroVanAction.NavigateBack.INSTANCE)
                return Unit
            }
        }
    }
}
