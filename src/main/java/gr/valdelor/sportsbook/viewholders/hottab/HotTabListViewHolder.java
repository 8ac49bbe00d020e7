package gr.valdelor.sportsbook.viewholders.hottab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A bare RecyclerView holder for the list row that only wraps the given view.
 */
public final class HotTabListViewHolder extends RecyclerView.ViewHolder {
    public HotTabListViewHolder(View view) {
        super(view);
    }
}
