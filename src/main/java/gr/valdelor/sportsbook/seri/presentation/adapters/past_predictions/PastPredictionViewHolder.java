/*
 * RecyclerView holder for a list of all past predictions. It stores the view binding and hands the
 * binding's root to the base class as the item view, so callers reach child views through binding.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions;

import androidx.recyclerview.widget.RecyclerView;

import gr.valdelor.sportsbook.databinding.ListAllPastPredictionsBinding;

import org.jetbrains.annotations.NotNull;

public final class PastPredictionViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ListAllPastPredictionsBinding binding;

    public PastPredictionViewHolder(ListAllPastPredictionsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
