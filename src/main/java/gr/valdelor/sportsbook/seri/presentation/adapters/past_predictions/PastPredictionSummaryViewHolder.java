package gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gr.valdelor.sportsbook.databinding.RecyclerWithHeaderBinding;

import org.jetbrains.annotations.NotNull;

/**
 * The binding starts unassigned; callers must set it after construction and before any access.
 */
public final class PastPredictionSummaryViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public RecyclerWithHeaderBinding binding;

    public PastPredictionSummaryViewHolder(View view) {
        super(view);
    }
}
