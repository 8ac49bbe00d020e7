/*
 * Restart lambda that stores every argument of one ParticipatingCyroVanRoute call, so Compose can
 * run that call again when its scope is invalidated.
 */
package cyroVan.participating.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CyroVanScreenWrapper implements Function2 {
    public final ParticipatingCyroVanState state;
    public final boolean isLoggedIn;
    public final Function1 onEvent;
    public final Modifier modifier;
    /**
     * Change flags from the original call; they are adjusted before being replayed.
     */
    public final int changed;
    /**
     * Defaults bitmask, passed through unchanged so the same parameters keep their defaults.
     */
    public final int defaults;

    public CyroVanScreenWrapper(ParticipatingCyroVanState participatingCyroVanState, boolean isLoggedIn, Function1 onEvent, Modifier modifier, int changed, int defaults) {
        this.state = participatingCyroVanState;
        this.isLoggedIn = isLoggedIn;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Re-invokes the route with the captured arguments on recomposition.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ParticipatingCyroVanScreenKt.ParticipatingCyroVanRoute(this.state, this.isLoggedIn, this.onEvent, this.modifier, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
