/*
 * A Function2 that holds every argument of a PlayerScoreboard.ScoreboardOverlay call: the player
 * card model, two ArenaSide values, three Function0 callbacks, three booleans and a modifier. When
 * invoked with a composer, it calls ScoreboardOverlay again with them. The stored `changed` flags
 * are ORed with 1 and passed through updateChangedFlags before the call.
 */
package arena.presentation.components.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ArenaSide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerOverlayWrapper implements Function2 {
    public final arena.presentation.models.PlayerCardUIModel state;
    public final ArenaSide viewScale;
    public final ArenaSide otherSide;
    public final Function0 zoom;
    public final boolean loadEpsilon;
    public final boolean maxLagMs;
    public final Function0 viewport;
    public final Function0 speedEpsilon;
    public final boolean focusFramePadding;
    public final Modifier animationConfig;
    public final int changed;

    /**
     * Parameters map one to one, in the same order, onto the fields and onto ScoreboardOverlay's
     * arguments. A new overlay parameter must be added at the same position in all three places.
     */
    public PlayerOverlayWrapper(arena.presentation.models.PlayerCardUIModel playerCardUIModel, ArenaSide viewScale, ArenaSide otherSide, Function0 zoom, boolean loadEpsilon, boolean maxLagMs, Function0 viewport, Function0 speedEpsilon, boolean focusFramePadding, Modifier modifier, int changed) {
        this.state = playerCardUIModel;
        this.viewScale = viewScale;
        this.otherSide = otherSide;
        this.zoom = zoom;
        this.loadEpsilon = loadEpsilon;
        this.maxLagMs = maxLagMs;
        this.viewport = viewport;
        this.speedEpsilon = speedEpsilon;
        this.focusFramePadding = focusFramePadding;
        this.animationConfig = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerScoreboard.ScoreboardOverlay(this.state, this.viewScale, this.otherSide, this.zoom, this.loadEpsilon, this.maxLagMs, this.viewport, this.speedEpsilon, this.focusFramePadding, this.animationConfig, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
