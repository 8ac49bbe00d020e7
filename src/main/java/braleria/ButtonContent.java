/*
 * Replays one OutcomeButton call when Compose restarts its scope. The constructor captures the
 * click handler, state flags, labels, colours and the changed-flag word, and invoke passes them
 * back with the composer it is given. There is no default word, so every argument is supplied on
 * each replay.
 */
package braleria;

import obraria.virtualstadium.braleria.designsystem.color.InsightsColors;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final String text;
    public final boolean selected;
    public final String contentDescription;
    public final InsightsColors colors;
    public final int changedFlags;

    public ButtonContent(
            Function0 onClick,
            boolean enabled,
            String text,
            boolean selected,
            String contentDescription,
            InsightsColors colors,
            int changedFlags
    ) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.text = text;
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The argument int is ignored. The stored word with bit 0 set makes the restarted button
        // run rather than skip, after updateChangedFlags adjusts its parameter bits.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OutcomeButtonKt.OutcomeButton(onClick, enabled, text, selected, contentDescription, colors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
