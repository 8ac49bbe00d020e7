/*
 * Restart callback with two variants fixed by the constructor used. The five-argument constructor
 * builds variant 0, which replays KdsTooltip.TooltipAnchored. The six-argument constructor builds
 * variant 1, which replays ToggleButton. Fields are shared between variants: myObj holds the
 * orientation or the modifier, and content holds a composable lambda or a plain Function0.
 */
package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ui.models.KdsTooltipOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import streamPlayer.presentation.components.widgets.StreamPlayerWidgetToggleKt;

public final class TooltipOrientationLambda implements Function2 {
    public final int variant;
    public final kotlin.Function content;
    public final int changed;
    public final int value;
    public final boolean flag;
    public final Object myObj;

    /**
     * Variant 1: myObj receives the Modifier and content the click callback, and value and changed
     * are passed positionally to ToggleButton.
     */
    public TooltipOrientationLambda(int value, int changed, int changedFlags, Modifier modifier, Function0 function0, boolean z) {
        this.variant = 1;
        this.myObj = modifier;
        this.value = value;
        this.changed = changed;
        this.flag = z;
        this.content = function0;
    }

    /**
     * Variant 0: myObj holds the orientation and content the composable lambda. The stored changed
     * word is replayed with its low bit forced.
     */
    public TooltipOrientationLambda(final KdsTooltipOrientation myObj, final boolean flag, final int value, final ComposableLambdaImpl content, final int changed) {
        this.variant = 0;
        this.myObj = myObj;
        this.flag = flag;
        this.value = value;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (variant) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The casts rely on the variant-0 constructor having stored an orientation and a
                // ComposableLambdaImpl.
                KdsTooltip.TooltipAnchored((KdsTooltipOrientation)this.myObj, this.flag, this.value, (ComposableLambdaImpl)this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
            default: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                // Variant 1 always passes updateChangedFlags(1), whatever the stored flags,
                // together with the stored value, changed, modifier, callback and flag.
                StreamPlayerWidgetToggleKt.ToggleButton(this.value, this.changed, RecomposeScopeImplKt.updateChangedFlags(1), composer2, (Modifier)this.myObj, (Function0)this.content, this.flag);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
