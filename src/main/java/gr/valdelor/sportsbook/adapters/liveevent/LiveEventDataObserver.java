/*
 * Data observer that forwards only the whole-adapter onChanged signal to the owner's onChange
 * callback. Range notifications such as notifyItemChanged keep the base class's empty handlers, so
 * they do not trigger it.
 */
package gr.valdelor.sportsbook.adapters.liveevent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Invokes [VisualizationButtonAdapter.onChange] whenever the observed adapter reports a change.
 */
public final class LiveEventDataObserver extends RecyclerView.AdapterDataObserver {
    public final VisualizationButtonAdapter owner;

    public LiveEventDataObserver(VisualizationButtonAdapter visualizationButtonAdapter) {
        this.owner = visualizationButtonAdapter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onChanged() {
        super.onChanged();
        this.owner.onChange.invoke();
    }
}
