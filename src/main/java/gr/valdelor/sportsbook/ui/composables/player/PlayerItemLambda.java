/*
 * Stores the full argument list of PlayerItemKt.PlayerItem, including the RowScope it runs in.
 * This lets the item be composed again with the same player, stat, state flags, modifier and
 * callbacks. Each invoke casts the first argument to Composer and ignores the second.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.field.PlayerUIModel;
import gr.valdelor.sportsbook.viewModels.PlayerLineupStat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerItemLambda implements Function2 {
    /**
     * The row receiver is kept so the re-run item stays inside the same Row layout scope.
     */
    public final RowScope scope;
    public final PlayerUIModel player;
    public final PlayerLineupStat lineupStat;
    public final boolean selected;
    public final boolean compact;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function1 onPlayerAction;
    public final Function1 onStatAction;
    public final int changed;
    public final int defaultFlags;

    public PlayerItemLambda(RowScope scope, PlayerUIModel player, PlayerLineupStat lineupStat, boolean selected, boolean compact, boolean enabled, Modifier modifier, Function0 onClick, Function1 onPlayerAction, Function1 onStatAction, int changed, int defaultFlags) {
        this.scope = scope;
        this.player = player;
        this.lineupStat = lineupStat;
        this.selected = selected;
        this.compact = compact;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onPlayerAction = onPlayerAction;
        this.onStatAction = onStatAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // The changed value gains its lowest bit before updateChangedFlags. defaultFlags goes
        // through untouched, so parameters that were defaulted stay defaulted.
        PlayerItemKt.PlayerItem(this.scope, this.player, this.lineupStat, this.selected, this.compact, this.enabled, this.modifier, this.onClick, this.onPlayerAction, this.onStatAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
