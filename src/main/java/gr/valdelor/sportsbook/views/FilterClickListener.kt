/*
 * Makes one filter entry the host's selection on click, marks its container selected and notifies
 * the host's listener.
 */
package gr.valdelor.sportsbook.views

import android.view.View
import android.widget.FrameLayout
import gr.valdelor.sportsbook.models.FilterModel

class FilterClickListener(private val host: FilterSelectionView, private val filter: FilterModel, private val container: FrameLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicking the filter that is already selected does nothing.
        if (host.selectedId == filter.id) return
        host.selectedId = filter.id
        container.isSelected = true
        host.selectionListener.onLeagueSelected(host.selectedId)
    }
}
