/*
 * Routes one Function1 call to one of many screen, view model and helper callbacks, picked by the
 * integer kind given at construction. Each branch casts target and the argument o to the types it
 * expects, so a wrong target and kind pair throws ClassCastException at the first cast. Most
 * branches act for their side effects and return Unit. Others return a value: a new state copy, a
 * Boolean, a String or null, or a ChatResponse. Any kind without its own branch falls to the final
 * else, which expects a stake offer intent and state.
 */
@file:Suppress("ComposableNaming", "ktlint", "detekt")

package common.multiplefactorauth.twofactorauth

import BranoLio.ui.ResponseParser
import android.view.View
import androidx.camera.camera2.internal.o2
import androidx.compose.foundation.gestures.s0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import arch.navigation_actions.utils.panel.PanelType
import com.betano.sportsbook.R
import com.selrinix.push.api.PushProviderType
import com.selrinix.sportsbook.network.model.CashoutGuidelineDto
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.utils.enums.ParticipantType
import com.selrinix.utils.primitives.isNotNullOrEmpty
import common.helpers.analytics.missions.SbMissionsAnalytics
import common.helpers.extensions.animateView
import common.helpers.extensions.makeGone as hide
import common.helpers.extensions.makeVisible
import common.interfaces.UserHelperIf
import common.viewmodels.offersShell.RefetchEvent
import common.views.betslip.BetslipView
import common.views.chat.ScoreBoardViewData
import common.views.scoreboard.ScoreBoardView
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.MyDashboardMainFragment
import gr.valdelor.sportsbook.activities.RealityCheckCallback
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.betcopilot.data.mapper.ChatPayloadMapper
import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload
import gr.valdelor.sportsbook.betcopilot.data.model.RecommendationList
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotSelection
import gr.valdelor.sportsbook.betcopilot.domain.model.ChatResponse
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetAction
import gr.valdelor.sportsbook.databinding.FragmentCampaignPageBinding
import gr.valdelor.sportsbook.databinding.UnifiedHeaderBinding
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.HighlightsFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LeagueFragmentRunnable
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SportsbookSettingsHelper
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerTitleUiModel
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.models.MatchComboSelectionDto
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2
import gr.valdelor.sportsbook.preeventpage.PreEventParticipantNavigator
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum
import gr.valdelor.sportsbook.viewholders.hottab.HotTabViewHolder
import loyalty.customviews.common.tooltip.TooltipAnchorPosition
import loyalty.customviews.common.tooltip.TooltipArrowPosition
import loyalty.customviews.common.tooltip.TooltipOptions
import loyalty.customviews.common.tooltip.TooltipTheme
import loyalty.customviews.common.tooltip.TooltipVerticalPosition
import loyalty.customviews.common.tooltip.TooltipWindow
import loyalty.domain.model.TooltipInfo
import master.details.ui.DetailsState
import master.details.ui.MasterV2DetailsViewModel
import master.details.ui.overview.models.OverviewUiModel
import social.accountSettings.presentation.AccountSettingsState
import social.accountSettings.presentation.AccountSettingsViewModel
import social.onboarding.presentation.createAlias.ArticleState
import social.profile.domain.models.Profile
import social.profileSettings.presentation.actions.editAlias.EditAliasState
import telnoFen.sportsbook.ui.SportsStakeOfferIntent
import telnoFen.sportsbook.ui.StakeOfferState

/**
 * A single [Function1] that runs one of several callbacks, chosen by [kind], against [target].
 */
class DispatchLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    // Builds the bet copilot recommendations response for the given payload.
    constructor(mapper: ChatPayloadMapper, payload: ChatPayload) : this(payload, 7)

    /**
     * Needed for the unchecked generic casts of o to Map<String, Boolean> in kind 8 and to
     * List<Nothing> in kind 19.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // The kind chooses both the branch and the runtime types that target and o must have; no
        // branch checks a type before casting.
        when (kind) {
            0 -> {
                val viewModel = target as TwoFactorAuthViewModel
                // Kind 0 ignores o and returns the state that the two-factor view model builds.
                return viewModel.buildScreenState()
            }
            1 -> {
                val binding = target as UnifiedHeaderBinding
                val view = o as View
                val taxWithheldTitle = binding.taxWithheldTitle
                // The tooltip text comes from resources through the tapped view's context, while
                // the anchor is the binding's tax-withheld title.
                val text = view.context.getString(R.string.unified_header___tax_withheld_tooltip)
                val info = TooltipInfo(text, "", 0)
                val options = TooltipOptions(
                    TooltipVerticalPosition.BELOW_ANCHOR,
                    TooltipAnchorPosition.Default,
                    TooltipArrowPosition.CENTER,
                    TooltipTheme.CLOUD_BURST
                )
                // Shows the tooltip below the title, with its arrow centred, in the CLOUD_BURST
                // theme.
                TooltipWindow.show(TooltipWindow(taxWithheldTitle, info, options))
                return Unit
            }
            2 -> {
                val betslipView = target as BetslipView
                val action = o as FlexBetAction
                // Only passes the flex bet action on to the betslip view's own callback.
                betslipView.onFlexBetAction.invoke(action)
                return Unit
            }
            3 -> {
                val view = target as ScoreBoardView
                // Every registered listener gets the same selected tab and expanded flag, both
                // read from the view's current ui state; o is ignored.
                for (listener in view.listeners) {
                    listener.onScoreBoardClicked(view.uiState.selectedTab, view.uiState.expanded)
                }
                return Unit
            }
            4 -> {
                val fragment = target as MyDashboardMainFragment
                val broadcastEffect = o as RefetchEvent
                // Only a panel-scoped refetch for the OFFERS panel refreshes offers; any other
                // RefetchEvent is dropped.
                if (broadcastEffect is RefetchEvent.ForPanel && broadcastEffect.panelType == PanelType.OFFERS) {
                    fragment.viewModel.onEvent(DashboardEvent.RefreshOffers)
                }
                return Unit
            }
            5 -> {
                val callback = target as RealityCheckCallback
                val choice = o as Int
                val realityCheckHelper = callback.activity.realityCheckHelper
                // The shown flag is cleared before the branch, so it is reset whatever the choice
                // is.
                realityCheckHelper.isRealityCheckShown = false
                // A choice of 2 logs the user out with reason READY; any other value restarts
                // statusRequest, and does nothing if that request is null.
                if (choice == 2) {
                    realityCheckHelper.userHelper.logout(UserHelperIf.LogoutReason.READY)
                } else {
                    realityCheckHelper.statusRequest?.start()
                }
                return Unit
            }
            6 -> {
                val adapter = target as LiveEventAdapter
                val selection = o as SelectionUiData
                val viewModel = adapter.viewModel
                viewModel.onSelectionClick.invoke(selection)
                // Unlike most branches this one returns null instead of Unit.
                return null
            }
            7 -> {
                val payload = target as ChatPayload
                val betBuilderList = o as RecommendationList.BetBuilderList
                // Each null field becomes a default. For example, an eventId of "abc" fails
                // toLongOrNull and becomes 0L, and a null isLive becomes false.
                val betBuilders = betBuilderList.items.map { betBuilder ->
                    BetCopilotSelection.BetBuilder(
                        betBuilder.eventId?.toLongOrNull() ?: 0L,
                        betBuilder.title ?: "",
                        betBuilder.subtitle ?: "",
                        betBuilder.betBuilderId?.toString() ?: "",
                        betBuilder.odds ?: "",
                        betBuilder.url ?: "",
                        betBuilder.competitionName ?: "",
                        betBuilder.participants ?: emptyList(),
                        betBuilder.matchCombo ?: MatchComboSelectionDto(),
                        betBuilder.selections ?: emptyList(),
                        betBuilder.isLive ?: false
                    )
                }
                // isPartial is the inverse of isComplete, and the cast requires the payload to be
                // ComponentRecommendations.
                val isPartial = !(payload as ChatPayload.ComponentRecommendations).isComplete
                return ChatResponse(betBuilders = betBuilders, isPartial = isPartial)
            }
            8 -> {
                val fragment = target as BetSlipFragment
                val offers = o as Map<String, Boolean>
                // The safe call makes this a no-op while the betslip view model is null.
                fragment.betslipViewModel?.setOfferActivated(offers)
                return Unit
            }
            9 -> {
                val fragment = target as HighlightsFragment
                val type = o as String
                fragment.viewModel.selectType(type)
                return Unit
            }
            10 -> {
                val fragment = target as LeagueFragment
                val date = o as String?
                fragment.updateTelnoFenDate.invoke(date)
                return Unit
            }
            11 -> {
                val fragment = target as SportsFragment
                // The result is false only when there is no tab layout or it has zero tabs;
                // otherwise it is true, even if no league tab was refreshed.
                var refreshed = true
                val tabLayout = fragment.tabLayout
                if (tabLayout != null && tabLayout.tabCount > 0) {
                    fragment.refreshTabs()
                    // Walks positions from tabCount down to 0 inclusive. With three tabs that
                    // means positions 3, 2, 1 and 0.
                    for (position in fragment.tabLayout!!.tabCount downTo 0) {
                        val tabFragment = fragment.fragmentAt(position)
                        if (tabFragment is LeagueFragment) {
                            // Only league tabs that have an adapter, are not already refreshing
                            // and still have a view get the two runnables. These are posted to
                            // that view's queue and run in posting order.
                            if (tabFragment.leagueAdapter != null && !tabFragment.isRefreshing && tabFragment.view != null) {
                                tabFragment.view!!.post(o2(tabFragment, 23))
                                tabFragment.view!!.post(LeagueFragmentRunnable(tabFragment, 0))
                            }
                        }
                    }
                } else {
                    refreshed = false
                }
                return refreshed
            }
            12 -> {
                val fragment = target as SbMissionDetailsFragment
                val eventId = o as String
                // The pill tap is tracked every time, before the branch decides what to do.
                fragment.viewModel.trackDetailsAction(SbMissionsAnalytics.DetailsAnalytics.AnalyticsAction.EVENT_PILL)
                val viewModel = fragment.viewModel
                val endTime = viewModel.endTime
                // The event opens directly if the mission has ended (time left is zero or less),
                // if the user is not NOT_OPTED_IN, or if the mission needs no opt-in. For example,
                // a NOT_OPTED_IN user on a running mission that requires opt-in gets the dialog
                // instead.
                if (ResponseParser.timeUntil(viewModel.timeProvider, endTime) <= 0L ||
                    viewModel.userStatus != SbMissionUserStatus.NOT_OPTED_IN ||
                    !viewModel.mission.requiresOptIn
                ) {
                    fragment.viewModel.openEvent(eventId)
                } else {
                    val binding = fragment.binding
                    // When the binding is null nothing is shown or tracked, and the event is not
                    // opened.
                    if (binding != null) {
                        val composeView = binding.optInComposeView
                        composeView.e()
                        fragment.viewModel.trackOptInDialogAction(
                            SbMissionsAnalytics.OptInDialogAnalytics.AnalyticsAction.OPEN_DIALOG
                        )
                        // The opt-in dialog is rendered into optInComposeView as composable
                        // content built from the fragment and the tapped event id.
                        composeView.setContent(
                            composableLambdaInstance(1066141592, true, s0(fragment, eventId, 10)) as @Composable () -> Unit
                        )
                    }
                }
                return Unit
            }
            13 -> {
                val helper = target as SportsbookSettingsHelper
                val guideline = o as CashoutGuidelineDto
                // Replaces the stored cashout guideline with the received one.
                helper.cashoutGuideline = guideline
                return Unit
            }
            14 -> {
                val helper = target as PushNotificationHelper
                // The pending subscription is cleared before unsubscribing, whichever provider is
                // chosen.
                helper.pendingSubscription = null
                val providerFactory = helper.providerFactory
                val configuration = helper.configurationProvider.getConfiguration()
                // The provider falls back to NONE when the configuration or any field along the
                // chain is null, and the unsubscribe goes to the factory's handler for NONE.
                val provider = configuration?.pushNotificationProvider?.provider ?: PushProviderType.NONE
                providerFactory.forProvider(provider).unsubscribe()
                return Unit
            }
            15 -> {
                val uiModel = target as LeaguePickerTitleUiModel
                // The title tap calls the model's navigation callback and ignores o.
                uiModel.onTitleNavigateCallback.invoke()
                return Unit
            }
            16 -> {
                val fragment = target as LiveOverviewFragmentRefactoring
                val sportId = o as String
                var result: String? = null
                // The result is sportId when the selected tab is of type SPORTS, or the tab's
                // payload when that is a String. Otherwise it is null, which also covers having no
                // selected tab.
                val selectedTab = fragment.viewModel.adapter.selectedTab
                if (selectedTab != null) {
                    if (selectedTab.tabType == BadgeTabLayoutEnum.SPORTS) {
                        result = sportId
                    } else {
                        val payload = selectedTab.payload
                        if (payload is String) {
                            result = payload
                        }
                    }
                }
                return result
            }
            17 -> {
                val viewModel = target as BetsViewModelV2
                // Clears the pending bet by setting its observable value to null.
                viewModel.pendingBet.value = null
                return Unit
            }
            18 -> {
                val navigator = target as PreEventParticipantNavigator
                val participant = o as ParticipantDto
                val participantId = participant.participantId
                // Both the participant id and the URL must be non-empty; otherwise the tap does
                // nothing.
                if (!participantId.isNullOrEmpty() && participant.url.isNotNullOrEmpty()) {
                    val fragment = navigator.fragment
                    // The page always opens as a TEAM page, whatever the participant is. A missing
                    // name becomes "" and the last argument is null.
                    val type = ParticipantType.TEAM
                    val url = participant.url!!
                    val name = participant.name ?: ""
                    (fragment.activity as? SbActivity)?.dismissPopups()
                    fragment.viewModel.openParticipantPage(type, participantId, url, name, null)
                }
                return Unit
            }
            19 -> {
                val fragment = target as CampaignsFragment
                val rewards = o as List<Nothing>
                // requireContext throws if the fragment is not attached when the rewards arrive.
                fragment.rewardsHelper.consumeQueue(fragment.requireContext(), rewards)
                return Unit
            }
            20 -> {
                val fragment = target as LeaderboardFragment
                val isExpanded = fragment.viewModel.isExpanded
                // Flips the expanded flag each time it is called.
                isExpanded.value = !isExpanded.value
                return Unit
            }
            21 -> {
                val fragment = target as CampaignPageFragment
                val isLoading = o as Boolean
                (fragment.binding as FragmentCampaignPageBinding).secondaryRefresh.isRefreshing = false
                (fragment.binding as FragmentCampaignPageBinding).secondaryRefresh.isEnabled = !isLoading
                fragment.showLoading(isLoading)
                if (!isLoading) {
                    val viewLayout = (fragment.binding as FragmentCampaignPageBinding).viewLayout
                    viewLayout.makeVisible()
                    // The prediction slide-in runs at most once per fragment instance, because the
                    // flag is set right after it starts.
                    if (!fragment.isPredictionAnimated) {
                        val predictionLayout = (fragment.binding as FragmentCampaignPageBinding).predictionLayout
                        animateView(R.anim.slide_bottom_to_up, predictionLayout)
                        fragment.isPredictionAnimated = true
                    }
                } else {
                    val viewLayout = (fragment.binding as FragmentCampaignPageBinding).viewLayout
                    viewLayout.hide()
                }
                return Unit
            }
            22 -> {
                val viewModel = target as CampaignPageViewModel
                // The error is reported first, and loading is then hidden either way.
                viewModel.onError(o as ServerErrorException)
                viewModel.hideLoading()
                return Unit
            }
            23 -> {
                val viewHolder = target as HotTabViewHolder
                val scoreBoardViewData = o as ScoreBoardViewData.PreEventScoreBoardViewData
                // Forwards the pre-event scoreboard data to the view holder's click callback.
                viewHolder.onScoreBoardClick.invoke(scoreBoardViewData)
                return Unit
            }
            26 -> {
                val viewModel = target as MasterV2DetailsViewModel
                val state = o as DetailsState
                // The overview comes from the view model's current state with loading off, not
                // from the state passed in; every other field comes from the given state.
                return state.copy(overview = OverviewUiModel.withLoading(viewModel.currentState.overview, false))
            }
            27 -> {
                val viewModel = target as AccountSettingsViewModel
                val state = o as AccountSettingsState
                val article = viewModel.currentState.article
                // The loaded article is read from the view model's current state, and the copy is
                // made of the given state.
                return state.copy(articleState = ArticleState.Loaded(article))
            }
            28 -> {
                val profile = target as Profile
                val state = o as EditAliasState
                // Copies the state with its first positional field set to an empty string and its
                // second set to the profile's alias.
                return state.copy("", profile.alias)
            }
            else -> {
                // The fallback requires target to be a SelectOffer intent and returns the state
                // with that intent's offer selected.
                val intent = target as SportsStakeOfferIntent
                val state = o as StakeOfferState
                return state.copy(selectedOffer = (intent as SportsStakeOfferIntent.SelectOffer).offer)
            }
        }
    }
}
