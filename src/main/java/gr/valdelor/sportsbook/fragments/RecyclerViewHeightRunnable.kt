/*
 * Clamps the RecyclerView's measured height into minHeight..maxHeight and applies it to the view's
 * layout params, then requests layout on both views, so it must run after the list has been
 * measured.
 */
package gr.valdelor.sportsbook.fragments

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class RecyclerViewHeightRunnable(
    private val recyclerViewRef: Ref.ObjectRef<RecyclerView>,
    private val maxHeight: Int,
    private val minHeight: Int,
    private val layoutParams: ViewGroup.LayoutParams,
    private val view: View
) : Runnable {
    override fun run() {
        // With min 100 and max 400, a measured 550 gives 400 and a measured 50 gives 100; if min
        // exceeds max, max wins.
        val defaultHeight = maxOf(minHeight, recyclerViewRef.element.measuredHeight)
        val height = minOf(maxHeight, defaultHeight)
        layoutParams.height = height
        view.setLayoutParams(layoutParams)
        view.requestLayout()
        recyclerViewRef.element.requestLayout()
    }
}
