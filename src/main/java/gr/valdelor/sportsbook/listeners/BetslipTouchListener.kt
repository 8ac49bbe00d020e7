package gr.valdelor.sportsbook.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import common.helpers.BetslipBubbleBoundaries
import common.helpers.BetslipTouchState

/**
 * Lets the user drag the betslip bubble and, on release, snaps it to the nearest of the four
 * corners (quarters) of the screen; a touch that does not move is a tap. The corners come from
 * the layout's dummy views (screenBounds); upper corners move down by the app bar's height while
 * the app bar is not visible, lower corners move up by the height of the provided bottom view
 * while it is visible.
 */
class BetslipTouchListener(
    contextProviderActivity: Activity,
    appBarLayout: View,
    touchTargetViewProvider: (() -> View?)?,
    betslipBubbleState: BetslipTouchState,
) : View.OnTouchListener {

    enum class Quarter { UP_LEFT, UP_RIGHT, DOWN_RIGHT, DOWN_LEFT }

    /** Told which side the bubble was snapped to, after a drag that changed it. */
    interface SideChangeListener {
        fun onSideChanged(isRightSide: Boolean)
    }

    /** Told whether the bubble is aligned to the left after a drag that changed its side. */
    interface Listener {
        fun onAlignmentChanged(aligned: Boolean)
    }

    val context: Activity = contextProviderActivity
    val appBarView: View = appBarLayout
    val viewProvider: (() -> View?)? = touchTargetViewProvider
    val bubbleState: BetslipTouchState = betslipBubbleState

    var screenBounds = BetslipBubbleBoundaries()
    var screenWidth = 0
    var screenHeight = 0

    /** Runs when the bubble is tapped. */
    var onTapAction: (() -> Unit)? = null

    /** Called with true when a drag moved the bubble to the right side, false for the left. */
    var sideListener: ((Boolean) -> Unit)? = null

    /** Called with true when a drag moved the bubble to the left side, false for the right. */
    var listener: ((Boolean) -> Unit)? = null

    private var targetView: View? = null
    private val touchSlop = ViewConfiguration.get(contextProviderActivity).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var offsetX = 0f
    private var offsetY = 0f

    /** The view that is moved; without one the touched view moves. */
    fun setTargetView(view: View) {
        targetView = view
    }

    fun setScreenSizeAttributes(boundaries: BetslipBubbleBoundaries, screenSize: IntArray) {
        screenBounds = boundaries
        screenWidth = screenSize[0]
        screenHeight = screenSize[1]
    }

    /** The x of a right-hand corner: the view keeps the same margin to the right edge as the left corners keep to the left edge. */
    fun maxXFor(view: View): Float = (screenWidth - view.width - screenBounds.upLeft.x).toFloat()

    private fun topOffset(): Int = if (appBarView.visibility == View.VISIBLE) 0 else appBarView.height

    private fun bottomOffset(): Int {
        val bottomView = viewProvider?.invoke()
        return if (bottomView != null && bottomView.visibility == View.VISIBLE) bottomView.height else 0
    }

    private fun xFor(view: View, quarter: Quarter): Float = when (quarter) {
        Quarter.UP_LEFT -> screenBounds.upLeft.x.toFloat()
        Quarter.DOWN_LEFT -> screenBounds.downLeft.x.toFloat()
        Quarter.UP_RIGHT, Quarter.DOWN_RIGHT -> maxXFor(view)
    }

    private fun yFor(quarter: Quarter): Float = when (quarter) {
        Quarter.UP_LEFT -> (screenBounds.upLeft.y + topOffset()).toFloat()
        Quarter.UP_RIGHT -> (screenBounds.upRight.y + topOffset()).toFloat()
        Quarter.DOWN_RIGHT -> (screenBounds.downRight.y - bottomOffset()).toFloat()
        Quarter.DOWN_LEFT -> (screenBounds.downLeft.y - bottomOffset()).toFloat()
    }

    /** Moves the view to the corner of the quarter and records it as the bubble's quarter. */
    fun animateToQuarter(view: View, quarter: Quarter) {
        bubbleState.quarter = quarter
        bubbleState.isAnimating = true
        view.animate()
            .x(xFor(view, quarter))
            .y(yFor(quarter))
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    bubbleState.isAnimating = false
                }
            })
            .start()
    }

    /** The quarter whose half of the screen holds the view's centre. */
    private fun nearestQuarter(view: View): Quarter {
        val isRight = view.x + view.width / 2f > screenWidth / 2f
        val isDown = view.y + view.height / 2f > screenHeight / 2f
        return when {
            isDown && isRight -> Quarter.DOWN_RIGHT
            isDown -> Quarter.DOWN_LEFT
            isRight -> Quarter.UP_RIGHT
            else -> Quarter.UP_LEFT
        }
    }

    private fun isRightSide(quarter: Quarter) = quarter == Quarter.UP_RIGHT || quarter == Quarter.DOWN_RIGHT

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val view = targetView ?: v
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                offsetX = view.x - event.rawX
                offsetY = view.y - event.rawY
                bubbleState.isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!bubbleState.isDragging &&
                    (Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop)
                ) {
                    bubbleState.isDragging = true
                }
                if (bubbleState.isDragging) {
                    view.x = (event.rawX + offsetX).coerceIn(0f, Math.max(0f, (screenWidth - view.width).toFloat()))
                    view.y = (event.rawY + offsetY).coerceIn(0f, Math.max(0f, (screenHeight - view.height).toFloat()))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!bubbleState.isDragging) {
                    if (event.actionMasked == MotionEvent.ACTION_UP) {
                        onTapAction?.invoke()
                    }
                } else {
                    bubbleState.isDragging = false
                    val wasRight = isRightSide(bubbleState.quarter)
                    val quarter = nearestQuarter(view)
                    animateToQuarter(view, quarter)
                    val isRight = isRightSide(quarter)
                    if (isRight != wasRight) {
                        sideListener?.invoke(isRight)
                        listener?.invoke(!isRight)
                    }
                }
            }
        }
        return true
    }
}
