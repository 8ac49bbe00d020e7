package androidx.camera.camera2.internal

import android.os.Bundle

import androidx.appcompat.widget.SearchView

import casino.interfaces.GameSelectionListener

import com.google.android.gms.tasks.OnSuccessListener
import com.selrinix.casino.model.CasinoGameViewModel

import common.fragments.GamesSectionFragment
import common.helpers.analytics.betslip.BetslipEvent

import gr.valdelor.sportsbook.activities.SbActivity


/**
 * Shared callback implementation; [a] selects which behaviour applies and [b] holds the target object.
 */
class c0(o1: Any, i1: Int) : OnSuccessListener<Any?>, GameSelectionListener,
    SearchView.l, androidx.fragment.app.FragmentResultListener {
    @JvmField
    val a: Int = i1

    @JvmField
    val b: Any = o1

    override fun onGameSelected(selectedGame: CasinoGameViewModel) {
        val fragment = b as GamesSectionFragment
        fragment.openGame(selectedGame)
    }

    override fun b() {
        val fragment = b as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.n
        val viewModel = fragment.b.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b_2
        // The stored query is cleared before a0 runs, so a0 sees the empty state rather than the
        // previous text.
        viewModel.x = ""
        viewModel.a0()
    }

    override fun onFragmentResult(key: String, bundle: Bundle) {
        (b as SbActivity).analyticsTracker.trackEvent(BetslipEvent.DepositPrompt.Dismissed)
    }

    override fun onSuccess(result: Any?) {
        when (a) {
            // Value 5 passes the result to the snapping callback, and every other value passes it
            // to the lifecycle target.
            5 -> (b as androidx.compose.foundation.gestures.snapping.i).invoke(result)
            else -> com.bellera.sdk.internal.j.a(b as androidx.lifecycle.compose.c, result)
        }
    }

}
