/*
 * Replays one MessageComposables.MessageItem call from values captured at construction: the
 * modifier, the message, five booleans, a content lambda, three callbacks and two changed-flag
 * words. invoke receives the composer, adjusts the words and forwards everything in the stored
 * order.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.Message2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs MessageItem with updated changed flags.
public final class ListItemLambda implements Function2 {
    public final Modifier modifier;
    public final Message2 item;
    /**
     * The booleans reach MessageItem in the order selected, enabled, visible, matching their
     * constructor order.
     */
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;
    public final Function2 content;
    public final boolean checked;
    public final boolean expanded;
    public final Function1 onClick;
    /**
     * onLongClick is the only no-argument callback here; onClick and onValue take one argument
     * each.
     */
    public final Function0 onLongClick;
    public final Function1 onValue;
    public final int changedFlags;
    /**
     * Two words are kept because MessageItem takes two int arguments after the composer.
     */
    public final int changedFlags2;

    public ListItemLambda(Modifier modifier, Message2 item, boolean selected, boolean enabled, boolean visible, Function2 content, boolean checked, boolean expanded, Function1 onClick, Function0 onLongClick, Function1 onValue, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.content = content;
        this.checked = checked;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValue = onValue;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed and not used further.
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Only the first word gets bit 0 set, so a changedFlags of 8 enters updateChangedFlags as
        // 9.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is normalized without the extra bit.
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        MessageComposables.MessageItem(this.modifier, this.item, this.selected, this.enabled, this.visible, this.content, this.checked, this.expanded, this.onClick, this.onLongClick, this.onValue, composer, updatedFlags, updatedFlags2);
        // Unit.INSTANCE is the Object result that Function2 requires.
        return Unit.INSTANCE;
    }
}
