/*
 * Renders one of two composables, chosen by the stored index, passing the same modifier, click
 * handler and enabled flag to either one. Index 0 draws HideAmountsButton; any other value draws
 * StreamPlayButton.
 */
package gr.valdelor.sportsbook.betting.ui.share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.body.legs.StreamLegComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareBetCardWrapperLambda implements Function2 {
    public final boolean enabled;
    public final int index;
    public final Function0<Unit> onClick;
    public final Modifier modifier;

    public ShareBetCardWrapperLambda(int changed, int index, Modifier modifier, Function0<Unit> onClick, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        Function0<Unit> onClick = this.onClick;
        boolean enabled = this.enabled;
        // index selects which composable this lambda renders
        switch (index) {
            // Only 0 selects this case. For example, 1, -1 or 7 all fall through to default and
            // render StreamPlayButton.
            case 0:
                // Each branch passes its own fixed constant to updateChangedFlags, so the two
                // composables receive different flags.
                ShareBetsKt.HideAmountsButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, onClick, enabled);
                return unit;
            default:
                StreamLegComponents.StreamPlayButton(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, onClick, enabled);
                return unit;
        }
    }
}
