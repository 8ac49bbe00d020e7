/*
 * Runs one of many small, unrelated actions against a single target object, with an integer type
 * code choosing the action, so that one Function0 class can serve as a lazy initializer or
 * callback at several call sites. The caller fixes both the target and the type at construction.
 * invoke casts the target to the type that the code expects, then either calls a method and
 * returns Unit or computes and returns a value. If the target does not match its code, the cast
 * throws ClassCastException.
 */
package ag.obraria.virtualstadium.braleria.views

import renlaFen.presentation.RenlaFenSharedViewModel
import renlaFen.presentation.CardEvent
import renlaFen.presentation.fragment.RenlaFenModalFragment
import android.content.Intent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import casino.fragments.BetanoJackpotsOptedOutFragment
import casino.fragments.CasinoMissionDetailsFragment
import casino.fragments.CasinoProviderFragment
import casino.fragments.GameEntryPointFragment
import casino.fragments.LoyaltyHostFragment
import casino.viewModels.BetanoJackpotsInfoViewModel
import casino.viewModels.missions.details.MissionDetailsEvent
import casino.viewModels.missions.details.MissionDetailsIntent
import casino.viewholders.NavigationShortcutViewHolder
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.casino.gameplay.domain.model.GameNavigationTarget
import com.selrinix.casino.gameplay.presentation.GamePlayEffect
import com.selrinix.casino.model.enums.GameCloseReason
import common.activities.CommonActivity
import common.helpers.AppUtils
import common.helpers.TerritoryManager
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent2
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthAction
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.viewmodels.offersShell.ShellCommand
import common.views.betslip.BetslipView
import common.views.betslipbubble.BetslipBubbleComposeView
import gr.valdelor.sportsbook.adapters.HomeComponentsAdapter
import kotlinx.coroutines.DisposableHandle
import loyalty.analytics.LoyaltyWidgetAnalytics
import loyalty.ui.LoyaltyIntent
import analytics.SessionViewModel

/**
 * Shared initializer for several call sites; [type] selects which action runs against [target].
 */
class LazyInvoker(private val target: Any, private val type: Int) : Function0<Any?> {
/**
 * Null is returned only by code 0 when there is no store owner, by code 24, and by the fallback
 * branch when no home fragment is cached.
 */
override fun invoke(): Any? {
    val z = this.target
    when (this.type) {
        // Used by TelroTecView's lazy session view model holder. The owner is looked up through
        // the view tree, so a view that is not yet attached under an owner gets null instead of a
        // view model.
        0 -> {
            z as TelroTecView
            val owner = z.findViewTreeViewModelStoreOwner()
            if (owner != null) {
                return ViewModelProvider.create(owner)[SessionViewModel::class]
            }
            return null
        }

        1 -> {
            z as RenlaFenSharedViewModel
            z.onEvent(CardEvent.ExitEvent.INSTANCE)
            return Unit
        }

        2 -> {
            z as RenlaFenModalFragment
            z.dismiss()
            return Unit
        }

        7 -> {
            z as DisposableHandle
            z.dispose()
            return Unit
        }

        10 -> {
            z as BetanoJackpotsInfoViewModel
            z.onEvent(BetanoJackpotsInfoViewModel.Action.DismissClicked)
            return Unit
        }

        11 -> {
            z as BetanoJackpotsOptedOutFragment
            z.dismiss()
            return Unit

        }

        12 -> {
            z as CasinoMissionDetailsFragment
            val r = z.offersShellViewModel
            val vmRef1 = r
            val command = ShellCommand.Exit
            vmRef1.onEvent(command)
            return Unit
        }

        13 -> {
            z as CasinoProviderFragment
            // Stores true under this fixed key through the fragment's data store helper.
            z.defaultDataStoreHelper.addPreference(true, "filters_shortcuts_tooltip_shown")
            return Unit
        }

        14 -> {
            z as GameEntryPointFragment
            val vmRef = z.viewModel
            val analyticsEngine = vmRef.analyticsEngine
            val screenViewPage = vmRef.screenViewPage
            // Builds the analytics event with event_action set to the contribution tooltip value
            // and pageType taken from the view model's screen view page, then passes it to that
            // view model's analytics engine.
            val event = LoyaltyWidgetAnalytics()
            val eventAction = LoyaltyWidgetAnalytics.WidgetAction.CONTRIBUTION_TOOLTIP.value
            event.properties.putString("event_action", eventAction)
            event.properties.putString("pageType", screenViewPage.pageType)
            analyticsEngine.onEvent(event)
            return Unit
        }

        15 -> {
            z as LoyaltyHostFragment
            z.viewModel.onEvent(LoyaltyIntent.FetchLoyalty)
            return Unit
        }

        // The target must be the SelectTab subtype, because the second cast throws for any other
        // intent. Its id is returned inside a TabSelected event, not dispatched.
        16 -> {
            z as MissionDetailsIntent
            return MissionDetailsEvent.TabSelected((z as MissionDetailsIntent.SelectTab).id)
        }

        17 -> {
            z as NavigationShortcutViewHolder
            // A null result from list becomes an empty list.
            return z.itemView.resources.assets.list("")?.toList().orEmpty()
        }

        18 -> {
            z as GameOffersEntryPointBottomSheet
            z.handleBackPress(null)
            return Unit

        }

        19 -> {
            z as RelativeDateFormatter
            val target = z.resourceProvider.getString(com.betano.sportsbook.R.string.generic___today)
            return target
        }

        // The target must be the Lobby subtype. Its force flag chooses the reason: true gives
        // FORCE_LOBBY_REDIRECTION and false gives LOBBY_REDIRECTION. The ExitGame effect is
        // returned, not sent.
        20 -> {
            z as GameNavigationTarget
            return GamePlayEffect.ExitGame(
                if ((z as GameNavigationTarget.Lobby).force) {
                    GameCloseReason.FORCE_LOBBY_REDIRECTION
                } else {
                    GameCloseReason.LOBBY_REDIRECTION
                }
            )
        }

        // Index 0 with an offset of 40 gives 40f. Index 3 gives Float.MAX_VALUE whatever its
        // offset.
        21 -> {
            z as LazyGridState
            return if (z.firstVisibleItemIndex == 0) {
                z.firstVisibleItemScrollOffset.toFloat()
            } else {
                Float.MAX_VALUE
            }
        }

        22 -> {
            z as CommonActivity
            z.userHelper2.refresh()
            return Unit
        }

        23 -> {
            z as MutableFloatState
            return z.floatValue
        }

        24 -> {
            (z as TerritoryManager).onConfigurationFailed()
            return null
        }

        25 -> {
            z as TwoFactorAuthViewModel
            z.onEvent(TwoFactorAuthEvent2.OnSupportClicked)
            return Unit
        }

        26 -> {
            z as UnicoFaceAuthViewModel
            z.onEvent(UnicoFaceAuthAction.OnAuthenticateButtonClicked)
            return Unit
        }

        27 -> {
            z as BetslipView
            // Each listener is notified in list order. With no listeners, nothing happens.
            for (listener in z.listeners) {
                listener.onDataChanged()
            }
            return Unit
        }

        28 -> {
            z as BetslipBubbleComposeView
            return z.checkFabState()
        }

        else -> {
             // Every code not matched above lands here and expects a HomeComponentsAdapter,
             // including 3 to 6, 8, 9, negatives and anything above 28.
             z as HomeComponentsAdapter
            val r = z.cachedHomeFragment
            if (!(r == null )) {
                r.trackBetMentorOpen(z.sbCasinoUserHelper)
                return Unit
            }
            return null
        }
        }
    }
}
