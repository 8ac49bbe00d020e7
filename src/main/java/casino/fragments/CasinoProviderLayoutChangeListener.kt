/*
 * Keeps the provider list and the pull-to-refresh indicator positioned below a toolbar whose
 * height can change.
 */
package casino.fragments

import android.view.View
import androidx.core.view.updatePadding
import com.selrinix.android_utils.dpToPx

class CasinoProviderLayoutChangeListener(
    val fragment: CasinoProviderFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // When the height changes, keep the list and the refresh indicator below the toolbar.
        val toolBarHeight = bottom - top
        // Widths and positions are ignored, so only a change of height, e.g. from 56 to 80 px,
        // triggers the updates below.
        val shouldNotUpdate = toolBarHeight == oldBottom - oldTop
        if (shouldNotUpdate) return

        with(fragment.getProviderRecyclerView()) {
            updatePadding(top = toolBarHeight)
        }

        with(fragment.binding.srlRefresh) {
            // The indicator's end position is 64 dp plus the toolbar height.
            setProgressViewEndTarget(false, dpToPx(64, context) + toolBarHeight)
        }
    }
}
