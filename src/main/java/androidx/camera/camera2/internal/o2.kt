/*
 * A single Runnable that switches on the integer kind: each branch casts target to the type that
 * branch expects and performs one short action on it, such as scrolling a list to the top, sending
 * an analytics event, repositioning the betslip bubble or starting a background task. The instance
 * holds only its two constructor values, so callers can post it to a handler or executor without
 * extra setup. If target is not the type that the chosen branch casts to, run throws a
 * ClassCastException. Any kind without its own branch goes to the final branch.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.performance.Constants
import casino.viewholders.QuickFiltersViewHolder
import com.jaltalin.navigation.FragmentNavigator
import common.activities.CommonActivity
import common.activities.DialogCallback
import common.activities.SettingsActivity
import common.fragments.BalanceFragment
import common.helpers.AppUtils
import common.helpers.BetslipBubbleController
import common.helpers.analytics.settings.SettingsAnalytics
import common.helpers.extensions.addGlobalLayoutListener
import common.performance.LoadingTimeReporter
import common.themeKds.TooltipController
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowHelper
import de.valvidex.core.presentation.feature.automatic_capture.IDnowLNFragment
import gr.valdelor.sportsbook.adapters.CouponAdapter
import gr.valdelor.sportsbook.fragments.CouponFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.SportsSegmentedFragment
import gr.valdelor.sportsbook.fragments.UpcomingFragment
import gr.valdelor.sportsbook.listeners.BetslipTouchListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs one of several deferred actions on [target], selected by [kind].
 */
