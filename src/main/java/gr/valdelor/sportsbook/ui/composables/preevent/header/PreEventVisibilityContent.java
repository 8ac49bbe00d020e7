/*
 * Restart callback for OvertimeWarning: it holds the enabled flag and modifier, and invoke passes
 * them with the Composer taken from its first argument and flags rebuilt from 1, placing the flags
 * and Composer before the modifier and the flag.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

public final class PreEventVisibilityContent implements kotlin.jvm.functions.Function2 {

    public final boolean enabled;

    public final androidx.compose.ui.Modifier modifier;

    public PreEventVisibilityContent(boolean z, androidx.compose.ui.Modifier modifier, int i) {
        this.enabled = z;
        this.modifier = modifier;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventBadgesKt.OvertimeWarning(iInterleaveBits, composer, modifier, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
