/*
 * Composable body that renders one Message2 through MessageComposables.MessageItem, forwarding the
 * captured flags and callbacks and passing null for the modifier. It makes the call only when the
 * composer says the body must execute, and otherwise it skips to the end of its group.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.Message2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final Message2 item;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final Function2 content;
    public final boolean checked;
    public final boolean expanded;
    public final Function1 onClick;
    public final Function0 onDismiss;
    /**
     * The three booleans enabled, visible and selected reach MessageItem's third to fifth
     * positions in that order, and the three callbacks fill the last three value positions.
     */
    public final Function1 onValue;

    public DialogLambda(Message2 item, boolean enabled, boolean visible, boolean selected, Function2 content, boolean checked, boolean expanded, Function1 onClick, Function0 onDismiss, Function1 onValue) {
        this.item = item;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.content = content;
        this.checked = checked;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onValue = onValue;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2 and skipping is allowed;
        // changed 2 may skip, while changed 0 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final Message2 message = this.item;
            final Function2 content = this.content;
            // Both trailing flag words are passed as 0 rather than derived from changed.
            MessageComposables.MessageItem(null, message, this.enabled, this.visible, this.selected, content, this.checked, this.expanded, this.onClick, this.onDismiss, this.onValue, composer, 0, 0);
        } else {
            // skipToGroupEnd keeps the previous output of this group when the body is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
