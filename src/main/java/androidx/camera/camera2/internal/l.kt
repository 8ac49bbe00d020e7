/*
 * Implements several single-method callback interfaces in one class, and each call site passes an
 * `l` wrapping the object the callback acts on. Bottom-bar events prepare the sportsbook
 * activity's lotto tutorial and flush its queued UI work. Refresh gestures reload balance or
 * missions data, and fragment results update either the game toggle or the bet slip's available
 * amount. The Rx action reconnects a SignalR connection. Methods share no state beyond the `owner`
 * and `kind` fixed at construction, and none of them checks that `kind` matches the interface
 * being called.
 */
package androidx.camera.camera2.internal

import android.os.Bundle
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import casino.enums.CasinoTabType
import casino.fragments.GameEntryPointFragment

import com.betano.sportsbook.R

import common.fragments.GenericGamesContainerFragment
import common.fragments.UnifiedBalanceFragment
import common.helpers.AppUtils
import common.helpers.analytics.betslip.BetslipEvent
import common.views.betslipbubble.BetslipBubbleView
import common.views.bottom_nav_bar.BottomNavEventHandler

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SbActivityRunnable
import gr.valdelor.sportsbook.activities.SbActivityTask
import gr.valdelor.sportsbook.betslip.model.BetslipAction2
import gr.valdelor.sportsbook.espresso.idling.SbBottomBarIdlingResource
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.BetSlipUpdateTask
import gr.valdelor.sportsbook.fragments.MissionsFragment
import gr.valdelor.sportsbook.listeners.BetslipTouchListener
import gr.valdelor.sportsbook.models.TutorialModel
import gr.valdelor.sportsbook.models.TutorialSequence
import gr.valdelor.sportsbook.viewModels.missions.HomeAction

import com.selrinix.logging.Logger3
import com.selrinix.signalr.SignalRConnection

import io.reactivex.rxjava3.functions.Action

import java.util.Collections
import java.util.Locale
import java.util.Timer

/**
 * One object serves many single-method callbacks. Each method casts `owner` to the type it
 * expects, and `kind` picks the branch where a method has more than one. A mismatched `owner` and
 * `kind` pair fails with ClassCastException when the callback fires. The library callbacks that R8
 * merged here moved to lLibraryLambdas.
 */
class l(@JvmField val owner: Any, @JvmField val kind: Int) : androidx.fragment.app.FragmentResultListener, Action, SwipeRefreshLayout.OnRefreshListener, BetslipTouchListener.SideChangeListener, BottomNavEventHandler {
    override fun onEvent() {
        val activity = owner as SbActivity
        val configuration = activity.configurationStore.get()
        // Skipped entirely when the configuration has no tabs, but the queued runnables below are
        // still flushed.
        if (configuration.tabs != null) {
            // only the first lotto tab decides whether the tutorial is shown
            for (tab in activity.casinoTabs()) {
                if (CasinoTabType.fromCode(tab.code) == CasinoTabType.LOTTO) {
                    // A null lotto configuration or a null flag counts as not under maintenance,
                    // so the tutorial is shown in those cases too.
                    if (configuration.lottoConfiguration?.betInvestUnderMaintenance != true) {
                        val casinoChip = activity.casinoChip
                        // Without the chip there is no anchor view, so no tutorial is shown.
                        if (casinoChip != null) {
                            activity.tutorialController.show(TutorialSequence(Collections.singletonList(TutorialModel(casinoChip.anchorView,
                                    activity.getString(R.string.sports___casino_chip_tab___lotto_tutorial_title),
                                    activity.getString(R.string.sports___casino_chip_tab___lotto_tutorial_description), null,
                                    SbActivityRunnable(activity, 1),
                                    SbActivityTask(activity, 1), true)),
                                    "lotto_sportsbook_tab_tutorial"))
                        }
                    }
                    // Leaves the loop after the first lotto tab, whether or not the tutorial was
                    // shown.
                    break
                }
            }
        }
        // The unlocked check skips taking the lock when nothing is queued, and the loop re-checks
        // under the lock.
        if (!activity.pendingUiRunnables.isEmpty()) {
            synchronized(activity.pendingUiRunnables) {
                while (!activity.pendingUiRunnables.isEmpty()) {
                    // removeAt(0) posts runnables in the order they were queued, and the list is
                    // empty when the block ends.
                    activity.runOnUiThread(activity.pendingUiRunnables.removeAt(0))
                }
            }
        }
        // Marked idle only after the tutorial request and the queued runnables have been handed
        // off.
        SbBottomBarIdlingResource.INSTANCE.setIdleState(true)
    }

