package ag.obraria.virtualstadium.datasdk.services

import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.navigation.fragment.NavHostFragment
import casino.activities.CasinoActivity
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.CasinoContract
import casino.viewModels.CasinoFiltersV2ViewModel
import coil.compose.AsyncImagePainter
import com.betano.sportsbook.R
import com.selrinix.casino.gameplay.presentation.GamePlayEffect
import com.selrinix.casino.gameplay.presentation.slice.launch.LaunchEvent
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent
import com.selrinix.contracts.SuspendingAction
import common.enums.BetslipBonusTokenType
import common.geo.sentinel.GeoSentinelMonitor
import common.services.responsible_gaming.top_banner.ui.TopBannerEvent
import common.services.responsible_gaming.top_banner.ui.TopBannerStateHolder
import common.viewmodels.offersShell.NavEvent
import common.views.eventactions.views.EventActionsView
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.betting.ui.bookcode.BettingBookCodeBottomSheet
import gr.valdelor.sportsbook.helpers.BetslipBonusHelper
import gr.valdelor.sportsbook.helpers.SbBottomSheetHelper
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import javax.inject.Provider
import org.koin.core.parameter.parametersOf

// R8-merged library lambdas that stood in SwitchingFunction0 (moved unchanged; the served library jars hold them).
class SwitchingFunction0LibraryLambdas(val receiver: Any, val switch: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Branches are keyed by value, not position, so 6/7 and 26/27/28 appearing out of order is
        // harmless; any switch not listed falls to the else branch.
        when (switch) {
            1 -> {
                val node = this.receiver as ScrollableNode
                return node.n_2
            }
            2 -> {
                val state = this.receiver as PagerState
                val isScrolling = state.k.a()
                val q = state.q
                // Target page: the current page when not scrolling; otherwise an explicitly
                // requested page if q.v() is not -1; otherwise move on one page (when m() holds)
                // once the offset l() passes the threshold, else stay on k().
                return state.j(
                    if (!isScrolling) {
                        state.k()
                    } else if (q.v() != -1) {
                        q.v()
                    } else if (Math.abs(state.l())
                        >= Math.abs(Math.min(state.n_2.I1(androidx.compose.foundation.pager.t0.a), state.p() / 2.0f) / state.p())
                    ) {
                        if (state.m()) state.e + 1 else state.e
                    } else {
                        state.k()
                    }
                )
            }
            3 -> {
                val adapter = this.receiver as androidx.compose.foundation.text.input.internal.p
                val context = adapter.a.getContext()
                // "input_method" is the system service name that maps to InputMethodManager, which
                // makes the cast valid.
                val systemService = context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            4 -> {
                val _draggableState = this.receiver as AnchoredDraggableState<Any?>
                val firstState = _draggableState.l_2
                val fallbackState = _draggableState.g_4
                var value: Any? = firstState.value
                // A non-null l_2 value wins; only when it is null is the value derived from the
                // offset, and a NaN offset falls back to g_4's value without calling c.
                if (value == null) {
                    val d2 = _draggableState.j.d()
                    if (!d2.isNaN()) {
                        value = _draggableState.c(d2, 0.0f, fallbackState.value)
                    } else {
                        value = fallbackState.value
                    }
                }
                return value
            }
            5 -> {
                val span = this.receiver as androidx.compose.ui.text.platform.style.d
                val sizeState = span.c
                // 9205357640488583168L is the packed "unspecified" size
                return if ((sizeState.value as androidx.compose.ui.geometry.h).a != 9205357640488583168L
                    && !androidx.compose.ui.geometry.h.f((sizeState.value as androidx.compose.ui.geometry.h).a)
                ) {
                    span.a.b((sizeState.value as androidx.compose.ui.geometry.h).a)
                } else {
                    null
                }
            }
            7 -> {
                val transition = this.receiver as Transition<*>
                return transition.h()
            }
            6 -> {
                val navHostFragment = this.receiver as NavHostFragment
                // Building the controller needs a context, so this throws before the fragment is
                // attached.
                val context = navHostFragment.getContext()
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navHostController = androidx.navigation.p0(context)
                // Controller owner and ViewModel store are set before any navigator is added or
                // state restored.
                navHostController.o(navHostFragment)
                val viewModelStore = navHostFragment.getViewModelStore()
                navHostController.p(viewModelStore)
                val navController = navHostController.b
                val navigatorProvider = navController.s_3
                val requireContext2 = navHostFragment.requireContext()
                val childFragmentManager = navHostFragment.getChildFragmentManager()
                navigatorProvider.a(androidx.navigation.fragment.b_2(requireContext2, childFragmentManager))
                val navigatorProvider2 = navController.s_3
                val requireContext3 = navHostFragment.requireContext()
                val childFragmentManager2 = navHostFragment.getChildFragmentManager()
                var idRes = navHostFragment.getId()
                // 0 and -1 mean the fragment has no usable id, so the fragment navigator falls
                // back to nav_host_fragment_container as its container.
                if (idRes == 0 || idRes == -1) {
                    idRes = R.id.nav_host_fragment_container
                }
                navigatorProvider2.a(androidx.navigation.fragment.h(requireContext3, childFragmentManager2, idRes))
                // Saved navigator state is restored before the graph is set, so the back stack
                // comes back instead of starting fresh.
                val bundle = navHostFragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState")
                if (bundle != null) {
                    navHostController.l(bundle)
                }
                val savedStateRegistry = navHostFragment.getSavedStateRegistry()
                // Registering the provider here makes the controller state get saved with the
                // fragment's next state save.
                savedStateRegistry.c("android-support-nav:fragment:navControllerState", androidx.navigation.fragment.k(navHostController))
                val bundle2 = navHostFragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId")
                if (bundle2 != null) {
                    navHostFragment.c = bundle2.getInt("android-support-nav:fragment:graphId")
                }
                val savedStateRegistry2 = navHostFragment.getSavedStateRegistry()
                savedStateRegistry2.c("android-support-nav:fragment:graphId", androidx.navigation.fragment.l(navHostFragment))
                // A graph id restored from saved state takes precedence over the one in arguments;
                // start destination arguments from the arguments bundle are used only on that
                // fallback path.
                if (navHostFragment.c != 0) {
                    navController.u(navHostController.c().b(navHostFragment.c), null)
                } else {
                    var anInt: Int
                    var bundle3: Bundle? = null
                    val arguments = navHostFragment.getArguments()
                    if (arguments != null) {
                        anInt = arguments.getInt("android-support-nav:fragment:graphId")
                    } else {
                        anInt = 0
                    }
                    if (arguments != null) {
                        bundle3 = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    // With no graph id anywhere the controller is returned without a graph,
                    // leaving it to be set later.
                    if (anInt != 0) {
                        navController.u(navHostController.c().b(anInt), bundle3)
                    }
                }
                return navHostController
            }
            8 -> {
                val extensionsLoader = this.receiver as androidx.window.layout.e
                return androidx.window.layout.e.e(extensionsLoader)
            }
            14 -> {
                val painter = this.receiver as AsyncImagePainter
                return painter.n.value as coil.request.g
            }
            17 -> {
                val lazyListState = this.receiver as LazyListState
                return lazyListState.j()
            }
            else -> null
        }
    }
}
