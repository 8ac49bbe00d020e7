package com.raltefen.kds.view.components.tooltipXmlComponent

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow

import androidx.core.view.ViewCompat

import com.betano.sportsbook.R
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import com.raltefen.kds.view.components.tooltipXmlComponent.TooltipGeometry.clampedArrowOffset
import com.raltefen.kds.view.components.tooltipXmlComponent.TooltipGeometry.computePosition
import com.raltefen.kds.view.components.tooltipXmlComponent.TooltipGeometry.intersectionArea
import com.raltefen.kds.view.components.tooltipXmlComponent.TooltipGeometry.isCenterWithin
import com.raltefen.kds.view.components.tooltipXmlComponent.TooltipGeometry.isVertical

// Shows a [KdsTooltipPopupView] in a [PopupWindow] placed next to [anchor].
internal class KdsTooltipController(
    @JvmField internal val anchor: View,
    private val uiModel: KdsTooltipUiModel,
    @JvmField internal val onDismissRequest: () -> Unit,
) {

    @JvmField internal var popupWindow: PopupWindow? = null

    /** Pending [postDelayed] task for delayed appearance; cancelled if the tooltip is dismissed before it fires. */
    private var pendingShowTask: Runnable? = null

    /** [System.nanoTime] of the last animated dismiss; shows are ignored for [DEBOUNCE_MS] after it. */
    @JvmField internal var lastDismissTimeNanos: Long = 0L

    /** Scroll listener on the anchor's [ViewTreeObserver]; removed on dismiss. */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /** Global layout listener on the anchor's [ViewTreeObserver]; removed on dismiss. */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /** Root view size recorded when the tooltip was shown. */
    @JvmField internal var rootWidth = 0
    @JvmField internal var rootHeight = 0

    /** Handler bound to the main looper for scheduling delayed tooltip appearance. */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun isShowing(): Boolean = popupWindow?.isShowing == true

    /**
     * Dismisses the tooltip while it shows, otherwise shows it; the info icons that own a controller call it on
     * each click (written from those callers, on this controller's show and dismiss).
     */
    fun toggle() {
        if (isShowing()) dismissAnimated() else scheduleShow()
    }

    /**
     * Show immediately, or schedule after the configured delay.
     * Does nothing while the tooltip is showing, a show is pending, or shortly after a dismiss.
     */
    fun scheduleShow() {
        if (isShowing()) return

        // A second request while one is queued would post a second Runnable that only the most
        // recent reference could cancel.
        if (pendingShowTask != null) return

        // Shows are ignored until 300 ms after the last animated dismiss, e.g. a touch that lands
        // 120 ms after the fade-out began does not reopen the tooltip. Before any dismiss, the
        // stored time is 0, so the elapsed time is far above the window.
        if (System.nanoTime() - lastDismissTimeNanos < DEBOUNCE_MS * 1_000_000L) return

        val delayMs = uiModel.delay
        if (delayMs > 0) {
            pendingShowTask = Runnable { show() }
            mainHandler.postDelayed(pendingShowTask!!, delayMs.toLong())
        } else {
            show()
        }
    }

    /**
     * Immediately show the tooltip at the resolved position.
     */
    fun show() {
        pendingShowTask = null

        // Placement is recomputed against the current layout. If the anchor or root has zero size,
        // nothing is shown, and the root size recorded below stays unchanged.
        val (placement, view) = computePlacement() ?: return

        rootWidth = anchor.rootView.width
        rootHeight = anchor.rootView.height

        val density = anchor.context.resources.displayMetrics.density
        val popup = PopupWindow(
            view,
            view.measuredWidth,
            view.measuredHeight,
            /* focusable = */
            false,
        ).apply {
            isOutsideTouchable = true
            elevation = 8f * density
            setOnDismissListener({ onDismissRequest() })
            setTouchInterceptor(TooltipTouchListener(this@KdsTooltipController))
            showAtLocation(anchor.rootView, Gravity.NO_GRAVITY, placement.x, placement.y)
        }

        popupWindow = popup

        showAnimateProperties(popup, view, placement)

        anchor.viewTreeObserver.apply {
            // If the observer is no longer alive, the popup stays shown with no scroll or layout
            // tracking.
            if (!isAlive) return
            val listener = TooltipScrollListener(this@KdsTooltipController)
            addOnScrollChangedListener(listener)
            scrollListener = listener

            val globalListener = TooltipLayoutListener(this@KdsTooltipController)
            addOnGlobalLayoutListener(globalListener)
            layoutListener = globalListener
        }
    }

    /**
     * Cancel any pending show and dismiss the popup without animation.
     */
    fun dismissImmediately() {
        // Passing null clears every callback and message on this main-looper handler, including a
        // pending show.
        mainHandler.removeCallbacksAndMessages(null)
        pendingShowTask = null
        removeListeners()
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Remove the popup with a short fade-out. Cancels any pending delayed show.
     */
    fun dismissAnimated() {
        lastDismissTimeNanos = System.nanoTime()
        // Only the pending show is cancelled here. The debounce time is recorded even when no
        // popup is showing.
        pendingShowTask?.let { mainHandler.removeCallbacks(it) }
        pendingShowTask = null
        val popup = popupWindow ?: return
        // The field is cleared before the fade ends, so isShowing() is false and a new show can
        // start while the old popup is still fading.
        popupWindow = null
        removeListeners()
        val content = popup.contentView
        if (content != null) {
            content.animate()
                .alpha(0f)
                .setDuration(100L)
                .withEndAction { popup.dismiss() }
                .start()
        } else {
            popup.dismiss()
        }
    }

    /**
     * Create the [KdsTooltipPopupView] with placement applied and measured, ready to be
     * handed to a [PopupWindow]. Returns null if the anchor or its root is not laid out.
     */
    fun computePlacement(): Pair<KdsTooltipViewPlacement, KdsTooltipPopupView>? {
        // Bail if the anchor has not been laid out yet.
        if (anchor.width == 0 && anchor.height == 0) return null

        // Same for the root: compute nothing against zero bounds.
        val rootView = anchor.rootView
        val rootW = rootView.width
        val rootH = rootView.height
        if (rootW == 0 || rootH == 0) return null

        val density = anchor.context.resources.displayMetrics.density
        val gapPx = anchor.context.resources.getDimensionPixelSize(R.dimen.semSpacing16)

        // Max width is the larger of semSizing80 and 240dp.
        val tooltipMaxWidthPx = maxOf(
            anchor.context.resources.getDimensionPixelSize(R.dimen.semSizing80),
            (240f * density).toInt(),
        )
        // Cap on content height: 160dp.
        val tooltipMaxHeightPx = (160f * density).toInt()

        val tooltipView = KdsTooltipPopupView(
            context = anchor.context,
            text = uiModel.text,
            tooltipOrientation = uiModel.orientation,
            hasCaret = uiModel.showPointer,
            widthPx = tooltipMaxWidthPx,
            textAlign = uiModel.textAlign,
        )

        // Pre-measure with AT_MOST constraints to know the card size.
        tooltipView.measure(
            View.MeasureSpec.makeMeasureSpec(tooltipMaxWidthPx, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(tooltipMaxHeightPx, View.MeasureSpec.AT_MOST),
        )

        // ── Gather dimensions ────────────────────────────────────────────────────
        // Anchor position in window-content coordinates (same coordinate space as showAtLocation).
        val anchorLoc = IntArray(2).also { anchor.getLocationInWindow(it) }
        val anchorL = anchorLoc[0]
        val anchorT = anchorLoc[1]
        val anchorR = anchorL + anchor.width
        val anchorB = anchorT + anchor.height
        val anchorRect = Rect(anchorL, anchorT, anchorR, anchorB)

        // Window bounds in the same window-content coordinate space as showAtLocation.
        val windowRect = Rect(0, 0, rootW, rootH)

        // Spacing between the anchor edge and the tooltip card.
        val anchorGapPx = anchor.context.resources.getDimensionPixelSize(R.dimen.semSpacing4)

        // Keep the card clear of the top and bottom insets of the root.
        val rootInsets = ViewCompat.getRootWindowInsets(rootView)
        val insets = rootInsets?.getInsets(INSET_TYPE_MASK)

        val preferred = uiModel.orientation

        // Size the tooltip view measured earlier.
        val tooltipW = tooltipView.measuredWidth
        val tooltipH = tooltipView.measuredHeight
        val caretClampInsetPx = tooltipView.caretClampInsetPx

        val topInset = insets?.top ?: 0
        val bottomInset = insets?.bottom ?: 0

        val opp = when (preferred) {
            KdsTooltipOrientation.Top -> KdsTooltipOrientation.Bottom
            KdsTooltipOrientation.Bottom -> KdsTooltipOrientation.Top
            KdsTooltipOrientation.Left -> KdsTooltipOrientation.Right
            KdsTooltipOrientation.Right -> KdsTooltipOrientation.Left
        }
        val candidates = listOf(preferred, opp)
        val perpendicular = when (preferred) {
            KdsTooltipOrientation.Bottom, KdsTooltipOrientation.Top ->
                listOf(KdsTooltipOrientation.Left, KdsTooltipOrientation.Right)
            KdsTooltipOrientation.Right, KdsTooltipOrientation.Left ->
                listOf(KdsTooltipOrientation.Top, KdsTooltipOrientation.Bottom)
        }.sortedWith(TooltipOrientationComparator<KdsTooltipOrientation>(anchorRect, windowRect))

        val tooltipArea = tooltipW * tooltipH
        val clearScreenRect = Rect(
            windowRect.left,
            windowRect.top + topInset,
            windowRect.right,
            windowRect.bottom - bottomInset,
        )

        var bestOrientation = preferred
        var bestXY = 0 to 0
        // MIN_VALUE makes sure the first candidate is tracked even when its visible area is 0.
        var bestOverlapArea = Int.MIN_VALUE

        val placement = run placement@{
            // Candidate selection — iterate in preferred → opposite order.
            for (orientation in candidates) {
                val xy = computePosition(orientation, anchorRect, tooltipW, tooltipH, anchorGapPx, gapPx, windowRect, caretClampInsetPx)

                val screenArea = intersectionArea(clearScreenRect, tooltipW, tooltipH, xy.first, xy.second)
                // A candidate is accepted outright only when the whole card lies inside the
                // inset-free screen area.
                if (screenArea == tooltipArea) {
                    val caret = clampedArrowOffset(orientation, anchorRect, xy.first, xy.second, tooltipW, tooltipH, caretClampInsetPx)
                    // Left/Right candidates also need the caret position to stay within the
                    // anchor's vertical span.
                    if (isVertical(orientation) || isCenterWithin(caret, xy.second, tooltipH, anchorRect)) {
                        return@placement KdsTooltipViewPlacement(orientation, xy.first, xy.second, caret)
                    }
                }

                // Track the candidate with the largest on-screen overlap for the fallback.
                if (screenArea > bestOverlapArea) {
                    bestOverlapArea = screenArea
                    bestXY = xy
                    bestOrientation = orientation
                }
            }

            // Left/Right: keep the best candidate if the card fits beside the anchor and the
            // anchor center stays within the card's span.
            if (!isVertical(preferred)) {
                val fitsLeft = anchorRect.left - anchorGapPx >= tooltipW
                val fitsRight = windowRect.width() - anchorRect.right - anchorGapPx >= tooltipW
                if (fitsLeft || fitsRight) {
                    val lCaret = clampedArrowOffset(bestOrientation, anchorRect, bestXY.first, bestXY.second, tooltipW, tooltipH, caretClampInsetPx)
                    if (isCenterWithin(lCaret, bestXY.second, tooltipH, anchorRect)) {
                        return@placement KdsTooltipViewPlacement(bestOrientation, bestXY.first, bestXY.second, lCaret)
                    }
                }
            }

            // Try the perpendicular sides.
            var perpendicularOrientation = perpendicular.first()
            var perpendicularXY = 0 to 0
            var largestOverlapP = Int.MIN_VALUE

            for (orientation in perpendicular) {
                val xy = computePosition(orientation, anchorRect, tooltipW, tooltipH, anchorGapPx, gapPx, windowRect, caretClampInsetPx)
                val screenArea = intersectionArea(clearScreenRect, tooltipW, tooltipH, xy.first, xy.second)
                if (screenArea == tooltipArea) {
                    val caret = clampedArrowOffset(orientation, anchorRect, xy.first, xy.second, tooltipW, tooltipH, caretClampInsetPx)
                    if (isVertical(orientation) || isCenterWithin(caret, xy.second, tooltipH, anchorRect)) {
                        return@placement KdsTooltipViewPlacement(orientation, xy.first, xy.second, caret)
                    }
                }
                if (screenArea > largestOverlapP) {
                    largestOverlapP = screenArea
                    perpendicularXY = xy
                    perpendicularOrientation = orientation
                }
            }

            // Top/Bottom: a partly visible candidate on the preferred axis wins over the perpendicular sides.
            if (isVertical(preferred) && bestOverlapArea > 0) {
                val caret = clampedArrowOffset(bestOrientation, anchorRect, bestXY.first, bestXY.second, tooltipW, tooltipH, caretClampInsetPx)
                return@placement KdsTooltipViewPlacement(bestOrientation, bestXY.first, bestXY.second, caret)
            }

            // If no perpendicular candidate is visible at all, the fallback is the best candidate
            // from the first pass, even when its visible area is 0.
            val (orientation, xy) = if (largestOverlapP > 0) {
                perpendicularOrientation to perpendicularXY
            } else {
                bestOrientation to bestXY
            }
            val offset = clampedArrowOffset(orientation, anchorRect, xy.first, xy.second, tooltipW, tooltipH, caretClampInsetPx)
            KdsTooltipViewPlacement(
                orientation = orientation,
                x = xy.first,
                y = xy.second,
                caretCrossOffsetPx = offset,
            )
        }

        // Apply the placement and measure again.
        tooltipView.applyPlacement(placement)
        // Measuring again is needed because applying the placement can change the view's size. The
        // popup takes its width and height from this second measurement.
        tooltipView.measure(
            View.MeasureSpec.makeMeasureSpec(tooltipMaxWidthPx, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(tooltipMaxHeightPx, View.MeasureSpec.AT_MOST),
        )

        return placement to tooltipView
    }

    /**
     * Fade in the popup content and start a directional slide animation tied to the
     * placement's orientation.
     */
    private fun showAnimateProperties(
        popup: PopupWindow,
        view: KdsTooltipPopupView,
        placement: KdsTooltipViewPlacement,
    ) {
        val orientation = placement.orientation
        // Respect system animation settings: skip motion when the user has disabled animations
        // (Developer Options → "Animation duration scale" = off).
        val animatorScale = Settings.Global.getFloat(
            anchor.context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f,
        )
        // Only an exact 0 counts as disabled. A scale of, for example, 0.5 still slides.
        val animationsDisabled = animatorScale == 0f
        val dp = anchor.context.resources.displayMetrics.density
        val slideDistance = (8f * dp)

        // Start invisible so we don't flash the tooltip at its final position/size.
        view.alpha = 0f
        if (!animationsDisabled) {
            // Start from an off-set position towards the tooltip's orientation so the whole
            // popup (not just the arrow) slides into place: Top "rises" from below, Bottom
            // "drops" from above, Left/Right enter from their respective sides.
            when (orientation) {
                KdsTooltipOrientation.Top -> view.translationY = slideDistance
                KdsTooltipOrientation.Bottom -> view.translationY = -slideDistance
                KdsTooltipOrientation.Left -> view.translationX = slideDistance
                KdsTooltipOrientation.Right -> view.translationX = -slideDistance
            }
        }

        // With animations off, there is no slide, but the fade-in still runs for 100 ms.
        val duration = if (animationsDisabled) 100L else TRANSITION_DURATION

        view.animate()
            .alpha(1f)
            .translationX(0f)
            .translationY(0f)
            .setDuration(duration)
            .start()
    }

    private fun removeListeners() {
        anchor.viewTreeObserver.apply {
            if (!isAlive) return@apply
            // The listeners are removed from the anchor's current observer. If that observer is
            // not alive, the fields are still cleared and nothing is removed.
            scrollListener?.let { this@apply.removeOnScrollChangedListener(it) }
            layoutListener?.let { this@apply.removeOnGlobalLayoutListener(it) }
        }
        scrollListener = null
        layoutListener = null
    }

    private companion object {
        const val TRANSITION_DURATION = 150L
        const val DEBOUNCE_MS = 300L

        /** Inset types whose top and bottom edges the tooltip keeps clear of. */
        const val INSET_TYPE_MASK = 647
    }
}
