/*
 * RecyclerView holder that only wraps the view it is given, with no fields or binding of its own.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CalendarViewHolder2 extends RecyclerView.ViewHolder {
    public CalendarViewHolder2(View composeView) {
        super(composeView);
    }
}
