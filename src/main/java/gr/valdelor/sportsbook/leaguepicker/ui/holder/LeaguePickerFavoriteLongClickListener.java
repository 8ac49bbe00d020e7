package gr.valdelor.sportsbook.leaguepicker.ui.holder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Long-click listener for [RegionViewHolder] that invokes the holder's callback,
 * if one is set, and always consumes the event.
 *
 * @param holder The [RegionViewHolder] instance handling the long click event.
 */
public final class LeaguePickerFavoriteLongClickListener implements View.OnLongClickListener {

    public final RegionViewHolder holder;

    public LeaguePickerFavoriteLongClickListener(RegionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function0<Unit> onLongClick = this.holder.getOnCompleteCallback();
        if (onLongClick != null) {
            onLongClick.invoke();
        }
        // Always consumes the long click, even with no callback set, so no normal click follows
        // it.
        return true;
    }
}
