/*
 * Packs many unrelated zero-argument callbacks into one Function0 type. The integer a picks a
 * branch, and b and c are the two captured values, which each branch casts to the types it
 * expects. Most branches either forward an event built from c to a callback in b or call into a
 * view model, service or fragment held in b. A few compute and return a value instead, such as an
 * event name, bet counters or an analytics effect. A selector that does not match the runtime
 * types of b and c fails with a ClassCastException at the first cast.
 */
package androidx.compose.foundation.pager

import evdeNex.ui.models.BonusRewardUiItem
import casino.viewModels.GenericGameViewModel
import common.fragments.GenericGameFragment
import common.helpers.SessionState2
import common.helpers.analytics.chat.ChatEvent2
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthAction
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthState
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.smartpicks.model.SmartPickAction
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ag.obraria.virtualstadium.datasdk.model.k0
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEffect
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotViewModel
import gr.valdelor.sportsbook.betcopilot.ui.model.SmartPickComponent
import gr.valdelor.sportsbook.betslip.ui.state.BetslipFragmentViewModel
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.helpers.BetslipRefreshTask
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.BetCounters
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetSelection
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.followers.FollowersEvent
import social.followers.presentation.models.FollowersTabUiModel
import social.profile.presentation.models.ProfileUiModel
import social.profileSettings.presentation.model.ProfileSettingsItem
import social.ui.components.posts.common.PostsEvent

/**
 * Zero-argument action whose behaviour is selected by [a], operating on the captured values [b] and [c].
 */
