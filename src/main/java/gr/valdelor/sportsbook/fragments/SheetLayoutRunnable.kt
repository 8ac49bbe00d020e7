/*
 * Sizes a bottom sheet once its view is ready. It sets the sheet view to wrap its content and
 * opens the BottomSheetBehavior fully expanded with collapsing skipped. It then posts a
 * height-clamping runnable onto either the Compose view or the RecyclerView, chosen by
 * LiveEventIncidentsFragment.isComposeEnabled.
 */
package gr.valdelor.sportsbook.fragments

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class SheetLayoutRunnable(
    val view: View,
    val behavior: BottomSheetBehavior<View>,
    val peekHeight: Int,
    val composeRef: Ref.ObjectRef<ComposeView?>,
    val recyclerRef: Ref.ObjectRef<RecyclerView?>,
    val maxHeight: Int
) : Runnable {

    override fun run() {
        val lp = view.layoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = lp
        behavior.apply {
            // Peek height and maximum height both take the peekHeight value here.
            this.peekHeight = this@SheetLayoutRunnable.peekHeight
            this.maxHeight = this@SheetLayoutRunnable.peekHeight
            this.state = BottomSheetBehavior.STATE_EXPANDED
            this.skipCollapsed = true
        }

        if (LiveEventIncidentsFragment.isComposeEnabled) {
            val cRef = composeRef
            if (cRef.element != null) {
                // Posting defers the clamp until the child's queued work has run. If the chosen
                // reference is null, no clamp is posted and the sheet keeps its wrap-content
                // height.
                cRef.element!!.post(ComposeHeightRunnable(cRef, peekHeight, maxHeight, lp, view))
            }
        } else {
            val rvRef = recyclerRef
            if (rvRef.element != null) {
                rvRef.element!!.post(RecyclerViewHeightRunnable(rvRef, peekHeight, maxHeight, lp, view))
            }
        }
    }
}
