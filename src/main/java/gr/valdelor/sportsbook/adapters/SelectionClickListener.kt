/*
 * Forwards a click on a selection view to the owning adapter's trackClick, together with the
 * selection, its trigger point and an analytics object.
 */
package gr.valdelor.sportsbook.adapters

import android.view.View
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import common.interfaces.EventSelectionAnalytics
import common.interfaces.SelectionPositionAnalytics
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class SelectionClickListener constructor(val owner: BaseSelectionAdapter<*>, val selectionViewModel: SelectionViewModel, val viewModel: EventViewModel?, val triggerPoint: AddToBetslipTriggerPoint) : View.OnClickListener {

    override fun onClick(view: View) {
        // Without an event view model the analytics carry only the selection's position; otherwise
        // they pair event and selection.
        owner.trackClick(
            view,
            selectionViewModel,
            if (viewModel == null) SelectionPositionAnalytics(selectionViewModel, null) else EventSelectionAnalytics(viewModel, selectionViewModel, null),
            triggerPoint
        )
    }
}
