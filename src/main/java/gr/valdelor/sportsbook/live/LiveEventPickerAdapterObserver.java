package gr.valdelor.sportsbook.live;

import androidx.recyclerview.widget.RecyclerView;

import gr.valdelor.sportsbook.databinding.BottomSheetLiveEventPickerBinding;

/**
 * Observer used to handle scroll positioning after adapter data changes
 * in the [LiveEventPickerBottomSheetFragment].
 *
 * When data is changed and the list has not been positioned yet,
 * it applies a one-time [LiveEventPickerScrollListener] that centers
 * the currently selected item.
 *
 * @property fragment The [LiveEventPickerBottomSheetFragment] that owns this observer and provides UI access.
 */
public final class LiveEventPickerAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final LiveEventPickerBottomSheetFragment fragment;

    public LiveEventPickerAdapterObserver(LiveEventPickerBottomSheetFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Centering only happens while isRefreshing is false. The scroll listener sets it to true, so
     * later data changes do not move the list again.
     */
    @Override
    // Execute one-time action after the layout has been rendered
    public final void onChanged() {
        super.onChanged();
        LiveEventPickerBottomSheetFragment liveEventPickerBottomSheetFragment = this.fragment;
        if(!liveEventPickerBottomSheetFragment.isRefreshing()) {
            BottomSheetLiveEventPickerBinding binding = liveEventPickerBottomSheetFragment.getBinding();
            if(binding != null) {
                RecyclerView recyclerView = binding.recyclerView;
                // Waits for the next layout pass, because item and list heights are only known
                // after layout.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LiveEventPickerScrollListener(recyclerView, liveEventPickerBottomSheetFragment));
            }
        }
    }
}
