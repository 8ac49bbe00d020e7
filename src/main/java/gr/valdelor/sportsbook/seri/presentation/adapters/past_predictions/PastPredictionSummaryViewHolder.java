package gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions;

import androidx.recyclerview.widget.RecyclerView;

import gr.valdelor.sportsbook.databinding.MyPastPredictionsHolderBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the binding the adapter inflated; its root is the item view.
 */
public final class PastPredictionSummaryViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public MyPastPredictionsHolderBinding binding;

    public PastPredictionSummaryViewHolder(MyPastPredictionsHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
