/*
 * Composer callback that calls StreamPlayerLayoutKt.StreamPlayerLayout again with the modifier,
 * view state, toggle callback, HUD, item list and retry callback captured at construction.
 */
package streamPlayer.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import streamPlayer.StreamPlayerViewModel;
import streamPlayer.domain.entities.StreamPlayerHUD;

public final class StreamPlayerLayoutWrapper implements Function2<Composer, Integer, Unit> {
    /**
     * Flags of the original call. invoke ORs in bit 1 before updateChangedFlags and ignores the
     * changedFlags it receives.
     */
    public final int changed;
    public final Function0 onRetry;
    public final Function1 onToggleRequested;
    public final StreamPlayerViewModel.StreamPlayerViewState vm;
    public final List wnbItems;
    public final Modifier wrapperModifier;
    public final StreamPlayerHUD hud;
    /**
     * Passed back unchanged as StreamPlayerLayout's last argument, so the repeated call gets the
     * same value the original call had.
     */
    public final int defaults;

    public StreamPlayerLayoutWrapper(Modifier wrapperModifier, StreamPlayerViewModel.StreamPlayerViewState vm, Function1 onToggleRequested, StreamPlayerHUD hud, List wnbItems, Function0 onRetry, int changed, int defaults) {
        this.wrapperModifier = wrapperModifier;
        this.vm = vm;
        this.onToggleRequested = onToggleRequested;
        this.hud = hud;
        this.wnbItems = wnbItems;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        StreamPlayerLayoutKt.StreamPlayerLayout(this.wrapperModifier, this.vm, this.onToggleRequested, this.hud, this.wnbItems, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
    }
}
