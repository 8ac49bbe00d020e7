/*
 * Adapts the booster badge to a two-argument Compose restart callback: the constructor keeps the
 * enabled flag, click handler and modifier, and invoke casts its first argument to the Composer
 * and calls BoosterBadge with them.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

public final class PreEventActionContent implements kotlin.jvm.functions.Function2 {

    public final boolean enabled;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

    public final androidx.compose.ui.Modifier modifier;

    public PreEventActionContent(boolean z, kotlin.jvm.functions.Function0<kotlin.Unit> function0, androidx.compose.ui.Modifier modifier, int i) {
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags word is rebuilt from the constant 1, not from the incoming second argument,
        // whose value is unboxed and dropped.
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // BoosterBadge takes the enabled state first and the composer and flags last.
        gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventBadgesKt.BoosterBadge(enabled, onClick, modifier, composer, iInterleaveBits);
        return kotlin.Unit.INSTANCE;
    }
}
