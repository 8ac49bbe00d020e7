package ag.obraria.virtualstadium.braleria.views

import renlaFen.presentation.fragment.RenlaFenModalFragment

import android.view.inputmethod.BaseInputConnection

import androidx.activity.r
import androidx.camera.camera2.internal.compat.d0
import androidx.camera.video.e0
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.w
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

// R8-merged library lambdas that stood in DispatchingInvoker (moved unchanged; the served library jars hold them).
class DispatchingInvokerLibraryLambdas(@JvmField val target: Any, @JvmField val dispatchId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Side-effect branches return Unit and the rest return a value, so callers must cast the
        // Any? result to what the chosen id produces.
        return when (dispatchId) {
            2 -> r.a(target as r)
            3 -> {
                val node = target as LazyLayoutSemanticsModifierNode
                (node.p.f() - node.p.a()).toFloat()
            }
            5 -> {
                val view = (target as w).a
                BaseInputConnection(view, false)
            }
            6 -> {
                // Masking with 0x7fffffff7fffffff clears the sign bit of both 32-bit halves, so
                // negative and positive zero or NaN variants compare equal to the sentinel.
                val packedValue = (target as androidx.compose.foundation.text.selection.r).a()
                // true unless the packed value is the "unspecified" sentinel
                (packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
            }
            7 -> {
                val state = target as AnchoredDraggableState<*>
                Pair(state.e(), state.h.value)
            }
            8 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                controller.h().execute(e0(controller, 3))
                Unit
            }
            9 -> {
                val route = (target as NavDeepLink).a
                // A null route short-circuits to false before g0.v.g is consulted.
                route != null && NavDeepLink.v.g(route)
            }
            17 -> MutableMultiplePermissionsState.b(target as MutableMultiplePermissionsState)
            24 -> (target as MutableFloatState).d()
            else -> null
        }
    }
}
