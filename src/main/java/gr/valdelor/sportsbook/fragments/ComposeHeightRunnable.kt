/*
 * Resizes a view to the measured height of a Compose view, clamped between minHeight and
 * maxHeight, then asks both views to lay out again.
 */
package gr.valdelor.sportsbook.fragments

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref

class ComposeHeightRunnable(
    val composeRef: Ref.ObjectRef<ComposeView?>,
    val maxHeight: Int,
    val minHeight: Int,
    val params: ViewGroup.LayoutParams,
    val view: View
) : Runnable {
    override fun run() {
        val measuredHeight = composeRef.element!!.measuredHeight
        val maxOf = Math.max(minHeight, measuredHeight)
        // maxHeight is applied last, so it wins. With min 200 and max 600, a measured 800 gives
        // 600 and 100 gives 200; if min exceeded max, the result would be max.
        val min = Math.min(maxHeight, maxOf)
        params.height = min
        view.layoutParams = params
        view.requestLayout()
        composeRef.element!!.requestLayout()
    }
}
