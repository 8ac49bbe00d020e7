/*
 * Drives a row of inflated tabs in a LinearLayout: it builds one view and one MainTabModel per
 * NavItem, slides the views in and out one after another with translationX animators, and tracks
 * progress in a State value. Entry and exit walk a list of views recursively. Each step animates
 * the list's head and posts the rest on that view. The last step either reselects the current tab
 * or runs the caller's runnable and notifies the visibility callback. Tab clicks go through
 * TabClickListener and end in selectTab, so selectedIndex and tabModels are shared between clicks
 * and animation. Both tab lists stay empty, and selectTab rejects every index, until the delayed
 * block in init has run.
 */
package common.views.bottom_nav_bar

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.selrinix.logging.Logger
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.views.bottom_nav_bar.chips.BottomNavChip
import gr.valdelor.sportsbook.activities.UnknownLinksListener
import gr.valdelor.sportsbook.models.MainTabModel

class CustomBottomNavBar(builder: Builder) {
    val layoutInflater: LayoutInflater = builder.layoutInflater
    val barLayout: LinearLayout = builder.mLayout
    val tabViews: MutableList<View> = mutableListOf()
    val tabModels: MutableList<MainTabModel> = mutableListOf()
    val items: ArrayList<NavItem> = builder.tabsIn
    var selectedIndex = builder.selectedIndex
    val themeDataStoreHelper: ThemeDataStoreHelper = builder.themeDataStoreHelper
    val direction = builder.direction
    /**
     * The sign sets the exit side: with the default distance 5000, RIGHT gives 5000 and tabs exit
     * to translationX -5000, while any other direction gives -5000 and tabs exit to +5000.
     */
    val slideDistance = builder.slideDistance * if (direction == RIGHT) 1 else -1

    // Reading it fails fast when the builder's product was never set.
    private val product: String = builder.product
    val telemetry = builder.telemetry
    val chipsBar = builder.chipsBar
    val visibilityListener = builder.listener
    val callback = builder.callback
    val hostActivity = builder.hostActivity
    val selectionGuard = builder.selectionGuard
    /**
     * Written by init, the animation chains, hideBar and the deferred reselect; isVisible,
     * hasTabViews, restoreBar and abortExitAnimation read it to decide what to do.
     */
    var state = State.INITIALIZED
    /**
     * Latest step posted by animateExit, kept so abortExitAnimation can remove it from the views;
     * each new step overwrites it, and it is not cleared when an exit finishes normally.
     */
    private var pendingExitStep: Runnable? = null
    /**
     * Caller's runnable for the exit in progress; abortExitAnimation runs it itself, because once
     * the step is removed the chain can no longer reach the final branch that would run it.
     */
    private var pendingHideRunnable: Runnable? = null

    /**
     * HIDDEN and ON_DISPLAY are the only settled values; every other value makes isVisible return
     * true.
     */
    enum class State {
        /** The initial state */
        INITIALIZED,

        /** Finished hiding */
        HIDDEN,

        /** Finished showing */
        ON_DISPLAY,

        /** Handling showing animations */
        ANIMATING_TO_DISPLAY,

        /** Handling hiding animations. */
        HIDING
    }

    /**
     * The main builder to construct the composite.
     */
    data class Builder(
        val layoutInflater: LayoutInflater,
        val mLayout: LinearLayout,
        val tabsIn: ArrayList<NavItem>,
        val themeDataStoreHelper: ThemeDataStoreHelper,
        val telemetry: BottomNavClickTelemetry
    ) {
        /**
         * Compared against the private RIGHT constant; any other value flips the exit and re-entry
         * order and the sign of slideDistance.
         */
        var direction = RIGHT
        var selectedIndex: Int = 0
        /**
         * Pixels each tab travels when exiting; the bar negates it when direction is not RIGHT.
         */
        var slideDistance: Int = 5000
        var chipsBar: BottomNavChip? = null
        var listener: BottomNavEventHandler? = null
        var callback: BottomNavVisibilityListener? = null
        lateinit var product: String
        var hostActivity: UnknownLinksListener? = null
        /**
         * Consulted on every tab click; when left null, clicks never change the selection.
         */
        var selectionGuard: BottomNavTabFilter? = null
    }

    init {
        // Build the tabs once the layout has been posted, then animate them in.
        barLayout.postDelayed({
            // Because of the 150 ms delay, tabViews and tabModels are empty until this runs, so
            // selectTab logs and returns and hasTabViews is false in the meantime.
            createTabViews()
            restoreSelectedTab()
            // Set before the first animateEnter; the initial entry walks tabViews in list order,
            // whereas startEnterAnimation reverses it for RIGHT.
            state = State.ANIMATING_TO_DISPLAY
            animateEnter(tabViews)
        }, 150)
    }