class o2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            7 -> {
                val context = target as Context
                // A new executor with zero core threads and at most one worker runs the task off
                // the calling thread. With a keep-alive of zero, the worker ends once the queue is
                // empty, so no thread stays alive after the single task.
                ThreadPoolExecutor(
                    0,
                    1,
                    0,
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue<Runnable>()
                ).execute(
                    androidx.activity.b_2(
                        context,
                        3
                    )
                )
                return
            }
            8 -> {
                (target as QuickFiltersViewHolder).binding.recyclerView.scrollToPosition(0)
                return
            }
            9 -> {
                (target as FragmentNavigator).isStateSaved = false
                return
            }
            14 -> {
                (target as DialogCallback).refreshUser()
                return
            }
            15 -> {
                val commonActivity = target as CommonActivity
                commonActivity.showError("CODE_10")
                return
            }
            16 -> {
                val settingsActivity =
                    target as SettingsActivity
                val analyticsTracker2 =
                    settingsActivity.analyticsTracker3
                val settingsAnalytics: AnalyticsEvent =
                    SettingsAnalytics()
                // The name and both properties are set before onEvent, so the tracker receives the
                // complete event: a Cancel action in the Odds Format category.
                settingsAnalytics.eventName = "Odds_Format"
                val properties = settingsAnalytics.properties
                properties.putString("event_action", "Cancel")
                properties.putString("event_category", "Odds Format")
                analyticsTracker2.onEvent(settingsAnalytics)
                return
            }
            17 -> {
                val balanceFragment = target as BalanceFragment
                // The callback is cleared first, so the fragment no longer holds it when the
                // navigator closes. A null navigator skips the close.
                balanceFragment.onHiddenCallback = null
                val navigator = balanceFragment.navigator
                navigator?.close()
                return
            }
            18 -> {
                val bubbleController = target as BetslipBubbleController
                val touchState = bubbleController.touchState
                val betslipTouchListener = bubbleController.touchListener
                val bubbleState = touchState.state
                // z is true only when a state exists and its selected odds text has non-whitespace
                // characters. A null state, null text or blank text gives false.
                val z: Boolean = bubbleState?.selectedOddsText?.isNotBlank() == true
                bubbleController.updateSelectionState(z)
                bubbleController.refreshBubble()
                val screenBounds = bubbleController.screenBounds
                // Index 0 of the returned size is the width and index 1 is the height, as the two
                // assignments below use them.
                val size = AppUtils.getScreenSize(betslipTouchListener.context)
                betslipTouchListener.screenBounds = screenBounds
                betslipTouchListener.screenWidth = size[0]
                betslipTouchListener.screenHeight = size[1]
                val view = bubbleController.bubbleView.view
                val view2 = betslipTouchListener.appBarView
                // The value 0 is View.VISIBLE, so height is 0 while the app bar is visible and the
                // app bar's height otherwise. Only the two top quarters add it to Y.
                var height = if (view2.getVisibility() == 0) 0 else view2.getHeight()
                val invoke = betslipTouchListener.viewProvider?.invoke()
                // height2 is the provided view's height only when that view exists and is visible.
                // Otherwise it is 0. For example, a visible 56 px view and downLeft.y of 1800 give
                // a bubble Y of 1744.
                val height2 = if (invoke != null && invoke.getVisibility() == 0) invoke
                    .getHeight() else 0
                // The bubble snaps to the corner of the quarter it is in. Left quarters take X
                // from the stored corner, and right quarters take X from maxXFor, computed for
                // this bubble view.
                when (betslipTouchListener.bubbleState.quarter) {
                    BetslipTouchListener.Quarter.UP_LEFT -> {
                        view.setX((betslipTouchListener.screenBounds.upLeft.x).toFloat())
                        view.setY((betslipTouchListener.screenBounds.upLeft.y + height).toFloat())
                    }
                    BetslipTouchListener.Quarter.UP_RIGHT -> {
                        view.setX(
                            betslipTouchListener.maxXFor(
                                view
                            )
                        )
                        view.setY((betslipTouchListener.screenBounds.upRight.y + height).toFloat())
                    }
                    BetslipTouchListener.Quarter.DOWN_RIGHT -> {
                        view.setX(
                            betslipTouchListener.maxXFor(
                                view
                            )
                        )
                        view.setY((betslipTouchListener.screenBounds.downRight.y - height2).toFloat())
                    }
                    BetslipTouchListener.Quarter.DOWN_LEFT -> {
                        view.setX((betslipTouchListener.screenBounds.downLeft.x).toFloat())
                        view.setY((betslipTouchListener.screenBounds.downLeft.y - height2).toFloat())
                    }
                }
                // The state is read again after repositioning, and odds are shown only when a
                // state exists. With no state, the bubble keeps whatever it showed before.
                val bubbleState2 = touchState.state
                if (bubbleState2 != null) {
                    val bubbleView = bubbleController.bubbleView
                    val legCount = bubbleState2.legCount
                    bubbleView.showOdds(
                        bubbleState2.formattedOdds,
                        legCount,
                        bubbleState2.selectedOddsText,
                        bubbleState2.selectedLegCount,
                        bubbleState2.isRestricted
                    )
                }
                return

            }
            19 -> {
                val tooltipController = target as TooltipController
                val view = tooltipController.anchorView
                // The measured values are read but not used.
                if (view.getWidth() > 0) {
                    view.getWidth()
                } else {
                    view.getResources().getDisplayMetrics().density
                }
                // The anchor's width or density is read and not used. position() alone decides
                // where the tooltip goes.
                tooltipController.position()
                return
            }
            20 -> {
                IDnowTensorFlowHelper.b(target as IDnowTensorFlowHelper)
                return
            }
            21 -> {
                IDnowLNFragment.a2(target as IDnowLNFragment)
                return
            }
            22 -> {
                val couponFragment = target as CouponFragment
                val couponAdapter = couponFragment.couponAdapter
                // pendingUpdate stops a second item from being appended. Once it is true, later
                // runs leave the list alone until something resets the flag. A null adapter does
                // nothing.
                if (couponAdapter != null && !couponAdapter.pendingUpdate) {
                    couponAdapter.pendingUpdate = true
                    couponAdapter.items10.add(CouponAdapter.CouponItem(3, null))
                    // The item goes at the end, so its position is the new count minus one. For
                    // example, 4 existing items give position 4.
                    couponAdapter.notifyItemInserted(
                        couponAdapter.getItemCount() - 1
                    )
                }
                return
            }
            23 -> {
                val leagueFragment = target as LeagueFragment
                leagueFragment.leagueList.scrollToPosition(0)
                return
            }
            24 -> {
                (target as SportsSegmentedFragment).syncSelectedSegment()
                return
            }
            25 -> {
                val upcomingFragment =
                    target as UpcomingFragment
                val view = upcomingFragment.getView()
                // getView is null when the fragment has no view, and then no loading-time listener
                // is attached.
                if (view != null) {
                    // The listener reports the SPORTS_UPCOMING loading time to the fragment's
                    // performance manager through a global layout listener on the view.
                    addGlobalLayoutListener(
                        view,
                        LoadingTimeReporter(
                            upcomingFragment.performanceManager,
                            Constants.Screen.SPORTS_UPCOMING,
                            null
                        )
                    )
                }
                return
            }
            else -> {
                (target as androidx.compose.ui.tooling.g).invoke()
                return
            }
        }
    }
}
