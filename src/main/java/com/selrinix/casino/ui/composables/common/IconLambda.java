/*
 * Restart lambda shared by two composables. Kind 0 re-renders OptionsAdapter.render with a
 * Function0 payload, and kind 1 re-renders LegIcon.iconWithTint with an Integer payload. The
 * constructor used sets kind, so payload always holds the type its branch casts to.
 */
package com.selrinix.casino.ui.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.body.legs.common.LegIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    /**
     * Set only by the constructor: 1 from the one taking an Integer, 0 from the one taking a
     * Function0.
     */
    public final int kind;
    /**
     * For kind 0 this is the changed-flags value. For kind 1 it is the first argument of
     * iconWithTint.
     */
    public final int code;
    public final Object payload;
    public final Modifier modifier;
    public final float size;
    public final int defaults;

    /**
     * The changed argument is accepted but not kept.
     */
    public IconLambda(int code, Integer payload, Modifier modifier, float size, int changed, int defaults) {
        this.kind = 1;
        this.code = code;
        this.payload = payload;
        this.modifier = modifier;
        this.size = size;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Function0 this_with = (Function0) this.payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Setting the low bit forces the restarted call to run instead of skipping.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                OptionsAdapter.render(this_with, this.modifier, this.size, composer, flags, this.defaults);
                return Unit.INSTANCE;
            default:
                Integer number = (Integer) this.payload;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LegIcon.iconWithTint(this.code, number, this.modifier, this.size, composer2, flags2, this.defaults);
                return Unit.INSTANCE;
        }
    }

    public IconLambda(Function0 payload, Modifier modifier, float size, int code, int defaults) {
        this.kind = 0;
        this.payload = payload;
        this.modifier = modifier;
        this.size = size;
        this.code = code;
        this.defaults = defaults;
    }
}