    /**
     * Selects the model at selectedIndex only when both a view and a model exist there; a builder
     * index past the last item selects nothing and logs nothing.
     */
    private fun restoreSelectedTab() {
        tabViews.getOrNull(selectedIndex)?.let {
            tabModels.getOrNull(selectedIndex)?.let {
                it.select(true)
            }
        }
    }

    /**
     * Clears both lists first so they stay index-aligned with items. For each item it inflates the
     * theme's layout without attaching it, hands the shared tabModels list to the new model, then
     * adds the view to barLayout and attaches a click listener that carries its index.
     */
    private fun createTabViews() {
        tabViews.clear()
        tabModels.clear()
        items.forEachIndexed { index, item ->

            // Create main tab view
            val tabLayout = MainTabModel.getLayoutFromType(themeDataStoreHelper)
            val tabView = layoutInflater.inflate(tabLayout, barLayout, false)
            tabViews.add(tabView)

            val model =
                MainTabModel().apply {
                    setupTab(
                        MainTabModel.TabSetupModel(
                            themeDataStoreHelper = themeDataStoreHelper,
                            tabView = tabView,
                            tabIndex = index,
                            tabModels = tabModels,
                            hostActivity = hostActivity,
                            barLayout = barLayout,
                            icon = item.iconId,
                            title = item.title,
                            info = "info",
                            selectedValue = false,
                        ),
                    )
                }
            // Added after setupTab, so during setup the shared list holds only the earlier tabs'
            // models.
            tabModels.add(model)
            (tabView as? ViewGroup)?.clipChildren = false
            barLayout.addView(tabView)
            (tabView as? ViewGroup)?.clipChildren = false
            (tabView.parent as ViewGroup).clipChildren = false
            tabView.setOnClickListener(TabClickListener(this, index))
        }
    }

    /**
     * Each call slides the head view to translationX 0 over 200 ms and posts itself with the
     * remaining views on that view. With three views the slides start at 0, 50 and 100 ms, and the
     * empty-list call comes at 300 ms, when the last 200 ms slide ends.
     */
    fun animateEnter(views: List<View>) {
        if (views.isEmpty()) {
            // When the chip bar can select, it is shown and slid to 0 over 100 ms and the reselect
            // waits 200 ms; otherwise the chip is left as it is and the reselect waits 100 ms.
            val delay = chipsBar?.takeIf { it.canSelect() }
                ?.let { c ->
                    updateChipsVisibility()
                    val v = c.chipView
                    ObjectAnimator.ofFloat(v, "translationX", 0f)
                        .apply {
                            duration = 100
                            addListener(SelectedIndexUpdater(this@CustomBottomNavBar))
                            start()
                        }
                    200L
                } ?: 100L

            Handler(Looper.getMainLooper())
                .postDelayed({ updateSelectedIndexAndMoveSelectedPills() }, delay)
            // Set at once; the posted reselect sets ON_DISPLAY again and then calls selectTab.
            state = State.ON_DISPLAY
        } else {
            state = State.ANIMATING_TO_DISPLAY
            // Copied so that removing the head leaves the caller's list, such as tabViews,
            // untouched.
            val toAnimate = views.toMutableList()
            val view = toAnimate.removeAt(0)
            state = State.ANIMATING_TO_DISPLAY
            val animator =
                ObjectAnimator.ofFloat(view, "translationX", 0f).apply {
                    duration = 200
                    start()
                }

            view.postDelayed(
                { animateEnter(toAnimate) },
                if (toAnimate.isNotEmpty()) {
                    50
                } else {
                    200
                },
            )
        }
    }

    /**
     * With a chip bar that is not enabled, the exit is skipped: the runnable runs at once and the
     * callback fires, but state keeps its current value. Otherwise tabs leave in list order for
     * RIGHT and in reverse order for any other direction.
     */
    fun hideBar(runnable: Runnable? = null) {
        val chips = chipsBar
        if (chips != null && !chips.isEnabled()) {
            runnable?.run()
            // The flag passed is whether a runnable was supplied.
            callback?.onVisibilityChanged(runnable != null)
            return
        }
        state = State.HIDING
        val toHide =
            if (direction == RIGHT) {
                tabViews.toMutableList()
            } else {
                tabViews.toMutableList().reversed()
            }

        animateExit(toHide, runnable)
    }

    /**
     * Mirrors animateEnter: it slides the head view to -slideDistance over 200 ms, saves the
     * posted continuation and the runnable for abortExitAnimation, and posts the next call 50 ms
     * later, or 200 ms after the last view. The empty-list call runs the runnable, notifies the
     * callback and marks the bar HIDDEN.
     */
    fun animateExit(
        views: List<View>,
        runnable: Runnable?,
    ) {
        if (views.isEmpty()) {
            runnable?.run()
            callback?.onVisibilityChanged(runnable != null)
            state = State.HIDDEN
        } else {
            state = State.HIDING
            val toAnimate = views.toMutableList()
            val view = toAnimate.removeAt(0)
            state = State.HIDING
            val animator =
                ObjectAnimator.ofFloat(view, "translationX", -slideDistance.toFloat()).apply {
                    duration = 200
                    start()
                }
            val step = Runnable {
                animateExit(
                    toAnimate,
                    runnable,
                )
            }
            pendingExitStep = step
            pendingHideRunnable = runnable
            view.postDelayed(
                step,
                if (toAnimate.isNotEmpty()) {
                    50
                } else {
                    200
                },
            )
        }
    }

