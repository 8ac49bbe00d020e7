/*
 * Packs many unrelated actions into one function object. The constructor fixes a target object and
 * an integer kind. Each invoke() call casts target to the type that kind expects, then either
 * returns a value read from it or triggers an action on it and returns Unit. Kinds 0, 5 and 11
 * through 27 each have their own branch, and every other kind falls to the branch that starts a
 * live chat. Nothing is cached, so each call repeats its lookup or action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ag.obraria.virtualstadium.datasdk.services

import renlaFen.presentation.LambdaDispatcher

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.text.AnnotatedString

import arena.presentation.components.player.PlayerProgressState

import evdeNex.ui.EvdeNexEvent

import casino.fragments.EvdeNexFragment
import casino.fragments.CasinoMissionDetailsFragment
import casino.fragments.RfsEligibilitiesFragment
import casino.fragments.VirtualsLobbyCasinoFragment
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewModels.virtualslobby.VirtualsLobbyEvent
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.appsflyer.starter.AppsFlyerStarter
import com.selrinix.contracts.AppContract

import common.fragments.virtuals.VirtualSportsFragmentV2
import common.helpers.analytics.virtuals.VirtualsAnalyticsEvent
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.operation.betmentor.BetMentorNotifier
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionItem
import common.services.responsible_gaming.top_banner.ui.TopBannerController
import common.services.responsible_gaming.top_banner.ui.TopBannerEvent
import common.services.responsible_gaming.top_banner.ui.TopBannerUiState
import common.services.responsible_gaming.top_banner.use_case.TopBannerUseCase
import common.unifiedchat.SunCoLiveChat

import javax.inject.Provider

/**
 * Runs one of several small callbacks, selected by [kind], against [target].
 */
class ActionInvoker(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * Each branch casts target to the type its kind expects, so a mismatched target throws
     * ClassCastException; branches that only trigger an action return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as ChatChannelImpl).insightsProvider.insights
            5 -> target as AnnotatedString
            // True while the progress value, read as a Float, is below 1.0f: 0.4 gives true, 1.0
            // gives false.
            11 -> ((target as PlayerProgressState).progress.d() as Number).toFloat() < 1.0f
            12 -> {
                (target as CasinoFiltersV2ViewModel).onEvent(CasinoFiltersV2ViewModel.Intent.CloseClicked)
                Unit
            }
            13 -> {
                (target as EvdeNexFragment).viewModel.onEvent(EvdeNexEvent.Dismiss)
                Unit
            }
            14 -> CasinoMissionDetailsFragment.missionArgs(target as CasinoMissionDetailsFragment)
            // Throws IllegalStateException if the fragment is not attached under a parent
            // fragment.
            15 -> (target as RfsEligibilitiesFragment).requireParentFragment()
            16 -> {
                (target as VirtualsLobbyCasinoFragment).viewModel.onEvent(VirtualsLobbyEvent.Refresh)
                Unit
            }
            17 -> {
                (target as GameOffersEntryPointBottomSheet).close(null)
                Unit
            }
            // Returns the raw localized template; no date is filled in here.
            18 -> (target as RelativeDateFormatter).context.getString(R.string.generic___yesterday_at)
            19 -> (target as AppsFlyerStarter).appsFlyerLib
            20 -> (target as Provider<*>).get() as AppContract
            // Each call asks the provider again, and the cast fails if it yields something other
            // than an AppContract.
            21 -> {
                val virtualSportsViewModel = (target as VirtualSportsFragmentV2).virtualSportsViewModel
                val tracker = virtualSportsViewModel.analyticsTracker
                // Both the event label and the sport type come from currentSportType(), which is
                // called once for each.
                val eventLabel = virtualSportsViewModel.currentSportType()
                val sportType = virtualSportsViewModel.currentSportType()
                // Stays null when no league is selected, and is passed on to the event as null.
                var leagueName: String? = null
                val league = virtualSportsViewModel.selectedLeague()
                if (league != null) {
                    leagueName = league.leagueName
                }
                tracker.track(
                    VirtualsAnalyticsEvent.create(
                        "ACCA_Bonus_Insurance",
                        "ACCA_Bonus_Insurance",
                        "Read More Click",
                        eventLabel,
                        leagueName,
                        sportType
                    )
                )
                Unit
            }
            22 -> {
                (target as TwoFactorAuthViewModel).onEvent(TwoFactorAuthEvent.Back)
                Unit
            }
            23 -> {
                (target as UnicoFaceAuthViewModel).onEvent(UnicoFaceAuthEvent.Retry)
                Unit
            }
            24 -> {
                // Every listener gets onRefresh in the order listeners() returns them; with no
                // listeners, the branch does nothing.
                for (listener in (target as BetMentorNotifier).listeners()) {
                    listener.onRefresh()
                }
                Unit
            }
            25 -> {
                val item = target as SelfExclusionItem
                val context = item.view.context
                // Fills the self-exclusion template with the app name first and the product's name
                // second.
                context.getString(
                    R.string.law___self_exclusion_with_product_name,
                    context.getString(R.string.app_name),
                    item.product.name
                )
            }
            // Wraps the banner from a use-case result in the visible UI state; any other result
            // type fails the cast.
            26 -> TopBannerUiState.Visible((target as TopBannerUseCase.Result.Banner).banner)
            // Sends Dismiss through the controller's action dispatcher rather than changing banner
            // state here.
            27 -> {
                (target as TopBannerController).actions.dispatch(TopBannerEvent.Dismiss)
                Unit
            }
            else -> {
                (target as SunCoLiveChat).start()
                Unit
            }
        }
    }
}
