/*
 * Runs when a highlights selection is confirmed. It calls onDismiss first, then sets showDialog to
 * true, then reports the captured index and label to onSelect with false as the third argument.
 * This order is the same on every invocation.
 */
package social.ui.components.posts.highlights;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class HighlightsSelectionConfirm implements Function0 {
    public final Function0 onDismiss;
    public final Function3 onSelect;
    public final int index;
    public final String label;
    public final MutableState showDialog;

    public HighlightsSelectionConfirm(Function0 onDismiss, Function3 onSelect, int index, String label, MutableState showDialog) {
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.index = index;
        this.label = label;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        final Object obj = Boolean.TRUE;
        this.onDismiss.invoke();
        this.showDialog.setValue(obj);
        final Integer num = Integer.valueOf(this.index);
        final Boolean bool = Boolean.FALSE;
        this.onSelect.invoke(num, this.label, bool);
        return Unit.INSTANCE;
    }
}
