/*
 * Calls AutoVerticalPager again with the items, state, modifier, spacing and content it captured,
 * each time the runtime invokes it with a composer.
 */
package renlaFen.presentation.helpers.autoVerticalPager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerContentLambda implements Function2 {
    public final List items;
    public final AutoVerticalPagerState state;
    public final Modifier modifier;
    public final float spacing;
    public final ComposableLambdaImpl content;

    public PagerContentLambda(List items, AutoVerticalPagerState state,
                              Modifier modifier, float spacing,
                              ComposableLambdaImpl content, int changed) {

        this.items = items;
        this.state = state;
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object composer, Object changed) {
        Composer localComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags are the fixed 24577 passed through updateChangedFlags, the same on every call
        // whatever changed holds.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(24577);
        AutoVerticalPagerComposables.AutoVerticalPager(
                items,
                state,
                modifier,
                spacing,
                content,
                localComposer,
                changedBits
        );
        return Unit.INSTANCE;
    }
}
