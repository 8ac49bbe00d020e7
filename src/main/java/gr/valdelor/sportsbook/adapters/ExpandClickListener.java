package gr.valdelor.sportsbook.adapters;

import android.view.View;

/**
 * Toggles the outer adapter's expand controller and notifies its click callback of a header click.
 */
public final class ExpandClickListener implements View.OnClickListener {
    public final VirtualSportsAdapter.HeaderOwner header;

    public ExpandClickListener(VirtualSportsAdapter.HeaderOwner headerOwner) {
        this.header = headerOwner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VirtualSportsAdapter outer = this.header.this$0;
        // The expand state is toggled before the callback runs, so the header click handler sees
        // the new state.
        outer.expandController.toggle();
        ((VirtualSportsAdapter.ItemClickCallback) outer.clickCallback).onHeaderClick();
    }
}
