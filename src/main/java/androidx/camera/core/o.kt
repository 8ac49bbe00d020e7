/*
 * Runs one deferred action per instance. The constructor stores a target object and a selector
 * code, and run, called later by whoever receives this Runnable, casts the target to the type that
 * code expects and calls one method on it. Each code is tied to one target type, so a mismatched
 * pair fails with a ClassCastException only when run executes.
 */
package androidx.camera.core

import android.os.Process
import android.view.View
import android.view.ViewGroup
import common.activities.CommonActivity
import common.activities.LoginActivity
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.services.responsible_gaming.self_exclusion.ui.PanicEnhancedHeaderLayout
import common.viewmodels.MyAccountViewModel
import common.views.upcomingleague.LeaguePickerBottomSheet
import de.valvidex.core.presentation.capture.tensorflow.IDnowTFOverlayView
import de.valvidex.core.presentation.feature.automatic_capture.IDnowLNFragment
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import org.json.JSONArray

/**
 * Runnable that performs one of several small actions, selected by [a],
 * on the object held in [b].
 */
class o(
    @JvmField val b: Any,
    @JvmField val a: Int
) : Runnable {
    /**
     * No branch changes a or b, so every call repeats the same action and one instance may be
     * posted more than once.
     */
    override fun run() {
        when (a) {
            0 -> {
                // Android thread priorities get stronger as the value falls, so -3 runs the
                // wrapped Runnable above default priority on the current thread.
                Process.setThreadPriority(-3)
                (b as Runnable).run()
            }
            13 -> {
                val commonActivity = b as CommonActivity
                commonActivity.userHelper2.refresh()
            }
            14 -> {
                val loginActivity = b as LoginActivity
                loginActivity.setLoadingState(false)
            }
            15 -> {
                val myAccountViewModel = b as MyAccountViewModel
                myAccountViewModel.saveAndOpenDocument()
            }
            16 -> {
                val panicEnhancedHeaderLayout = b as PanicEnhancedHeaderLayout
                val layoutPanicEnhancedHeaderBinding =
                    panicEnhancedHeaderLayout.binding
                // Both view steps are skipped when the binding is null, yet the completion
                // callback below still fires.
                if (layoutPanicEnhancedHeaderBinding != null) {
                    layoutPanicEnhancedHeaderBinding.progressView.clearAnimation()
                }
                if (layoutPanicEnhancedHeaderBinding != null) {
                    layoutPanicEnhancedHeaderBinding.progressView.makeVisible()
                }
                panicEnhancedHeaderLayout.onProgressFinished.invoke()
            }
            17 -> {
                val msg = b as ViewGroup
                msg.makeGone()
            }
            18 -> {
                val leaguePickerBottomSheet = b as LeaguePickerBottomSheet
                val leagueHeaderAdapter = leaguePickerBottomSheet.adapter
                // The footer is only looked up when the adapter has a mapper, and only appended
                // when one is found; the adapter is refreshed in every case.
                if (leagueHeaderAdapter.mapper != null) {
                    val getLegalFooter =
                        LeagueAdapterMapper.getLegalFooter(leagueHeaderAdapter.items)
                    if (getLegalFooter != null) {
                        leagueHeaderAdapter.items.add(getLegalFooter)
                    }
                }
                leagueHeaderAdapter.notifyDataSetChanged()
            }
            19 -> {
                val iDnowTFOverlayView = b as IDnowTFOverlayView
                IDnowTFOverlayView.d(iDnowTFOverlayView)
            }
            20 -> {
                val iDnowLNFragment = b as IDnowLNFragment
                IDnowLNFragment.X1(iDnowLNFragment)
            }
            21 -> {
                val splashActivity = b as SplashActivity
                val string = "No Internet Connection"
                splashActivity.showError(string)
            }
            else -> {
                // Every code other than 0 and 13 through 21 lands here, so the target must be a
                // PreEventFragment. The event id held in its view model's state, possibly null, is
                // passed on for navigation.
                val fragment = b as PreEventFragment
                fragment.navigateToEventFragment(
                    fragment.getPreEventViewModel().eventIdHolder.state.value as String?
                )
            }
        }
    }
}