    fun updateChipsVisibility() {
        chipsBar?.let { chipsBar ->
            val chipsView = chipsBar.chipView
            if (chipsBar.canSelect()) {
                chipsView.makeVisible()
            } else {
                chipsView.makeGone()
            }
        }
    }

    /**
     * Marks the bar as displayed and re-selects the current tab.
     */
    private fun updateSelectedIndexAndMoveSelectedPills() {
        state = State.ON_DISPLAY
        selectTab(selectedIndex)
    }

    /**
     * Checks if the navigation bar is neither settled on display nor hidden, i.e. it is still
     * initializing or in the middle of an animation.
     *
     * @return `true` while initializing, showing or hiding;
     * `false` once it is fully shown or fully hidden
     */
    fun isVisible(): Boolean = state != State.ON_DISPLAY && state != State.HIDDEN

    /**
     * True only once createTabViews has produced at least one view and state has left INITIALIZED.
     */
    fun hasTabViews(): Boolean = state != State.INITIALIZED && tabViews.isNotEmpty()

    /**
     * Selects the tab given by the index.
     *
     * @param i the index of the tab to select.
     */
    fun selectTab(i: Int) {
        // Checked against tabModels, so every index is rejected before the tabs exist.
        if (i < 0 || i > tabModels.lastIndex) {
            Logger.logInfo(4, "CustomBottomNavBar", "Tried to select tab out of bounds")
            return
        }
        // Example: with selectedIndex 1, selecting 2 deselects model 1 and selects model 2;
        // selecting the current index skips deselect and calls select(true) again.
        if (i != selectedIndex) {
            tabModels.getOrNull(selectedIndex)?.deselect()
            selectedIndex = i
        }
        tabModels.getOrNull(selectedIndex)?.select(true)
    }

    /**
     * Acts only while HIDING. The last exit step is removed from every tab, because it was posted
     * on whichever view animated last. The saved hide runnable then runs here, and re-entry
     * starts; the visibility callback is not notified on this path.
     */
    fun abortExitAnimation() {
        // Removes the pending exit step from the tabs, which stops the chained exit steps
        // before entering again.
        if (state == State.HIDING) {
            val step = pendingExitStep
            tabViews.forEach {
                // Only the chained exit step is removed; other posted work is kept.
                it.removeCallbacks(step)
            }
            val hideRunnable = pendingHideRunnable
            pendingExitStep = null
            pendingHideRunnable = null
            hideRunnable?.run()
            startEnterAnimation()
        }
    }

    /**
     * Enters in reverse list order for RIGHT and in list order otherwise, so the tab that left
     * last comes back first.
     */
    fun startEnterAnimation() {
        state = State.ANIMATING_TO_DISPLAY
        val views = if (direction == RIGHT) tabViews.toMutableList().reversed() else tabViews.toMutableList()
        animateEnter(views)
    }

    /**
     * A hidden bar re-enters. A displayed bar re-enters only if a tab or the selectable chip is
     * off its resting translationX of 0. A hiding bar aborts its exit. INITIALIZED and
     * ANIMATING_TO_DISPLAY are left alone.
     */
    fun restoreBar() {
        // Only enter if in hidden state
        if (state == State.HIDDEN) {
            Logger.logWarn(4, "CustomBottomNavBar", "Restoring bottom nav bar (starting enter animation)")
            startEnterAnimation()
        } else if (state == State.ON_DISPLAY) {
            // Check if any views are moved off-screen - restore if needed
            val anyViewNeedsRestore = tabViews.any { it.translationX != 0f }
            if (anyViewNeedsRestore) {
                Logger.logWarn(4, "CustomBottomNavBar", "Restoring bottom nav bar (starting enter animation)")
                startEnterAnimation()
            } else if (chipsBar?.canSelect() == true) {
                // The !! holds because the check above proved the val chipsBar non-null.
                val chipsTranslationX = chipsBar!!.chipView.translationX
                if (chipsTranslationX != 0f) {
                    Logger.logWarn(4, "CustomBottomNavBar", "Restoring bottom nav bar (starting enter animation)")
                    startEnterAnimation()
                }
            }
        } else if (state == State.HIDING) {
            // Exit animation was interrupted - abort it
            Logger.logWarn(4, "CustomBottomNavBar", "Restoring bottom nav bar (aborting exit animation)")
            abortExitAnimation()
        }
    }

    companion object {
        private const val RIGHT = 1
    }
}