class g(b: Any?, c: Any?, a: Int) : Function0<Any?> {
    /**
     * Selector read by invoke: the values 1 to 20 pick named branches, and any other value falls
     * through to the else branch.
     */
    val a: Int = a
    val b: Any? = b
    val c: Any? = c

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch returns Unit unless it produces a value: case 6 returns null, and cases 7,
        // 13 and 14 return their computed result.
        when (a) {
            1 -> {
                (b as Function1<Any?, Any?>).invoke((c as BonusRewardUiItem).reward)
                return Unit
            }
            2 -> {
                val genericGameFragment = b as GenericGameFragment
                val effect = c as GenericGameViewModel.Effect
                val viewModel = genericGameFragment.viewModel
                // Does nothing when the fragment has no view model. Otherwise the effect must be a
                // ShowGameLaunchAlert, because the cast throws for any other effect, and its alert
                // type is acknowledged.
                if (viewModel != null) {
                    val alertType = (effect as GenericGameViewModel.Effect.ShowGameLaunchAlert).alertType
                    viewModel.onEvent(GenericGameViewModel.Event.GameLaunchAlertAcknowledged(alertType))
                }
                return Unit
            }
            3 -> {
                val onEvent = b as Function1<Any?, Any?>
                val value = c as androidx.compose.foundation.text.k
                // onEvent receives the result of androidx.activity.q built from the value, not the
                // raw value itself.
                onEvent.invoke(androidx.activity.q(value, 22))
                return Unit
            }
            4 -> {
                val viewModel = b as UnicoFaceAuthViewModel
                val fromTryAnotherWay = (c as UnicoFaceAuthState).fromTryAnotherWay
                // Only fromTryAnotherWay comes from the state; the second flag of OnCloseClicked
                // is fixed to false.
                viewModel.onEvent(UnicoFaceAuthAction.OnCloseClicked(fromTryAnotherWay, false))
                return Unit
            }
            5 -> {
                (b as Function1<Any?, Any?>).invoke(DashboardEvent.RetrySpecificSection(c as DashboardSection.RewardsSlider))
                return Unit
            }
            6 -> {
                val marketSelectionViewHolder = b as LiveEventAdapter.MarketSelectionViewHolder
                val marketViewModel = c as MarketViewModel
                val liveEventAdapter = marketSelectionViewHolder.adapter
                // Hands the market's pre-event offers, together with the adapter's live event, to
                // the adapter-level callback.
                liveEventAdapter.preEventOffersCallback.invoke(marketViewModel.preEventOffers, liveEventAdapter.liveEvent)
                return null
            }
            7 -> {
                val betCopilotViewModel = b as BetCopilotViewModel
                val mapper = betCopilotViewModel.analyticsEventMapper
                val inputEvent = c as BetCopilotEvent.InputEvent
                // Only builds the analytics effect from the input event; whoever invokes this
                // receives the effect and handles it.
                val analyticsEvent = mapper.map(inputEvent)
                return BetCopilotEffect.SendAnalyticsEvent(analyticsEvent)
            }
            8 -> {
                val smartPickComponent = b as SmartPickComponent
                val function1 = c as Function1<Any?, Any?>
                val action = smartPickComponent.card.action
                // Only OpenEvent actions lead to a link click; any other action type is ignored.
                val openEvent = if (action is SmartPickAction.OpenEvent) action else null
                if (openEvent != null) {
                    function1.invoke(BetCopilotEvent.OnEventLinkClick(openEvent.eventId, false))
                }
                return Unit
            }
            9 -> {
                (b as Function1<Any?, Any?>).invoke((c as FloatingMessage).id)
                return Unit
            }
            10 -> {
                val betslipFragmentViewModel = b as BetslipFragmentViewModel
                val betslipDto = c as BetslipDto
                val betSlip = betslipFragmentViewModel.betSlip
                // Queues a refresh task for this dto and runs the queue right away. After that,
                // the floating message with the fixed id is dismissed.
                betSlip.enqueueTask(BetslipRefreshTask(betSlip, betslipDto))
                betSlip.taskQueue.execute()
                betslipFragmentViewModel.floatingMessagesStateHolder.dismiss("betslip_swipe_delete_undo_message")
                return Unit
            }
            11 -> {
                val liveEventFragment = b as LiveEventFragment
                val str = c as String
                // When chat is disabled, it returns before tracking, the session reset and
                // showChat.
                if (!liveEventFragment.isChatEnabled()) {
                    return Unit
                }
                val eventData = liveEventFragment.eventData
                // With no eventData only the tracking is skipped; the session flag, the user id
                // and showChat still run.
                if (eventData != null) {
                    val detailsViewModel = liveEventFragment.detailsViewModel
                    val sportId = eventData.sportId
                    val eventName = eventData.eventName
                    detailsViewModel.trackChatEvent(ChatEvent2.Factory.create("Enter", sportId, str, "-", eventName))
                }
                // Resets a flag held in shared static session state before the chat opens.
                SessionState2.isSessionEnded = false
                liveEventFragment.themeHelper.setUserId(str)
                liveEventFragment.showChat()
                return Unit
            }
            12 -> {
                (b as Function1<Any?, Any?>).invoke(c as TopEventsUiState.EmptyState)
                return Unit
            }
            13 -> {
                val betLegItem = b as BetLegItem
                val betCardDataProviders = c as BetCardDataProviders
                // The name is resolved in three steps: the name from participants, then the
                // provider's details for eventId formatted with nameFormat, then
                // fallbackEventName. Example: with no participant name and a provider that returns
                // null for this eventId, the result is fallbackEventName.
                var eventName = betLegItem.eventNameFromParticipants
                if (eventName == null) {
                    val eventDetails = betCardDataProviders.eventDetailsProvider.invoke(betLegItem.eventId)
                    eventName = eventDetails?.eventName(betLegItem.nameFormat)
                    if (eventName == null) {
                        eventName = betLegItem.fallbackEventName
                    }
                }
                return eventName
            }
            14 -> {
                val betCardDataProviders = b as BetCardDataProviders
                val betSelection = c as BetSelection
                // The provider result is cast to the non-null BetCounters type, so a null or a
                // different type throws here.
                return betCardDataProviders.betCountersProvider.invoke(betSelection.id) as BetCounters
            }
            15 -> {
                val function6 = b as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>?
                val promotionMarketUiModel = c as PromotionMarketUiModel
                // b is nullable in this branch, and when it is null nothing is invoked. The third
                // and fourth arguments are fixed; the rest come from the model.
                if (function6 != null) {
                    function6.invoke(
                        promotionMarketUiModel.eventId,
                        promotionMarketUiModel.sportId,
                        "",
                        false,
                        promotionMarketUiModel.index,
                        promotionMarketUiModel.analyticsTabNameLabel,
                    )
                }
                return Unit
            }
            16 -> {
                val service = b as ResponsibleGamingSelfExclusionService
                // The cast accepts only ShowDialogWithLink; any other SelfExclusionEffect throws.
                val link = (c as SelfExclusionEffect.ShowDialogWithLink).link
                service.onSelfExclusionEvent(SelfExclusionEvent.LinkClicked(link))
                return Unit
            }
            17 -> {
                val function1 = b as Function1<Any?, Any?>
                val type = (c as FollowersTabUiModel).type
                function1.invoke(FollowersEvent.OnErrorRefreshClicked(type))
                return Unit
            }
            18 -> {
                (b as Function1<Any?, Any?>).invoke((c as ProfileUiModel).profileId)
                return Unit
            }
            19 -> {
                val function1 = b as Function1<Any?, Any?>
                val postType = (c as HighlightsPostUiModel).postInfoUiModel.postType
                function1.invoke(PostsEvent.VideoHighlightPillItemClick(postType))
                return Unit
            }
            20 -> {
                (b as Function1<Any?, Any?>).invoke(c as ProfileSettingsItem)
                return Unit
            }
            else -> {
                (b as Function1<Any?, Any?>).invoke(c as k0)
                return Unit
            }
        }
    }
}
