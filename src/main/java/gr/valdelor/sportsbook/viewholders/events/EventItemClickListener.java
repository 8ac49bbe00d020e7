/*
 * Click listener that reports an event row as shown: on each click it passes the bound
 * EventViewModel to the holder's onEventShown function.
 */
package gr.valdelor.sportsbook.viewholders.events;

import android.view.View;

import gr.valdelor.sportsbook.viewModels.EventViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventItemClickListener implements View.OnClickListener {
    public final EventViewHolder5 holder;
    public final EventViewModel item;

    public EventItemClickListener(EventViewHolder5 holder, EventViewModel item) {
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The function is read at click time, not stored in the constructor, so one set or cleared
        // after binding is honoured; if it is null, the click does nothing.
        Function1<EventViewModel, Unit> onEventShown = this.holder.onEventShown;
        if (onEventShown != null) {
            onEventShown.invoke(this.item);
        }
    }
}
