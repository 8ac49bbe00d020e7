/*
 * Handles a click on one filter option by marking its view selected and pushing the option's value
 * into the owning FilterSelectionView and its listener.
 */
package gr.valdelor.sportsbook.views;

import android.view.View;
import android.widget.FrameLayout;

public final class IndicatorClickListener implements View.OnClickListener {
    public final FrameLayout view;
    public final FilterSelectionView owner;
    public final String value;

    public IndicatorClickListener(FrameLayout view, FilterSelectionView owner, String value) {
        this.view = view;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // It selects the captured frame, not the view passed to onClick.
        this.view.setSelected(true);
        FilterSelectionView owner = this.owner;
        String value = this.value;
        // The value is stored before updateSelection and the listener run, so any code they reach
        // reads the new selection.
        owner.selectedValue = value;
        owner.updateSelection(value);
        owner.listener.onValueSelected(value);
    }
}
