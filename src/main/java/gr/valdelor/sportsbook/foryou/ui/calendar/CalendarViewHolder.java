/*
 * Wraps a RecyclerView item view in a holder that adds no fields or behaviour.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public CalendarViewHolder(View view) {
        super(view);
    }
}
