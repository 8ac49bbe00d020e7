/*
 * Runs as a task for a SingleViewTouchableMotionLayout. It clears the layout's pending-touch flag,
 * walks every child subtree for views still waiting on layout, and re-requests layout on them. The
 * layout's hasLayoutPending flag limits the Crashlytics report to the first run that finds such
 * views.
 */
package common.widgets

import android.view.View

import androidx.core.view.children

import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType

/**
 * Collects the child views with stranded layout requests, reports the first occurrence
 * and requests layout on each of them again.
 */
class StrandedLayoutHealer(private val layout: SingleViewTouchableMotionLayout) : Runnable {
    override fun run() {
        // This is reset before the scan, whatever the scan finds.
        layout.isTouchPending = false
        val strandedViews = buildList<View> {
            layout.children.forEach { SingleViewTouchableMotionLayout.collectPendingLayoutViews(it, this) }
        }

        if (strandedViews.isNotEmpty()) {
            // The flag is set here and never cleared in this class, so later runs skip logging and
            // only re-request layout.
            if (!layout.hasLayoutPending) {
                layout.hasLayoutPending = true
                Logger.logException(
                    tag = "SingleViewTouchableMotionLayout",
                    throwable = SingleViewTouchableMotionLayout.StrandedLayoutRequestHealedException(
                        "Healed stranded layout requests on: ${
                            strandedViews.joinToString { view ->
                                runCatching { layout.resources.getResourceEntryName(view.id) }
                                    .getOrDefault(view.javaClass.simpleName)
                            }
                        }"
                    ),
                    LoggerType.CRASHLYTICS,
                )
            }
            strandedViews.forEach { it.requestLayout() }
        }
    }
}
