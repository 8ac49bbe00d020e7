/*
 * Replays a TeamLabel call with a captured player card model, colour, highlight flag and modifier
 * when Compose invokes it with a Composer and an Integer, returning Unit.
 */
package arena.presentation.components.statistics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.PlayerCardUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatisticsContentLambda implements Function2 {
    public final PlayerCardUIModel playerCardUIModel;
    public final long color;
    public final boolean highlighted;
    public final Modifier modifier;

    public StatisticsContentLambda(PlayerCardUIModel playerCardUIModel, long color, boolean highlighted, Modifier modifier, int changed) {
        this.playerCardUIModel = playerCardUIModel;
        this.color = color;
        this.highlighted = highlighted;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The constant 385 is used as the changed flags whatever was passed at construction. The
        // second argument is only checked to be a non-null Integer.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(385);
        StatisticsSectionKt.TeamLabel(this.playerCardUIModel, this.color, this.highlighted, this.modifier, (Composer) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
