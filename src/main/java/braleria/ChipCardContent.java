/*
 * Replays one MessageItemKt.MessageItem call with the captured modifier, item, amount, flags and
 * change callback, using the composer given to invoke. The flags passed to invoke are read but
 * ignored; the stored word is converted with bit 0 set and used instead.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ag.obraria.virtualstadium.datasdk.model.User2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipCardContent implements Function2 {
    public final Modifier modifier;
    public final User2 item;
    public final long amount;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    /**
     * Boxed, so unlike the three primitive flags it may be null; it is forwarded as is.
     */
    public final Boolean checked;
    public final Function1 onChange;
    public final int changedFlags;

    public ChipCardContent(Modifier modifier, User2 item, long amount, boolean enabled, boolean selected, boolean visible, Boolean checked, Function1 onChange, int changedFlags) {
        this.modifier = modifier;
        this.item = item;
        this.amount = amount;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.checked = checked;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Forcing bit 0 makes the replayed call run its body.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MessageItemKt.MessageItem(this.modifier, this.item, this.amount, this.enabled, this.selected, this.visible, this.checked, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
