/*
 * Replays a HypeBarCard.HypeBarContent call with the six arguments captured at construction and
 * the Composer passed to invoke. The flags are always a literal 1 through updateChangedFlags,
 * whatever changed value was given to the constructor or to invoke.
 */
package arena.presentation.components.hypeBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ArenaSide;
import arena.presentation.models.HypeCardUIModel;
import arena.presentation.models.PlayerPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HypeBarHeaderLambda implements Function2 {
    /**
     * Despite the team naming, $homeTeam and $awayTeam hold PlayerPalette values, taken from the
     * homePalette and awayPalette arguments in that order.
     */
    public final PlayerPalette $awayTeam;
    public final HypeCardUIModel $data;
    public final PlayerPalette $homeTeam;
    public final Modifier $modifier;
    public final Function1 $onSelect;
    public final ArenaSide $side;

    public HypeBarHeaderLambda(HypeCardUIModel hypeCardUIModel, ArenaSide arenaSide, PlayerPalette homePalette, PlayerPalette awayPalette, Modifier modifier, Function1 onSelect, int changed) {
        this.$data = hypeCardUIModel;
        this.$side = arenaSide;
        this.$homeTeam = homePalette;
        this.$awayTeam = awayPalette;
        this.$modifier = modifier;
        this.$onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The argument order must match HypeBarContent: data, side, home palette, away palette,
        // modifier, onSelect, then the composer.
        HypeBarCard.HypeBarContent(this.$data, this.$side, this.$homeTeam, this.$awayTeam, this.$modifier, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
