/*
 * Captures the inputs of LegBodyRenderer.SuperKombiHeader and, when invoked with a Composer, draws
 * that header with them.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegsItemLabel implements Function2 {
    public final String title;
    public final int position;
    public final Integer iconRes;
    public final String subtitle;
    public final boolean enabled;
    public final Modifier modifier;

    public LegsItemLabel(int position, int changed, Modifier modifier, Integer iconRes, String title, String subtitle, boolean enabled) {
        this.title = title;
        this.position = position;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flag word is always updateChangedFlags(1), not derived from any stored value, and
        // the second invoke argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // SuperKombiHeader takes position and the flag word first and the Composer third, an order
        // unlike the field order here, so the arguments must stay in exactly this sequence.
        LegBodyRenderer.SuperKombiHeader(position, flags, composer, modifier, iconRes, title, subtitle, enabled);
        return Unit.INSTANCE;
    }
}
