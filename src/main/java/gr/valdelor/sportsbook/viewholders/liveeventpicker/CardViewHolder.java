/*
 * Holds the views and view model for one card row of a RecyclerView list, as plain public fields
 * that outside code fills in.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;

import org.jetbrains.annotations.NotNull;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public MaterialCardView card;
    @NotNull
    public TextView title;
    public LiveEventViewModel viewModel;

    public CardViewHolder(View view) {
        super(view);
    }
}