    fun refreshIfVisible(shouldRefresh: Boolean) {
        val fragment = owner as GenericGamesContainerFragment
        // A collapsible container counts as visible only while its motion layout sits at its start
        // state. For example, a collapsible fragment in any other state skips the refresh even
        // when shouldRefresh is true.
        val isVisible = fragment.isAdded && fragment.visibilityTracker.isVisible &&
                (!fragment.isCollapsible || fragment.requireMotionLayout().currentState == fragment.requireMotionLayout().startState)
        if (shouldRefresh && isVisible) {
            fragment.refreshContent()
        }
    }

    override fun onSideChanged(isRightSide: Boolean) {
        (owner as BetslipBubbleView).isRightSide = isRightSide
    }

    override fun onRefresh() {
        when (kind) {
            // Kind 14 reloads the unified balance, and every other kind treats owner as a
            // MissionsFragment.
            14 -> {
                val fragment = owner as UnifiedBalanceFragment
                // A null binding or view model silently skips the matching step instead of
                // failing.
                fragment.binding?.swipeRefresh?.isRefreshing = true
                fragment.viewModel?.fetchBalance(true, true)
                fragment.viewModel?.fetchData()
            }
            else -> {
                (owner as MissionsFragment).requireViewModel().onAction(HomeAction.OnRefresh)
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            // Kind 9 applies a toggle visibility sent by another fragment, and any other kind
            // handles an available-amount result for the bet slip.
            9 -> {
                val fragment = owner as GameEntryPointFragment
                // The default 8 equals View.GONE, so a result without the key hides the toggle.
                fragment.binding?.toggleView?.visibility = bundle.getInt("BUNDLE_KEY_TOGGLE_VIEW", 8)
            }
            else -> {
                val fragment = owner as BetSlipFragment
                val availableAmount = bundle.getDouble("available_amount")
                // getDouble returns 0.0 when the key is missing, so a missing, zero or negative
                // amount leaves the bet slip untouched.
                if (availableAmount > 0.0) {
                    val selectionState = fragment.viewModel.pendingSelection()
                    if (selectionState != null) {
                        selectionState.availableAmount = availableAmount
                        // The store is optional, and the selection state is still updated locally
                        // when it is absent.
                        if (fragment.betslipStore != null) {
                            val ids = Collections.singletonList(selectionState.selection.id)
                            fragment.betslipStore?.dispatch(BetslipAction2.UpdateAvailableAmount(ids, availableAmount))
                        }
                        val betslipView = fragment.betslipView
                        betslipView.pendingNoSweatWarning = null
                        betslipView.stakeView().setNoSweatWarningData(null)
                        val formattedAmount = AppUtils.formatAmount(availableAmount, 0, 2, Locale.getDefault())
                        fragment.viewModel.availableAmountApplied = true
                        fragment.betslipView.setLoading(false)
                        // A cancelled java.util.Timer cannot schedule again. A fresh Timer
                        // therefore replaces it before the update task is scheduled with zero
                        // delay on that timer's own thread.
                        fragment.timer.cancel()
                        Timer().also { fragment.timer = it }.schedule(BetSlipUpdateTask(fragment, selectionState, formattedAmount), 0)
                        fragment.viewModel.trackEvent(BetslipEvent.Details.Kind.AVAILABLE_AMOUNT)
                    }
                }
            }
        }
    }


    /**
     * Ignores `kind`, so any `l` used as an Action must wrap a SignalRConnection.
     */
    override fun run() {
        val connection = owner as SignalRConnection
        Logger3.log(4, "SignalR_v2", "Reconnect")
        connection.reconnect()
    }
}
