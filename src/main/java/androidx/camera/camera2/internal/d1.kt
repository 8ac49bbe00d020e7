/*
 * Sends several listener callbacks to the object in b, casting it to the type each one needs, and
 * no method here reads a. A game selection opens the game on a GamesListFragment. A refresh
 * refreshes a CouponFragment's adapter if one exists. A fragment result forwards a positive
 * available_amount to a CollapsedBetslipViewModel. Activity results answer a MyAccountActivity's
 * file chooser: a picked URI or a cancel answers at once, and an OK result without data falls back
 * to the pending capture path.
 */
package androidx.camera.camera2.internal

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import casino.interfaces.GameSelectionListener

import com.selrinix.analytics.model.AnalyticsData
import com.selrinix.casino.model.CasinoGameViewModel

import common.activities.MyAccountActivity
import common.fragments.GamesListFragment

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.SpecialsAdapter
import gr.valdelor.sportsbook.betslip.model.BetslipIntent
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.fragments.CouponFragment
import gr.valdelor.sportsbook.fragments.SpecialFragment

/**
 * Shared callback implementation; [a] selects which behaviour applies and [b] holds the target object.
 * The library callbacks that R8 merged here moved to d1LibraryLambdas.
 */
class d1(o1: Any, i1: Int) : GameSelectionListener, ActivityResultCallback<Any?>,
    androidx.fragment.app.FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, SpecialsAdapter.SelectionListener {
    @JvmField
    val a: Int = i1

    @JvmField
    val b: Any = o1

    override fun onGameSelected(game: CasinoGameViewModel) {
        val fragment = b as GamesListFragment
        fragment.openGame(game)
    }

    override fun onActivityResult(result: Any?) {
        val activity = b as MyAccountActivity
        val activityResult = result as ActivityResult
        val companionId = MyAccountActivity.COMPANION_ID
        val resultCode = activityResult.resultCode
        val data = activityResult.data
        val client = activity.fileChooserClient
        if (client != null) {
            // Answers immediately when the result is not OK, or when an OK result carries a data
            // string. For example, resultCode 0 sends null, and -1 with a data string sends that
            // URI. Only an OK result with no data string goes on to the capture-path fallback.
            if (resultCode != -1 || data != null && data.dataString != null) {
                val uris = if (resultCode == -1 && data != null && data.dataString != null) {
                    arrayOf(Uri.parse(data.dataString))
                } else {
                    null
                }
                client.filePathCallback?.onReceiveValue(uris)
                // Cleared so that the same callback is not answered again.
                client.filePathCallback = null
                return
            }
            // An OK result without a data string uses the path held in pendingCapturePath instead.
            val capturePath = activity.pendingCapturePath
            if (capturePath != null) {
                val uris = arrayOf(Uri.parse(capturePath))
                // The client and the single capture URI are passed to o with 9, and that runnable
                // runs on the main looper after 2000 ms.
                Handler(Looper.getMainLooper())
                    .postDelayed(androidx.camera.camera2.internal.compat.o(client, uris, 9), 2000L)
            } else {
                // With no capture path there is nothing to deliver, so the chooser gets null and
                // the callback is released.
                client.filePathCallback?.onReceiveValue(null)
                client.filePathCallback = null
            }
        }
    }

    override fun onRefresh() {
        val adapter = (b as CouponFragment).couponAdapter
        if (adapter != null) {
            adapter.refresh()
        }
    }

    override fun onFragmentResult(key: String, bundle: Bundle) {
        val viewModel = b as CollapsedBetslipViewModel
        val companionId = SbActivity.COMPANION_ID
        val availableAmount = bundle.getDouble("available_amount")
        // Only strictly positive amounts are dispatched. A missing key reads as 0.0 from
        // Bundle.getDouble, so it is ignored like a zero amount.
        if (availableAmount > 0.0) {
            viewModel.dispatch(BetslipIntent.AvailableAmountReceived(availableAmount))
        }
    }

    override fun trackSelection(
        s: String,
        sportName: String,
        matchTitle: String,
        number: String,
        param: Boolean,
        item: String,
        format: AnalyticsData
    ) {
        b as SpecialFragment
    }
}
