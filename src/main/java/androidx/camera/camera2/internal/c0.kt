/*
 * Connects two listener interfaces to the object held in b, and each method casts b to the type it
 * needs. A selected casino game is opened through a GamesSectionFragment. Any fragment result logs
 * a dismissed deposit prompt on an SbActivity's analytics tracker.
 */
package androidx.camera.camera2.internal

import android.os.Bundle


import casino.interfaces.GameSelectionListener

import com.selrinix.casino.model.CasinoGameViewModel

import common.fragments.GamesSectionFragment
import common.helpers.analytics.betslip.BetslipEvent

import gr.valdelor.sportsbook.activities.SbActivity


/**
 * Shared callback implementation; [a] selects which behaviour applies and [b] holds the target object.
 */
class c0(o1: Any, i1: Int) : GameSelectionListener,
    androidx.fragment.app.FragmentResultListener {
    @JvmField
    val a: Int = i1

    @JvmField
    val b: Any = o1

    override fun onGameSelected(selectedGame: CasinoGameViewModel) {
        val fragment = b as GamesSectionFragment
        fragment.openGame(selectedGame)
    }

    /**
     * The key and bundle are not read, so every result delivered here counts as a dismissal.
     */
    override fun onFragmentResult(key: String, bundle: Bundle) {
        (b as SbActivity).analyticsTracker.trackEvent(BetslipEvent.DepositPrompt.Dismissed)
    }

}
