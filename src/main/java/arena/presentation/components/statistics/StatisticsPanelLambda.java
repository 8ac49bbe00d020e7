/*
 * Replays SpiderGraphKt.drawRow with a captured statistic model, a primary and a secondary colour,
 * and a modifier when Compose invokes it with a Composer and an Integer, returning Unit.
 */
package arena.presentation.components.statistics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ArenaStatisticUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatisticsPanelLambda implements Function2 {
    public final ArenaStatisticUiModel arenaStatisticUiModel;
    public final long primaryColor;
    public final long secondaryColor;
    public final Modifier modifier;

    public StatisticsPanelLambda(ArenaStatisticUiModel arenaStatisticUiModel, long primaryColor, long secondaryColor, Modifier modifier, int changed) {
        this.arenaStatisticUiModel = arenaStatisticUiModel;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags always come from the constant 1. The second argument is only checked to be a
        // non-null Integer, and its value is not forwarded.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
        SpiderGraphKt.drawRow(this.arenaStatisticUiModel, this.primaryColor, this.secondaryColor, this.modifier, (Composer) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
