/*
 * Captures the non-composer arguments of one of two composables and replays the call when invoked
 * with a Composer and an Integer. Each constructor fixes id and fills three untyped slots, and
 * invoke casts them back according to id. Both paths force the low bit of the stored changed flags
 * before handing them on, and neither reads the Integer's value.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.posts.betanalysis.BetAnalysisComposables;

public final class EventBlockLambda implements Function2 {
    /**
     * 0 for the skeleton-column constructor and 1 for the bet-analysis one. invoke treats any
     * nonzero id as the bet-analysis form.
     */
    public final int id;
    /**
     * value1 to value3 hold a Function0, a Horizontal arrangement and a Vertical alignment when id
     * is 0, or three Strings when id is 1. A mismatch would make the casts in invoke throw, but
     * each constructor sets its own id.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Captured at construction. After the OR with 1, 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;

    public EventBlockLambda(Function0 function0, Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, boolean z, int i) {
        this.id = 0;
        this.value1 = function0;
        this.modifier = modifier;
        this.value2 = arrangement;
        this.value3 = alignment;
        this.enabled = z;
        this.changedFlags = i;
    }

    /**
     * Here the int comes first and the modifier second; the boolean is stored as enabled.
     */
    public EventBlockLambda(int changedFlags, Modifier modifier, String str, String str2, String str3, boolean z) {
        this.id = 1;
        this.value1 = str;
        this.value2 = str2;
        this.value3 = str3;
        this.enabled = z;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Function0 function0 = (Function0) this.value1;
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal) this.value2;
                androidx.compose.ui.Alignment.Vertical alignment = (androidx.compose.ui.Alignment.Vertical) this.value3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier = this.modifier;
                boolean z = this.enabled;
                // The changed flags are OR-ed with 1 before being passed to updateChangedFlags.
                EventSkeletons.eventSkeletonColumn(function0, modifier, arrangement, alignment, z, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                String text1 = (String) this.value1;
                String text2 = (String) this.value2;
                String text3 = (String) this.value3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier2 = this.modifier;
                // BetAnalysisSection takes the flags first, while eventSkeletonColumn takes them
                // last, after the composer.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BetAnalysisComposables.BetAnalysisSection(updatedFlags, composer2, modifier2, text1, text2, text3, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
