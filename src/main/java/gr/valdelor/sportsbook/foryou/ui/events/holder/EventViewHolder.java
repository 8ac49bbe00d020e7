/*
 * A RecyclerView view holder that only passes the item view to the superclass and keeps no state
 * of its own.
 */
package gr.valdelor.sportsbook.foryou.ui.events.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public EventViewHolder(final View view) {
        super(view);
    }
}
