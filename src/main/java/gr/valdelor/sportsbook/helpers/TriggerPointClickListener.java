/*
 * Forwards a click on a selection to its adapter for tracking. It passes along the selection's
 * view model, a new SelectionPositionAnalytics built from that view model, and the add-to-betslip
 * trigger point. When no adapter was supplied, the click does nothing.
 */
package gr.valdelor.sportsbook.helpers;

import android.view.View;

import common.interfaces.SelectionPositionAnalytics;

import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint;

import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter;
import gr.valdelor.sportsbook.viewModels.SelectionViewModel;

public final class TriggerPointClickListener implements View.OnClickListener {
    public final SelectionViewModel viewModel;
    public final BaseSelectionAdapter adapter;
    public final AddToBetslipTriggerPoint triggerPoint;

    public TriggerPointClickListener(
            SelectionViewModel viewModel,
            BaseSelectionAdapter adapter,
            AddToBetslipTriggerPoint triggerPoint
    ) {
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.triggerPoint = triggerPoint;
    }

    @Override
    public void onClick(View v) {
        if (adapter != null) {
            // A new analytics object is built on every click, with null as its second argument.
            adapter.trackClick(v, viewModel, new SelectionPositionAnalytics(viewModel, null), triggerPoint);
        }
    }
}
