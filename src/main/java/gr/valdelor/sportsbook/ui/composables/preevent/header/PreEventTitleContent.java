/*
 * Restart callback for Title: it captures an int named iconRes, the text, a modifier, a click
 * handler, an enabled flag and two flag words, and invoke replays them with the Composer taken
 * from its first argument.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.Composer;

public final class PreEventTitleContent implements kotlin.jvm.functions.Function2 {

    public final int iconRes;

    public final java.lang.String text;

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    public final boolean enabled;
    public final int changed;
    public final int changedMask;

    public PreEventTitleContent(int iconRes, int changed, int changedMask, androidx.compose.ui.Modifier modifier, java.lang.String text, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, boolean enabled) {
        this.iconRes = iconRes;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Title takes the flag words and the Composer between the values; only the first word gets
        // the lowest bit set and is rebuilt, while changedMask is handed over as stored.
        PreEventTitleKt.Title(iconRes, iInterleaveBits, changedMask, composer, modifier, text, onClick, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
