/*
 * Restart callback for ExpandCollapseButton: it stores the enabled flag, click handler, modifier,
 * a float size and two flag words, and invoke passes them back with the Composer taken from its
 * first argument.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.Composer;

public final class PreEventToggleContent implements kotlin.jvm.functions.Function2 {

    public final boolean enabled;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

    public final androidx.compose.ui.Modifier modifier;

    public final float size;

    public final int changed;
    public final int changedMask;

    public PreEventToggleContent(boolean z, kotlin.jvm.functions.Function0<kotlin.Unit> function0, androidx.compose.ui.Modifier modifier, float f, int i, int i2) {
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.size = f;
        this.changed = i;
        this.changedMask = i2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The first flag word is rebuilt with the lowest bit set to force the run; changedMask is
        // passed on as the caller gave it.
        ExpandCollapseButtonKt.ExpandCollapseButton(enabled, onClick, modifier, size, composer, iInterleaveBits, changedMask);
        return kotlin.Unit.INSTANCE;
    }
}
