/*
 * Packs many unrelated zero-argument callbacks into one class. invoke casts first and second to
 * the types the chosen kind needs, then forwards them to a callback, updates state, or builds and
 * returns a value. Several kinds run an action and then clear a boolean MutableState, and others
 * return an effect or navigation object for the caller to consume. Any kind other than 4, 5 and 7
 * to 23, such as 0 or 6, runs the analytics branch. Calls are independent, and the class holds
 * nothing beyond its three fields.
 */
package androidx.compose.ui.tooling

import ag.obraria.virtualstadium.datasdk.network.models.t0
import ag.obraria.virtualstadium.datasdk.services.SwitchingFunction0
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType

import app.compose.holders.AnalyticsTracker

import android.content.Context

import androidx.compose.runtime.MutableState

import casino.viewModels.GenericGameViewModel
import casino.viewModels.virtualslobby.VirtualLobbyAction
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoViewModel
import casino.viewModels.virtualslobby.VirtualsLobbyNavigation


import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.selrinix.casino.ui.uimodels.JackpotPool
import com.selrinix.logging.Logger3
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData
import com.selrinix.ui.utils.UiText
import com.bellera.sdk.internal.r0
import com.bellera.sdk.ui.screens.BelleraViewModel

import common.helpers.analytics.virtuals.VirtualLobbyGameEvent
import common.models.casinosessioninfo.ui.CasinoSessionInfo
import common.services.responsible_gaming.top_banner.service.TopBannerServiceImpl
import common.services.responsible_gaming.top_banner.ui.TopBannerEffect

import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.AnalyticsTextItem
import gr.valdelor.sportsbook.myBets.models.BetCounters
import gr.valdelor.sportsbook.myBets.models.BetSelection
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.seri.domain.RewardsError
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment
import gr.valdelor.sportsbook.viewholders.FieldMenuListener


import notificationCenter.features.customerMessages.data.repository.CustomerMessagesRepositoryImpl
import notificationCenter.features.customerMessages.data.repository.CustomerMessagesRepositoryImpl.PushCustomerCallback

import social.leaderboard.LeaderboardEffect
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.profile.presentation.ProfileAction
import social.profile.presentation.models.menu.MenuOptionWithData

import trivia.presentation.models.CasinoGamesRecommendation

/**
 * Parameterless lambdas that share one class; [kind] selects the body.
 */
