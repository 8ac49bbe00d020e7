/*
 * Restart callback for liveStatsButton: it keeps the enabled flag, click handler, modifier and
 * changed flags, and invoke replays them with the Composer taken from its first argument.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreEventFooterContent implements Function2 {

    public final boolean enabled;

    public final Function0 onClick;

    public final Modifier modifier;

    public final int changed;

    public PreEventFooterContent(boolean z, Function0 function0, Modifier modifier, int i) {
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // liveStatsButton takes its arguments in the reverse of the constructor order, with flags
        // and Composer first and enabled last; the stored flags get the lowest bit set to force
        // the run.
        PreEventHeaderComposables.liveStatsButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
