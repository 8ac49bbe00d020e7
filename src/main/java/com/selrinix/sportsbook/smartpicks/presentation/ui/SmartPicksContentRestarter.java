/*
 * Restart callback for SmartPicksCarousel. It keeps every argument of one call so Compose can
 * re-run that call alone when its recompose scope is invalidated. On invoke it takes the Composer,
 * ignores the int argument and ORs 1 into the captured changed mask before mapping it with
 * updateChangedFlags. It passes the default mask through unchanged.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartPicksContentRestarter implements Function2 {
    /**
     * Held by reference, so changes made to this list after capture are what the restarted call
     * sees.
     */
    public final List items;
    public final Function2 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final float spacing;
    public final Function2 trailing;
    public final Function1 onChange;
    public final int changedFlags;
    public final int defaultFlags;

    public SmartPicksContentRestarter(List items, Function2 content, Modifier modifier, boolean enabled, float spacing, Function2 trailing, Function1 onChange, int changedFlags, int defaultFlags) {
        this.items = items;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.spacing = spacing;
        this.trailing = trailing;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit forces the carousel to run its body rather than skip on restart.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SmartPicksCarouselKt.SmartPicksCarousel(this.items, this.content, this.modifier, this.enabled, this.spacing, this.trailing, this.onChange, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
