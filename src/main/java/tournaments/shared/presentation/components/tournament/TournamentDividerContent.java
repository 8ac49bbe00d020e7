/*
 * Restart lambda registered by TournamentBackground.drawBackground. It keeps the modifier, the
 * resolved colour and the two fractions, which it stores as width and height, and reruns
 * drawBackground with them.
 */
package tournaments.shared.presentation.components.tournament;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TournamentDividerContent implements Function2 {
    public final float width;
    public final long color;
    public final float height;
    public final Modifier modifier;

    public TournamentDividerContent(Modifier modifier, long color, float width, float height, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A fixed flag word is passed in place of any captured changed value, and it is normalised
        // by updateChangedFlags first.
        int param = RecomposeScopeImplKt.updateChangedFlags(3457);
        TournamentBackground.drawBackground(modifier, color, width, height, (Composer) composer, param);
        return Unit.INSTANCE;
    }
}
