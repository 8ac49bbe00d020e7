/*
 * Replays one TutorialCard call from the arguments saved in its fields. Compose calls it as a
 * Function2 with the Composer and an Integer that is read and discarded. invoke rebuilds the flags
 * from the saved changed value, then passes every saved argument to TutorialCard in order, with
 * the Composer and the saved defaultMask.
 */
package com.selrinix.sportsbook.market.tutorial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketTutorialLambda implements Function2 {
    public final com.selrinix.sportsbook.market.model.Tutorial model;
    public final boolean enabled;
    public final Function0 onClick;
    public final float spacing;
    public final Modifier modifier;
    /**
     * Flags from the original call. Before each replay, bit value 1 is set on them; this is the
     * same low bit that showDualColorRow tests to keep defaults it has already resolved.
     */
    public final int changed;
    /**
     * Tells TutorialCard which trailing parameters were left to their defaults. It is passed
     * through unchanged.
     */
    public final int defaultMask;

    public MarketTutorialLambda(
            com.selrinix.sportsbook.market.model.Tutorial model,
            boolean enabled,
            Function0 onClick,
            float spacing,
            Modifier modifier,
            int changed,
            int defaultMask) {
        this.model = model;
        this.enabled = enabled;
        this.onClick = onClick;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TutorialCardKt.TutorialCard(
                this.model,
                this.enabled,
                this.onClick,
                this.spacing,
                this.modifier,
                composer,
                changedFlags,
                this.defaultMask);
        return Unit.INSTANCE;
    }
}
