package gr.valdelor.sportsbook.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Plain [RecyclerView.ViewHolder] with no bindings of its own. */
public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public GenericViewHolder(View view) {
        // Has no bindings; the caller configures the view.
        super(view);
    }
}
