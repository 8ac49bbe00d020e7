/*
 * Drives the game page's bottom bar from navigation states. A Showing state rebuilds the tab strip
 * from scratch. It first resets the bar's shared tabActions, favouriteActions, actionViews and
 * currentTooltip. It then picks at most five distinct action types, moving any overflow into a
 * More tab, and lays the tabs out either around a centred title or in a plain row. Finally it
 * fades and scales every child in with staggered delays. Hidden and Visible only toggle the
 * container's visibility and leave the built tabs as they are.
 */
package common.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.children
import casino.enums.GamePageMainAction
import casino.viewModels.delegate.gameBottomNavigationBar.GameBottomNavigationState
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.extensions.AnimationEndListener
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.views.BottomNavAnimationListener
import gr.valdelor.sportsbook.databinding.GamePageBottomNavigationBarTitleBinding
import kotlinx.coroutines.flow.FlowCollector

internal class GameBottomNavigationStateCollector(
    private val fragment: GenericGameFragment
) : FlowCollector<GameBottomNavigationState> {
    override suspend fun emit(value: GameBottomNavigationState) {
        when (value) {
            is GameBottomNavigationState.Showing -> {
                // Showing also makes the container visible again, undoing an earlier Hidden.
                fragment.binding?.container?.makeVisible()
                // With no bottom bar only the visibility changes and nothing is rebuilt.
                fragment.bottomNavBar?.run {
                    tabsContainerLayout.removeAllViewsInLayout()
                    // These collections are refilled below, so clearing them keeps actions and
                    // views from the previous state from lingering.
                    tabActions.clear()
                    favouriteActions.clear()
                    actionViews.clear()
                    // Both pending callbacks are removed before dismissing, so a delayed show
                    // cannot reopen a tooltip for a tab that is being removed.
                    currentTooltip?.let { tooltipData ->
                        tooltipData.pendingShow?.let { tooltipData.handler.removeCallbacks(it) }
                        tooltipData.scheduledTask?.let { tooltipData.handler.removeCallbacks(it) }
                        tooltipData.pendingShow = null
                        tooltipData.scheduledTask = null
                        tooltipData.popup.dismiss()
                    }
                    currentTooltip = null

                    val actions = value.actions
                    val title = value.title

                    // we must have at most 5 tabs - including the More button
                    // With more than 5 actions the first 4 are shown and the rest go into the More tab,
                    // unless the fifth one is Jackpots, in which case the first 5 are shown
                    actions.toList().distinctBy { it::class.java }.let { uniqueActions ->
                        if (uniqueActions.size <= 5) {
                            // The list was deduplicated by runtime class, so only the first action
                            // of each type counts. Five or fewer go straight in as tabs.
                            tabActions.addAll(uniqueActions)
                        } else {
                            // For example, with 7 unique actions and BetanoJackpots at index 4,
                            // the tabs are indices 0 to 4, and indices 5 and 6 go into neither
                            // tabActions nor favouriteActions.
                            if (uniqueActions.getOrNull(4) is GamePageMainAction.BetanoJackpots) {
                                tabActions.addAll(uniqueActions.take(5))
                            } else {
                                // For example, with 7 unique actions, indices 0 to 3 become tabs,
                                // 4 to 6 go into favouriteActions, and More becomes the fifth tab.
                                // More gets a copy of favouriteActions, so clearing that list on
                                // the next Showing does not empty it.
                                tabActions.addAll(uniqueActions.take(4))
                                favouriteActions.apply {
                                    addAll(uniqueActions.subList(4, uniqueActions.size))
                                }
                                tabActions.add(GamePageMainAction.More(favouriteActions.toList()))
                            }
                        }
                    }

                    // The local applyEnterAnimation captures and grows this value, so successive
                    // views start at 0, 80, 160 ms and so on.
                    var animationDelay = 0L
                    fun View.prepareForEnterAnimation() {
                        // Every child starts transparent and collapsed, and only the AnimatorSet
                        // below brings it back to full size.
                        alpha = 0f
                        scaleX = 0f
                        scaleY = 0f
                    }

                    fun View.applyEnterAnimation(animators: ArrayList<Animator>) {
                        // Each view gets three 400 ms animators with the same start delay: alpha
                        // with deceleration, and scaleX and scaleY with the default interpolator.
                        ObjectAnimator.ofFloat(this, View.ALPHA, 1f).apply {
                            duration = 400L
                            startDelay = animationDelay
                            interpolator = DecelerateInterpolator()
                        }.let { alpha ->
                            ObjectAnimator.ofFloat(this, View.SCALE_X, 1f).apply {
                                duration = 400L
                                startDelay = animationDelay
                            }.let { scaleX ->
                                ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f).apply {
                                    duration = 400L
                                    startDelay = animationDelay
                                }.let { scaleY ->
                                    animators.addAll(listOf(alpha, scaleX, scaleY))
                                }
                            }
                        }
                        animationDelay += 80L
                    }

                    // A non-blank title lays out tab 0, then the title, then tab 1. A blank or
                    // null title puts all tabActions in one row.
                    title?.let {
                        if (it.isNotBlank()) {
                            // Only the first two tab actions get views in the title layout; any
                            // further tabActions are left without a view.
                            val firstView = tabActions.getOrNull(0)
                            val secondView = tabActions.getOrNull(1)
                            val spacing = AppUtils.dpToPx(16)
                            // This dimension is used as the fixed width of each side tab, not as
                            // padding.
                            val padding = getDimensionFromResource(
                                dimenResId = R.dimen.casino__game_page_bottom_navigation_bar_static_tab_width,
                                view = tabsContainerLayout
                            ).toInt()

                            // construct widgets by order of left to right
                            fun createActionView(action: GamePageMainAction?, isFirst: Boolean) {
                                action?.let {
                                    val actionView = it.createView(inflater, tabsContainerLayout)
                                    actionView.prepareForEnterAnimation()
                                    actionView.setOnSafeClickListenerWithDelay {
                                        onClick(it)
                                    }
                                    (actionView.layoutParams as LinearLayout.LayoutParams).apply {
                                        // The left tab takes the outer start margin and the right
                                        // tab the outer end margin. Their fixed width and zero
                                        // weight leave the rest of the row to the title.
                                        if (isFirst) marginStart = spacing else marginEnd = spacing
                                        width = padding
                                        weight = 0f
                                    }
                                    tabsContainerLayout.addView(actionView)
                                    actionViews[it] = actionView
                                }
                            }

                            createActionView(firstView, isFirst = true)
                            GamePageBottomNavigationBarTitleBinding.inflate(
                                inflater,
                                tabsContainerLayout,
                                false,
                            ).apply {
                                root.prepareForEnterAnimation()
                                (root.layoutParams as LinearLayout.LayoutParams).apply {
                                    // A missing side tab is replaced by a margin of its width plus
                                    // spacing, so the title stays centred. For example, with no
                                    // second action, marginEnd = 16 dp in px + the static tab
                                    // width.
                                    marginStart = firstView?.let { 0 } ?: (spacing + padding)
                                    marginEnd = secondView?.let { 0 } ?: (spacing + padding)
                                    // Zero width with weight 1 lets the title fill whatever the
                                    // fixed-width tabs leave.
                                    width = 0
                                    weight = 1f
                                }
                                tvTitle.text = it
                                tabsContainerLayout.addView(root)

                            }
                            createActionView(secondView, isFirst = false)
                        } else {
                            // A blank title falls back to the same plain row as a null title.
                            val spacing = AppUtils.dpToPx(16)
                            tabActions.forEachIndexed { index, action ->
                                action.createView(inflater, tabsContainerLayout).apply {
                                    prepareForEnterAnimation()
                                    setOnSafeClickListenerWithDelay {
                                        onClick(action)
                                    }
                                    // Only the outer edges get the 16 dp margin. With a single
                                    // tab, index 0 matches first, so that tab gets only
                                    // marginStart.
                                    when (index) {
                                        0 -> {
                                            (this.layoutParams as ViewGroup.MarginLayoutParams).marginStart = spacing
                                        }
                                        tabActions.lastIndex -> {
                                            (this.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = spacing
                                        }
                                    }
                                    tabsContainerLayout.addView(this)
                                    actionViews[action] = this
                                }
                            }
                        }
                    } ?: run {
                        // A null title builds the same plain row as the blank-title branch above.
                        val spacing = AppUtils.dpToPx(16)
                        tabActions.forEachIndexed { index, action ->
                            action.createView(inflater, tabsContainerLayout).apply {
                                prepareForEnterAnimation()
                                setOnSafeClickListenerWithDelay {
                                    onClick(action)
                                }
                                when (index) {
                                    0 -> {
                                        (this.layoutParams as ViewGroup.MarginLayoutParams).marginStart = spacing
                                    }
                                    tabActions.lastIndex -> {
                                        (this.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = spacing
                                    }
                                }
                                tabsContainerLayout.addView(this)
                                actionViews[action] = this
                            }
                        }
                    }

                    // The animators are built only after every view has been added, so the stagger
                    // follows child order from left to right.
                    AnimatorSet().apply {
                        val animators: ArrayList<Animator> = arrayListOf()
                        tabsContainerLayout.children.forEach {
                            it.applyEnterAnimation(animators)
                        }
                        playTogether(animators)
                        // The bar is handed to BottomNavAnimationListener as the end callback of
                        // the whole set.
                        addListener(
                            AnimationEndListener(
                                onEnd = BottomNavAnimationListener(this@run)
                            )
                        )
                    }.start()
                }
            }

            // Gone removes the container from layout but keeps its tabs and tooltip state for a
            // later Visible.
            GameBottomNavigationState.Hidden -> {
                fragment.binding?.container?.makeGone()
            }

            // Visible only shows the container again and reuses the tabs from the last Showing
            // without rebuilding them.
            GameBottomNavigationState.Visible -> {
                fragment.binding?.container?.makeVisible()
            }
        }
    }
}