class g(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    /**
     * Side-effect kinds return Unit. Kinds 5, 10, 13, 16 and 20 return the value they build or
     * fetch, so callers cannot assume Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // The retry callback receives the error state's myAccountSuffix value, not the error
            // state itself.
            4 -> {
                val onRetry = first as Function1<Any?, Any?>
                val retry = (second as GenericGameViewModel.ViewState.Failure.ErrorState)
                    .myAccountSuffix
                onRetry.invoke(retry)
                return Unit
            }
            5 -> {
                val viewModel = first as VirtualsLobbyCasinoViewModel
                val click = second as VirtualLobbyAction.VideoComponentClicked
                val videoComponent = click.videoComponent
                // A vendor id that does not parse as an int falls back to 0: "123" becomes 123,
                // while "abc" becomes 0.
                val vendorGameId =
                    videoComponent.vendorGameId.toIntOrNull() ?: 0
                // The four fields the video component does not provide get fixed defaults.
                val game = VirtualLobbyGameUIModel(
                    videoComponent.title,
                    videoComponent.previewImageUrl,
                    videoComponent.imageUrl,
                    videoComponent.gameId,
                    videoComponent.vendorId,
                    vendorGameId,
                    0,
                    "",
                    "",
                    ""
                )
                // The click is reported to analytics before the navigation value is returned, so
                // tracking happens even if the caller drops the result.
                viewModel.analyticsEngine.onEvent(
                    VirtualLobbyGameEvent.Companion.gameClicked(
                        game,
                        "",
                        click.origin
                    )
                )
                return VirtualsLobbyNavigation.NavigateToGame(game)
            }
            7 -> {
                val onClick = first as Function1<Any?, Any?>
                onClick.invoke(second as JackpotPool)
                return Unit
            }
            8 -> {
                val seenIds = first as SeenIdSet
                val id = second as String
                seenIds.markSeen(id)
                return Unit
            }
            9 -> {
                val data = first as BettingDialogData
                val dismiss = second as Function0<*>
                // The primary action runs before dismissal; if the action throws, dismiss is never
                // called.
                data.primaryAction.onClick.invoke()
                dismiss.invoke()
                return Unit
            }
            10 -> {
                val viewModel = first as BelleraViewModel
                val activityContext = second as Context
                // Returns whatever r0.a yields for this view model and context, unchanged.
                return r0.a(viewModel, activityContext)
            }
            11 -> {
                val dismiss = first as Function0<*>
                val show = second as MutableState<Boolean>
                // Dismiss runs first and the visibility flag is cleared afterwards; if dismiss
                // throws, the flag stays true.
                dismiss.invoke()
                show.value = false
                return Unit
            }
            12 -> {
                val refresh = first as SwitchingFunction0
                val navigate = second as Function1<Any?, Any?>
                // Refresh happens before navigation, and navigation always receives a t0 built
                // from 19.
                refresh.invoke()
                navigate.invoke(t0(19))
                return Unit
            }
            13 -> {
                val session = first as CasinoSessionInfo
                val service = second as TopBannerServiceImpl
                // The session figures are taken as they stand at call time, and the provider is
                // called again on each invocation.
                return TopBannerEffect.ShowSessionTimer(
                    session.sessionDurationInSeconds,
                    session.totalStakes,
                    session.netBalance,
                    service.provider.provide()
                )
            }
            14 -> {
                val actionConsumer = first as Function2<Any?, Any?, Any?>
                val item = second as BetslipBetBuilderLegItemUiModel
                // The second argument is always true, so this callback only ever reports one state
                // for the leg.
                actionConsumer.invoke(
                    item.id,
                    true
                )
                return Unit
            }
            15 -> {
                val onAction = first as Function1<Any?, Any?>
                val item = second as AnalyticsTextItem
                onAction.invoke(BetsAction.BetFilterClicked(item))
                return Unit
            }
            16 -> {
                val providers = first as BetCardDataProviders
                val selection = second as BetSelection
                // The cast fails if the counters provider returns anything other than BetCounters,
                // null included.
                return providers.countersProvider.invoke(selection.id) as BetCounters
            }
            17 -> {
                val error = first as RewardsError
                val fragment = second as SeriBaseFragment
                // Errors of any other type are ignored, and a null view model also leaves nothing
                // to dismiss.
                if (error.type == RewardsError.ErrorType.DISMISS) {
                    val viewModel = fragment.getSeriViewModel()
                    viewModel?.dismiss()
                }
                return Unit
            }
            18 -> {
                val listener = first as FieldMenuListener
                val show = second as MutableState<Boolean>
                // onApply runs before the flag is cleared; if it throws, the flag stays true.
                listener.onApply()
                show.value = false
                return Unit
            }
            19 -> {
                val repository = first as CustomerMessagesRepositoryImpl
                val callback = second as PushCustomerCallback
                val hubHelper = repository.hubHelper
                // Takes this callback out of the hub's consumer collection. The warning is logged
                // whether or not the callback was present.
                hubHelper.pushMessageConsumers.remove(callback)
                Logger3.logWarn(4, "NotificationCenter", "Unregistered customer messages consumer")
                return Unit
            }
            20 -> {
                val message = first as UiText.ResourceText
                val type = second as ToastType
                // Returns the effect without emitting it, leaving delivery to the caller.
                return LeaderboardEffect.ShowToastMessage(message, type)
            }
            21 -> {
                val consumer = first as Function1<Any?, Any?>
                val section = second as LeaderboardRankListUiModel
                // The consumer receives only the section id, not the section model.
                consumer.invoke(section.id)
                return Unit
            }
            22 -> {
                val onAction = first as Function1<Any?, Any?>
                val menuItem = second as MenuOptionWithData
                onAction.invoke(ProfileAction.OnMenuItemClick(menuItem))
                return Unit
            }
            23 -> {
                val onPlayGame = first as Function1<Any?, Any?>
                val game = second as CasinoGamesRecommendation.Game
                onPlayGame.invoke(game.id)
                return Unit
            }
            else -> {
                // Every kind not matched above ends up here. The event is tracked first, and then
                // the expand flag is set to true.
                val analytics = first as AnalyticsTracker
                val expand = second as MutableState<Boolean>
                analytics.track(AnalyticEventType.ExpandBetInsightsClick)
                expand.value = true
                return Unit
            }
        }
    }
}
