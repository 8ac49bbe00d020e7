/*
 * Does the same selection report as HighlightsSelectionConfirm, but without the dismiss step. Each
 * invocation sets showDialog to true and then calls onSelect with the captured index, label and
 * false.
 */
package social.ui.components.posts.highlights;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class HighlightsSelectionTrigger implements Function0 {
    public final Function3 onSelect;
    public final int index;
    public final String label;
    public final MutableState showDialog;

    public HighlightsSelectionTrigger(Function3 onSelect, int index, String label, MutableState showDialog) {
        this.onSelect = onSelect;
        this.index = index;
        this.label = label;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        final Object obj = Boolean.TRUE;
        this.showDialog.setValue(obj);
        final Integer num = Integer.valueOf(this.index);
        final Boolean bool = Boolean.FALSE;
        // The third argument is FALSE here just as in the confirm path, so onSelect cannot tell
        // the two paths apart by that flag alone.
        this.onSelect.invoke(num, this.label, bool);
        return Unit.INSTANCE;
    }
}
