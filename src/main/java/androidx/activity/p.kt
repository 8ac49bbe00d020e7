/*
 * Runs one action per call, chosen by the integer code a and applied to the object b, which run
 * casts to the type that code expects. Codes 5, 8, 9, 11 and 13 to 25 each map to one target type.
 * Every other value, including 10, 12 and 18, falls to the else branch, which treats b as a
 * CountDownLatch and counts it down. If the code and the target do not match, run throws
 * ClassCastException.
 */
package androidx.activity

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.internal.compat.d0
import androidx.compose.foundation.pager.g
import casino.activities.CasinoActivity
import casino.views.bonus.NotificationBehavior
import com.raltefen.kds.view.components.tooltipXmlComponent.TooltipAutoDisplay
import com.selrinix.android_utils.keyboardUtils.hideKeyboard
import common.activities.BaseCommonActivity
import common.activities.LoginActivity
import common.fragments.BalanceFragment
import common.helpers.AppUtils
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowHelper
import de.valvidex.core.presentation.feature.intro.IDnowIntroFragment
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotTooltip
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.CouponFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.MultibetFragment
import gr.valdelor.sportsbook.homepage.HomeFragment
import java.util.concurrent.CountDownLatch

/** Runs one of several posted actions, chosen by [a], on the target object [b]. */
class p(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            // Asks the input method service to show the soft keyboard for this view, with no
            // flags.
            5 -> (b as View).run {
                (context.getSystemService("input_method") as InputMethodManager)
                    .showSoftInput(this, 0)

            }

            8 -> {
                val nav = b as CasinoActivity
                nav.socialLoginHelper.startLogin(nav, "MitId")
            }

            9 -> {
                with(b as NotificationBehavior) {
                    // Negative coordinates are clamped to 0. A view at x = -12 stores originalX =
                    // 0f, while one at x = 40 stores 40f.
                    originalX = if (view.x < 0) 0f else view.x
                    originalY = if (view.y < 0) 0f else view.y
                }
            }



            11 -> (b as TooltipAutoDisplay).run {
                // Clears pendingShow before showing the popup. When dismissable, a d0 task built
                // with code 5 is kept in scheduledTask and posted on handler after durationMs.
                pendingShow = null
                popup.show()
                if (dismissable) {
                    val hideTask = d0(this, 5)
                    scheduledTask = hideTask
                    handler.postDelayed(hideTask, durationMs)
                }
            }

            13 -> com.selrinix.logging.AppLogger.logError(
                (b as BaseCommonActivity).pendingMessage,
                "Should not be here"
            )

            14 -> with(b as LoginActivity) {
                setLoadingState(false)
            }

            15 -> BalanceFragment.animateProgress((b as BalanceFragment).userProgress, true)

            16 -> (b as g).invoke()
            17 -> IDnowTensorFlowHelper.m(b as IDnowTensorFlowHelper)


            19 -> IDnowIntroFragment.W1(b as IDnowIntroFragment)

            20 -> (b as BetCopilotTooltip).placeTooltip()

            21 -> (b as BetSlipFragment)
                .run {
                    // Does nothing when host is null. Otherwise it collapses the sheet held by
                    // host's val$a, then invokes its onWidthChanged callback.
                    if (host != null) {
                        AppUtils.logIssue("", "CODE_41")
                        host!!.`val$a`.sheet.collapse()
                        host!!.`val$a`.onWidthChanged.invoke()
                    }
                }

            22 -> with(b as CouponFragment) {
                // Each step is skipped when binding or couponAdapter is null. The refresh
                // indicator is turned on before events are requested.
                binding?.refreshLayout?.isRefreshing = true
                couponAdapter?.requestEventsForFilters()
            }


            23 -> (b as LeagueFragment)
                .run {
                    sportsViewModel.loadingEvent.l(true)
                    parentViewModel?.isLoading?.l(true)
                }

            24 -> (b as MultibetFragment)
                .run {
                    instance = false
                    // Sets instance to false, then hides the keyboard only while the fragment
                    // still has an activity.
                    activity?.hideKeyboard()
                }

            25 -> with(b as HomeFragment) {
                // Fetches the home page with the "HomeFragment" tag, refreshes it, then fetches
                // stories, in that order.
                viewModel.fetchHomePage("HomeFragment")
                viewModel.refreshHomePage()
                viewModel.fetchStories()
            }

            else -> (b as CountDownLatch).countDown()
        }
    }
}
