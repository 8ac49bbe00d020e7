/*
 * Restart lambda that re-calls TennisScoreboard.IconButton with the captured icon resource,
 * modifier, selection state, click handler and default flags whenever the composer invokes it.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TennisScoreboardBadgeLambda implements Function2 {
    public final int iconRes;
    public final Modifier modifier;
    /**
     * A boxed Boolean forwarded without unboxing, so a null selection reaches IconButton
     * unchanged.
     */
    public final Boolean isSelected;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public TennisScoreboardBadgeLambda(int iconRes, Modifier modifier, Boolean isSelected, Function0 onClick, int changed, int defaultFlags) {
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before conversion: stored 6 becomes 7, and stored 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TennisScoreboard.IconButton(this.iconRes, this.modifier, this.isSelected, this.onClick, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
