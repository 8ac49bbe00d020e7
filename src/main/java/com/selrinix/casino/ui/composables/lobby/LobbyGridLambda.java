/*
 * Calls LobbyGrid again with the column count, modifier, paddings, spacings, grid state, item
 * content and callback captured from the original call when the grid's recompose scope restarts.
 * invoke forwards them positionally with the Composer, the changed flags with bit 0 set, and the
 * defaults mask untouched.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LobbyGridLambda implements Function2 {
    public final int columns;
    public final Modifier modifier;
    /**
     * The four float dimensions are passed positionally in this order, so swapping two of them
     * still compiles but changes the layout.
     */
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    /**
     * The same state object is handed back, so the scroll position it holds survives the restart.
     */
    public final LazyGridState gridState;
    /**
     * Stored with its concrete type and cast to Function2 when passed on.
     */
    public final ComposableLambdaImpl content;
    public final Function1 callback;
    public final int changed;
    /**
     * Defaults mask from the original call, forwarded without change.
     */
    public final int defaults;

    public LobbyGridLambda(
            int columns,
            Modifier modifier,
            float horizontalPadding,
            float verticalPadding,
            float horizontalSpacing,
            float verticalSpacing,
            LazyGridState gridState,
            ComposableLambdaImpl content,
            Function1 callback,
            int changed,
            int defaults
    ) {
        this.columns = columns;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.gridState = gridState;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LobbyComposablesKt.LobbyGrid(
            columns,
            modifier,
            horizontalPadding,
            verticalPadding,
            horizontalSpacing,
            verticalSpacing,
            gridState,
            (Function2) content,
            callback,
            composer,
            updated,
            defaults
        );
        return Unit.INSTANCE;
    }

}
