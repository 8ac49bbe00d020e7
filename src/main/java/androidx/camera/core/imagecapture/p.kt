/*
 * A Runnable that performs one of several UI or service actions chosen by tag, each on a target
 * cast to the type that action needs. Tags 6, 8, 9 and 11 to 15 have their own branches; any other
 * tag falls through to the BetSlip fetch.
 */
package androidx.camera.core.imagecapture

import android.view.View
import android.view.accessibility.AccessibilityEvent
import arch.navigation_actions.NavigationAction
import casino.fragments.TournamentFragment
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.contracts.restart.restartNow
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.MultiActionFunction
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.H
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.a0
import common.activities.BaseCommonActivity
import common.fragments.ThunderbiteFragment
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowHelper
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetSlipCallback
import gr.valdelor.sportsbook.helpers.BetSlipDtoCallback
import gr.valdelor.sportsbook.models.options.BetSlipOptions

class p(
    @JvmField val target: Any, @JvmField val tag: Int
)
    : Runnable {

    override fun run() {
        when(tag){
            6 -> (target as TournamentFragment).setAppBarDraggable(true)
            8 -> {
                val it = (target as H)
                // If the layout manager is null or the item at Q has no laid-out view, view is
                // null and neither the focus request nor the accessibility event happens.
                val view = it.c_4.layoutManager?.findViewByPosition(it.Q)
                view?.requestFocus()
                view?.sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_VIEW_FOCUSED
                )
            }
            9 -> (target as a0).i_3.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            11 -> {
                (target as BaseCommonActivity).appRestarter.restartNow(AppRestarter.Source.BASE_COMMON_ACTIVITY)
            }
            12 -> (target as ThunderbiteFragment).callback?.close()
            13 -> (target as MultiActionFunction).invoke()
            14 -> IDnowTensorFlowHelper.d(target as IDnowTensorFlowHelper)
            15 -> {
                val activity = target as SbActivity
                // Authentication starts only when no navigation action is pending and no
                // LAST_ACTION is stored; otherwise the activity's pending flag is cleared instead.
                if (activity.navigationActionHolder.currentAction() is NavigationAction.NoAction
                    && activity.preferencesManager.store.getString("LAST_ACTION", null) == null
                )
                    activity.authenticator.authenticate(activity, "MitId")
                else activity.activityState.isPending = false
            }
            else -> {
                // Fresh options are filled from the slip's state. The fetch is then issued with
                // two callbacks built on the same slip, tagged 1 and 2.
                val slip = target as BetSlip
                val options = BetSlipOptions()
                slip.populateOptions(options)
                slip.service.fetchBetSlip(options, BetSlipCallback(1, slip), BetSlipDtoCallback(2, slip))
            }
        }
    }
}
