/*
 * Wraps a target object and an integer id into a zero-argument function whose call runs one of
 * many unrelated actions on that target, chosen by the id. Each branch casts the target to the
 * type its id expects, so the id and the target must be paired when the object is built; a
 * mismatched pair throws ClassCastException. Branches that act only for side effects return Unit,
 * while the rest return a value read or built from the target. The object holds nothing beyond its
 * two fields, so it can be invoked any number of times.
 */
package ag.obraria.virtualstadium.braleria.views

import renlaFen.presentation.fragment.RenlaFenModalFragment

import android.view.inputmethod.BaseInputConnection

import androidx.camera.camera2.internal.compat.d0
import androidx.camera.video.e0
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.navigation.NavDeepLink

import arena.presentation.entry.StarArenaFragment
import arena.presentation.entry.StarArenaIntent
import arena.presentation.screens.listing.ListingScreenIntent
import arena.presentation.screens.listing.ListingScreenViewModel

import casino.fragments.BetanoJackpotsWinFragment
import casino.fragments.CasinoFiltersV2Fragment
import casino.fragments.LoyaltyHostFragment
import casino.fragments.TournamentFragment
import casino.viewModels.missions.details.IMissionDetailsVM
import casino.viewModels.missions.details.MissionDetailsAction
import casino.viewModels.missions.details.MissionDetailsState

import com.betano.sportsbook.R
import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.raltefen.kds.view.components.tooltipXmlComponent.TooltipAutoDisplay
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.casino.gameplay.domain.model.GameplayEvent
import com.selrinix.casino.gameplay.presentation.GameplayEffect
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController
import com.selrinix.logging.Logger
import com.selrinix.navigation.nav3.NavBackStack
import com.selrinix.sentinel.domain.models.DeviceInfo
import com.selrinix.sentinel.domain.provider.DeviceInfoProvider
import com.selrinix.ui.utils.pager.PagerStateHolder

import common.fragments.GenericGamesContainerFragment
import common.helpers.TerritoryManager

import analytics.ChatViewModel

/**
 * Both fields are exposed as plain JVM fields and are fixed at construction, so an instance always
 * runs the same branch on the same target.
 */
class DispatchingInvoker(@JvmField val target: Any, @JvmField val dispatchId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (dispatchId) {
            0 -> {
                val chatView = target as TelroTecView
                // If the view has no ViewModelStoreOwner in its tree, for example before it is
                // attached, the branch returns null and no ViewModel is obtained; otherwise the
                // provider returns the ChatViewModel scoped to that owner, creating it only on
                // first request.
                chatView.findViewTreeViewModelStoreOwner()?.let { owner ->
                    ViewModelProvider.create(owner)[ChatViewModel::class]
                }
            }
            // The callback is nullable, so nothing runs when it is unset, and the branch still
            // returns Unit.
            1 -> {
                (target as RenlaFenModalFragment).inputState?.invoke()
                Unit
            }
            4 -> {
                (target as TextDragObserver).onCancel()
                Unit
            }
            10 -> {
                val fragment = target as StarArenaFragment
                fragment.viewModel.onEvent(StarArenaIntent.ActionClicked)
                Unit
            }
            11 -> {
                (target as ListingScreenViewModel).onEvent(ListingScreenIntent.LoadMore)
                Unit
            }
            12 -> BetanoJackpotsWinFragment.extractWin(target as BetanoJackpotsWinFragment)
            13 -> {
                (target as CasinoFiltersV2Fragment).dismiss()
                Unit
            }
            14 -> e0(target as TournamentFragment, 8)
            15 -> {
                // The state is cast to the concrete MissionDetailsState, so any other state
                // implementation throws here.
                val state = (target as IMissionDetailsVM).state as MissionDetailsState
                val missionId = state.uiModel.data.mission.missionId
                // A null mission id is replaced with an empty string so that the banner action is
                // always built.
                MissionDetailsAction.LocalizedBanner(missionId ?: "")
            }
            16 -> {
                (target as LoyaltyHostFragment).openHowToPlay()
                Unit
            }
            18 -> {
                val tooltip = target as TooltipAutoDisplay
                val handler = tooltip.handler
                // Pending callbacks are removed while the references are still held; clearing the
                // fields first would leave queued runnables unreachable, and they could still fire
                // after dismissal.
                tooltip.showRunnable?.let { handler.removeCallbacks(it) }
                tooltip.hideRunnable?.let { handler.removeCallbacks(it) }
                tooltip.showRunnable = null
                tooltip.hideRunnable = null
                tooltip.tooltipView.dismiss()
                // The listener is notified only after both callbacks are cancelled and the tooltip
                // is dismissed.
                tooltip.onAutoShown.invoke()
                Unit
            }
            19 -> {
                (target as RelativeDateFormatter).resourceProvider.getString(
                    R.string.generic___tomorrow
                )
            }
            20 -> {
                val controller = target as GameWebViewController
                // The web view is paused only while the controller reports it is not ready; a
                // ready controller is left running.
                if (!controller.isReady) {
                    controller.webView.onPause()
                }
                Unit
            }
            21 -> {
                val relativeUrl = (target as GameplayEvent.MyAccount).relativeUrl
                GameplayEffect.NavigateToUrl(relativeUrl)
            }
            22 -> (target as PagerStateHolder).pagerState.l()
            23 -> (target as FirebaseRemoteConfigValue).asBoolean()
            // Returns a Boolean rather than Unit, so the caller can read whether the back stack
            // can go back.
            25 -> (target as NavBackStack<*>).canGoBack()
            26 -> {
                val buildInfo = (target as DeviceInfoProvider).buildInfo
                val platform = buildInfo.platform()
                val platformVersion = buildInfo.platformVersion()
                val sdkVersion = buildInfo.sdkVersion()
                val appName = buildInfo.appName()
                val appVersion = buildInfo.appVersion()
                // Host is read as a property while the other fields come from method calls; the
                // constructor takes the values positionally in exactly this order.
                val host = buildInfo.host
                val ipAddress = buildInfo.ipAddress()
                val network = buildInfo.network()
                DeviceInfo(
                    platform,
                    platformVersion,
                    sdkVersion,
                    appName,
                    appVersion,
                    host,
                    ipAddress,
                    network
                )
            }
            // The state value must be a Number, e.g. an Int of 3 yields 3.0f; any other value type
            // throws ClassCastException.
            27 -> ((target as State<*>).value as Number).toFloat()
            28 -> {
                val fragment = target as GenericGamesContainerFragment
                Logger.log(4, "GenericGameContainer", "VelveTec after geolocation fail action")
                // Posting defers the runnable to the view's message queue; when the fragment has
                // no view, nothing is posted and only the log entry remains.
                fragment.view?.post(d0(fragment, 8))
                Unit
            }
            else -> {
                (target as TerritoryManager).cachedConfiguration
                    ?.optaPerformConfig
                    ?.highlightsPollingIntervalMillis
                    ?: 120000L
            }
        }
    }
}
