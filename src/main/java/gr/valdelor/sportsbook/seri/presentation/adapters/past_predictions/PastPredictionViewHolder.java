package gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gr.valdelor.sportsbook.databinding.ListWithHeaderBinding;

import org.jetbrains.annotations.NotNull;

public final class PastPredictionViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ListWithHeaderBinding binding;

    public PastPredictionViewHolder(View view) {
        super(view);
    }
}
