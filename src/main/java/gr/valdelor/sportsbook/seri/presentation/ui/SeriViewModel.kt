/*
 * Turns UI calls into one-shot events for the screen: each public method launches a coroutine in
 * viewModelScope that emits on a shared flow, sends on a channel or sets the login state. To
 * navigate to tournament details, it first asks the use case for the campaign's type, then routes
 * the result to the SERI flow or to the generic navigation flow. The screen must be collecting a
 * flow when an event is emitted, because none of these shared flows replays past values.
 */
package gr.valdelor.sportsbook.seri.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arch.states.ViewState

import common.helpers.SbCasinoUserHelper
import common.models.SeriRedirectionParcel

import gr.valdelor.sportsbook.seri.domain.CampaignType
import gr.valdelor.sportsbook.seri.domain.PandoraTournamentsData
import gr.valdelor.sportsbook.seri.usecases.PandoraTournamentsUseCase

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SeriViewModel(
    private val pandoraTournamentsUseCase: PandoraTournamentsUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper
) : ViewModel() {

    /**
     * Created with no replay and no buffer, so an emit waits for the current collectors and is
     * lost if nothing is collecting. The same holds for every MutableSharedFlow() here.
     */
    private val seriNavigation: MutableSharedFlow<PandoraTournamentsData> = MutableSharedFlow()
    val seriNavigationFlow = seriNavigation.asSharedFlow()

    private val otherNavigation: MutableSharedFlow<PandoraTournamentsData> = MutableSharedFlow()
    val otherNavigationFlow = otherNavigation.asSharedFlow()

    private val notificationsUpdates: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val notificationsUpdatesFlow = notificationsUpdates.asSharedFlow()

    /**
     * Seeded from the helper at construction and changed only when updateLoginState reads the
     * helper again. A StateFlow passes on a new value only if it differs from the current one.
     */
    private val loginState = MutableStateFlow(sbCasinoUserHelper.isLoggedIn)
    val loginStateHolder: StateFlow<Boolean> = loginState

    /**
     * Unlike the shared flows, this buffered channel holds parcels until a receiver takes them,
     * and each parcel goes to a single receiver. Send suspends once the buffer is full.
     */
    val redirectionChannel = Channel<SeriRedirectionParcel>(Channel.BUFFERED)

    //LOGIN FLOW
    private val loginNavigation: MutableSharedFlow<SeriRedirectionParcel?> = MutableSharedFlow()
    val loginNavigationFlow = loginNavigation.asSharedFlow()

    private val registerNavigation: MutableSharedFlow<Unit> = MutableSharedFlow()
    val registerNavigationFlow = registerNavigation.asSharedFlow()

    private val logOutEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val logOutEventsFlow = logOutEvents.asSharedFlow()

    private val dismissEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val dismissEventsFlow = dismissEvents.asSharedFlow()

    fun updateLoginState() {
        viewModelScope.launch {
            loginState.value = sbCasinoUserHelper.isLoggedIn
        }
    }

    fun updateScreen(parcel: SeriRedirectionParcel) {
        viewModelScope.launch {
            redirectionChannel.send(parcel)
        }
    }

    fun dismiss() {
        viewModelScope.launch {
            dismissEvents.emit(Unit)
        }
    }

    fun logOut() {
        viewModelScope.launch {
            logOutEvents.emit(Unit)
        }
    }

    fun navigateToLogin(redirectionParcel: SeriRedirectionParcel?) {
        viewModelScope.launch {
            loginNavigation.emit(redirectionParcel)
        }
    }

    fun navigateToRegister() {
        viewModelScope.launch {
            registerNavigation.emit(Unit)
        }
    }

    fun updateNotifications(enabled: Boolean) {
        viewModelScope.launch {
            notificationsUpdates.emit(enabled)
        }
    }

    fun proceedWithDetailsNavigation(campaignId: String) {
        viewModelScope.launch {
            // The caller gets no result here. The outcome shows up only as an emission on one of
            // the two navigation flows.
            getCampaignType(campaignId)
        }
    }

    private suspend fun getCampaignType(accountId: String) {
        val result = pandoraTournamentsUseCase.getCampaignType(accountId)
        // A non-success state, or a success with null data, ends here silently, and no navigation
        // event is emitted.
        if (result is ViewState.Success) {
            val pandoraTournamentsData = result.data
            if (pandoraTournamentsData != null) {
                decideNavigation(pandoraTournamentsData)
            }
        }
    }

    // SERI campaigns go to their own screen, every other campaign type to the generic one
    private fun decideNavigation(pandoraTournamentsData: PandoraTournamentsData) {
        viewModelScope.launch {
            if (pandoraTournamentsData.campaignType == CampaignType.SERI) {
                seriNavigation.emit(pandoraTournamentsData)
            } else {
                otherNavigation.emit(pandoraTournamentsData)
            }
        }
    }

}
