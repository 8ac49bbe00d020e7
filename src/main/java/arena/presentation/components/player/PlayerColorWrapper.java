/*
 * A Function2 of composer and flags that calls PlayerNameBanner.draw again. It reuses the long
 * `eventBus` and the modifier captured at construction, and passes flags from
 * updateChangedFlags(1).
 */
package arena.presentation.components.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerColorWrapper implements Function2 {
    public final long eventBus;
    public final Modifier settings;

    public PlayerColorWrapper(int changed, long eventBus, Modifier modifier) {
        this.eventBus = eventBus;
        this.settings = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        PlayerNameBanner.draw(RecomposeScopeImplKt.updateChangedFlags(1), this.eventBus, composer, this.settings);
        return Unit.INSTANCE;
    }
}
