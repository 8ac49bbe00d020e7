/*
 * Captures the arguments of either the bets screen (kind 0) or the finalize post route (kind 1)
 * and runs that composable again when invoked with a Composer. Both kinds share the field slots
 * but fill them differently. For kind 1, secondary holds a Function0 rather than a LazyListState,
 * and extra holds the view model rather than a Function2. Each run passes a fixed flag value
 * through updateChangedFlags.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.createPost.finalizePost.presentation.FinalizePostRouteParams;
import social.createPost.finalizePost.presentation.FinalizePostScreenKt;
import social.createPost.finalizePost.presentation.FinalizePostViewModel;

/** Restart lambda for either the bets screen (kind 0) or the finalize post route (kind 1). */
public final class LazyBetsContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    /**
     * A MyBetsState for kind 0 and FinalizePostRouteParams for kind 1.
     */
    public final Object model;
    public final Object secondary;
    public final kotlin.jvm.functions.Function1 onEvent;
    /**
     * Typed as kotlin.Function so it can hold a Function1 for kind 0 or a Function0 for kind 1;
     * invoke casts it back.
     */
    public final kotlin.Function firstCallback;
    /**
     * Holds a Function2 for kind 0 and a Function0 for kind 1.
     */
    public final kotlin.Function secondCallback;
    /**
     * Holds a Function2 for kind 0 and the FinalizePostViewModel for kind 1.
     */
    public final Object extra;
    public final int kind;

    public LazyBetsContent(MyBetsState myBetsState, LazyListState lazyListState, Function1 onEvent, Function1 firstCallback, Function2 secondCallback, Function2 extra, Modifier modifier, int changed) {
        this.kind = 0;
        this.model = myBetsState;
        this.secondary = lazyListState;
        this.onEvent = onEvent;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.extra = extra;
        this.modifier = modifier;
    }

    /**
     * Fills the same slots as the kind 0 constructor but in a different order, so the casts in
     * invoke must follow this mapping.
     */
    public LazyBetsContent(FinalizePostRouteParams routeParams, Function0 secondary, Function0 firstCallback, Function0 secondCallback, Function1 onEvent, Modifier modifier, FinalizePostViewModel viewModel, int changed) {
        this.kind = 1;
        this.model = routeParams;
        this.secondary = secondary;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.extra = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flag value is a fixed constant, not a value captured at construction.
                int flags = RecomposeScopeImplKt.updateChangedFlags(199681);
                MyBetsUiComposables.BetsScreen((MyBetsState) this.model, (LazyListState) this.secondary, this.onEvent, (Function1) this.firstCallback, (Function2) this.secondCallback, (Function2) this.extra, this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 is treated as kind 1.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes 1, which sets only bit 0, through updateChangedFlags.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                FinalizePostScreenKt.FinalizePostRoute((FinalizePostRouteParams) this.model, (Function0) this.secondary, (Function0) this.firstCallback, (Function0) this.secondCallback, this.onEvent, this.modifier, (FinalizePostViewModel) this.extra, composer2, flags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
