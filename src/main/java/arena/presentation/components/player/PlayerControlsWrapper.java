/*
 * A Function2 that calls PlayerScoreboard.ControlButton again with the index, modifier, text,
 * Function0 and two booleans captured at construction. The stored flags get bit 0 set and pass
 * through updateChangedFlags first.
 */
package arena.presentation.components.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsWrapper implements Function2 {
    public final String animationProgress;
    public final Function0 marketType;
    public final boolean configKey;
    public final boolean hasAnyOverlap;
    public final int index;
    public final Modifier preferredTab;
    public final int changed;

    public PlayerControlsWrapper(int index, int changed, Modifier modifier, String animationProgress, Function0 marketType, boolean configKey, boolean hasAnyOverlap) {
        this.animationProgress = animationProgress;
        this.marketType = marketType;
        this.configKey = configKey;
        this.hasAnyOverlap = hasAnyOverlap;
        this.index = index;
        this.preferredTab = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The constructor takes index and flags first, but ControlButton takes index, flags,
        // composer and then modifier. This call must follow ControlButton's order, not the
        // constructor's.
        PlayerScoreboard.ControlButton(this.index, updatedChanged, composer, this.preferredTab, this.animationProgress, this.marketType, this.configKey, this.hasAnyOverlap);
        return Unit.INSTANCE;
    }
}
