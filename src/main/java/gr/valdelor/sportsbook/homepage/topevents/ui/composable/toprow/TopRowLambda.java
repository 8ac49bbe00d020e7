/*
 * Restart lambda registered by TopRowBadge. It captures the modifier, both strings, the boost
 * click target and the flag, and invoke calls TopRowBadge again with these on the supplied
 * composer.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopRowLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String label;
    /**
     * Holds the BBBoostClick argument, which is handed back to TopRowBadge as its click target.
     */
    public final BBBoostClick dimens;
    public final boolean highlighted;

    public TopRowLambda(Modifier modifier, String str, String str2, BBBoostClick renbeToClick, boolean z, int i2) {
        this.modifier = modifier;
        this.text = str;
        this.label = str2;
        this.dimens = renbeToClick;
        this.highlighted = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Replays with changed-flags built from 1 alone rather than from the flags TopRowBadge
        // originally received.
        int c = RecomposeScopeImplKt.updateChangedFlags(1);
        TopRowComponents.TopRowBadge(this.modifier, this.text, this.label, this.dimens, this.highlighted, composer, c);
        return Unit.INSTANCE;
    }
}
