/*
 * Restart callback shared by two targets, picked by constructor. The text, modifier and padding
 * constructor sets kind 0 and redraws OfferCardLabel.render. The Size, ScaleType and u constructor
 * sets kind 1 and calls r0.a. The untyped fields first, second and third are cast back per kind.
 */
package com.selrinix.rewards.common.ui.labels;

import android.util.Size;

import androidx.camera.view.PreviewView;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bellera.sdk.internal.r0;
import com.bellera.sdk.internal.u;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelDispatchLambda implements Function2 {
    /**
     * 0 for the label branch and 1 for the other, set only by the two constructors.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final float spacing;
    public final Object third;
    public final int changedFlags;
    public final int defaultFlags;

    public LabelDispatchLambda(Size size, PreviewView.ScaleType scaleType, float spacing, u instruction, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.first = size;
        this.second = scaleType;
        this.spacing = spacing;
        this.third = instruction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public LabelDispatchLambda(String text, int changedFlags, Modifier modifier, float spacing, PaddingValues padding, int defaultFlags) {
        this.kind = 0;
        this.first = text;
        this.changedFlags = changedFlags;
        this.second = modifier;
        this.spacing = spacing;
        this.third = padding;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // In this branch render receives changedFlags untouched as its second argument. It
                // is defaultFlags that get the lowest bit and go through updateChangedFlags.
                OfferCardLabel.render((String) this.first, this.changedFlags, (Modifier) this.second, this.spacing, (PaddingValues) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Unlike the other branch, the runtime's Integer is passed on, and the result of
                // r0.a is returned as is rather than Unit.
                int intValue = ((Integer) flagsArg).intValue();
                return r0.a((Size) this.first, (PreviewView.ScaleType) this.second, this.spacing, (u) this.third, this.changedFlags, this.defaultFlags, composer2, intValue);
        }
    }
}
