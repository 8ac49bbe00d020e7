package gr.valdelor.sportsbook.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Second plain [RecyclerView.ViewHolder] with no bindings of its own. */
public final class GenericViewHolderAlt extends RecyclerView.ViewHolder {
    public GenericViewHolderAlt(View view) {
        // Has no bindings; the caller configures the view.
        super(view);
    }
}
