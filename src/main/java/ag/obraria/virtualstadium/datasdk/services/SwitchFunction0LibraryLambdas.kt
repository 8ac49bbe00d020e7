package ag.obraria.virtualstadium.datasdk.services

import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.activity.ComponentActivity
import androidx.camera.camera2.internal.compat.t
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.o
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.util.Preconditions
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.datastore.core.MultiProcessCoordinator
import arena.presentation.components.player.PlayerProgressState
import casino.activities.CasinoActivity
import casino.fragments.EvdeNexFragment
import casino.fragments.GameInfoOnboardingFragment
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.CasinoEvent
import casino.viewholders.ProviderItemClick
import com.betano.sportsbook.R
import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.gameplay.presentation.slice.launch.LaunchState
import com.selrinix.casino.gameplay.regulatory.presentation.ActivityLimitsObserver
import com.selrinix.contracts.AppContract
import com.selrinix.rewards.loyalty.navigation.LoyaltyDestination
import com.selrinix.rewards.loyalty.navigation.LoyaltyNavigator
import com.selrinix.utils.format.url.UrlFormatter
import common.activities.ResponsibleGamingLinkClick
import common.geo.sentinel.SentinelGeoLocationHandler
import common.login.playerprotection.activity.usecase.ResponsibleGamingUseCase
import common.models.TopNotificationDto
import common.multiplefactorauth.twofactorauth.TwoFactorAuthAction
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.viewmodels.offersShell.OffersShellEvent
import common.viewmodels.offersShell.OffersShellTab
import gr.valdelor.sportsbook.MainNavGraphDirections
import java.io.File
import java.lang.reflect.Modifier
import javax.inject.Provider
import okhttp3.CacheControl
import org.koin.core.parameter.parametersOf

// R8-merged library lambdas that stood in SwitchFunction0 (moved unchanged; the served library jars hold them).
class SwitchFunction0LibraryLambdas(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {
    /**
     * Each kind casts target to one fixed type, so a kind paired with the wrong target throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> ComponentActivity.C1(target as ComponentActivity)
        2 -> {
            val dynamicRanges = androidx.camera.camera2.internal.compat.params.c.a(
                (target as androidx.camera.camera2.impl.c).g.value as t,
            )
            // This check runs after the conversion input is built and throws IllegalStateException
            // below API 33.
            Preconditions.checkState(
                Build.VERSION.SDK_INT >= 33,
                "DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or higher.",
            )
            dynamicRanges.a.c()
        }
        3 -> (target as androidx.camera.video.internal.workaround.a_2).c.o(34)
        4 -> {
            val transition = target as Transition<*>
            // The result is true whenever any one of the three conditions holds.
            transition.d.value != transition.a.a() || transition.h() || (transition.h_3.value as Boolean)
        }
        5 -> androidx.compose.ui.geometry.d((target as MagnifierNode).C)
        6 -> (target as PagerState).o()
        // A null value does not return null; it goes to the required-value handler instead.
        7 -> ((target as MutableState<*>).value as LayoutCoordinates?)
            ?: androidx.compose.foundation.internal.d.d("Required value was null.")
        8 -> {
            // The order of the steps matters: the new value is pushed to the callback before the
            // stored selection fields are updated and the handles are shown.
            val manager = target as TextFieldSelectionManager
            // Select the whole text
            val newValue = TextFieldSelectionManager.e(
                manager.o().a,
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.c.a(
                    0,
                    manager.o().a.text.length,
                ),
            )
            manager.c_4.invoke(newValue)
            val selection = newValue.b
            manager.w_2 = androidx.compose.ui.text.c1(selection)
            manager.u = androidx.compose.ui.text.input.d0.a(manager.u, null, selection, 5)
            manager.h(true)
            Unit
        }
        9 -> {
            val controller = target as CredentialProviderBeginSignInController
            controller.g().execute(androidx.activity.m(controller, 4))
            Unit
        }
        10 -> {
            val file = MergedFunction0(target as MultiProcessCoordinator, 4).invoke() as File
            var descriptor: ParcelFileDescriptor? = null
            try {
                // MODE_CREATE creates the file if it is absent, so this branch never fails just
                // because the file is missing.
                descriptor = ParcelFileDescriptor.open(
                    file,
                    ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE,
                )
                androidx.datastore.core.c0.a_2.a(descriptor!!)
            } finally {
                // The finally block closes the descriptor even when the call above throws, and
                // skips closing if open itself failed.
                descriptor?.close()
            }
        }
        11 -> {
            val loader = target as androidx.window.layout.e
            // getMethod throws NoSuchMethodException when the method is absent, instead of
            // returning false.
            val method = loader.b().getMethod("getSupportedWindowFeatures")
            // Both conditions must hold: the method must be public and must return the exact class
            // loaded here.
            Modifier.isPublic(method.modifiers) &&
                method.returnType == loader.a.loadClass("androidx.window.extensions.layout.SupportedWindowFeatures")
        }
        20 -> CacheControl.parse((target as coil.network.a_2).f)
        25 -> {
            val state = target as LazyGridState
            // True when the last item of the grid is visible
            val lastVisible = state.h().h().lastOrNull() as o?
            lastVisible != null && lastVisible.index == state.h().d() - 1
        }
        else -> null
    }
}
