/*
 * Holds a title TextView and a view model for one heading row of a RecyclerView list.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;

import org.jetbrains.annotations.NotNull;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public TextView title;
    public LiveEventViewModel viewModel;

    public TitleViewHolder(View view) {
        super(view);
    }
}
