/*
 * Adapts a six-argument callback to the header holder's selectionCallback. The first three
 * arguments are cast to String and the fourth to Boolean, and the last two are ignored. When no
 * callback is set, the call is dropped but Unit is still returned.
 */
package gr.valdelor.sportsbook.viewholders.events;

import androidx.compose.ui.text.platform.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class EventSelectionInvoker implements Function6 {
    public final EventHeaderViewHolder holder;

    public EventSelectionInvoker(EventHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object first, Object second, Object third, Object selected, Object position, Object extra) {
        // The casts run before the null check, so arguments of other types throw
        // ClassCastException even when no callback is set.
        String firstText = (String) first;
        String secondText = (String) second;
        String thirdText = (String) third;
        Boolean isSelected = (Boolean) selected;
        b_2 selectionCallback = this.holder.selectionCallback;
        if (selectionCallback != null) {
            selectionCallback.invoke(firstText, secondText, thirdText, isSelected);
        }
        return Unit.INSTANCE;
    }
}
