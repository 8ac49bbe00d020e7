/*
 * Captures every argument of SmartPickCardKt.SmartPickInfoCard so the call can be replayed as a
 * Function2 taking a Composer and an Integer. Each invoke forwards the stored values unchanged,
 * apart from forcing bit 0 of the changed flags, and ignores the Integer that Compose passes in.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartPickBodyLambda implements Function2 {
    public final UiText theme;
    public final int index;
    public final androidx.compose.ui.graphics.Brush brush;
    /**
     * A raw packed colour long, passed through as is.
     */
    public final long color;
    public final String text;
    public final Modifier modifier;
    public final Function1 onClick;
    public final String contentDescription;
    public final Function0 onAction;
    /**
     * changedFlags is rewritten through updateChangedFlags on each call, while defaultFlags is
     * forwarded untouched.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SmartPickBodyLambda(UiText uiText, int n, androidx.compose.ui.graphics.Brush y2, long l, String string, Modifier modifier, Function1 function1, String string2, Function0 function0, int n2, int n3) {
        // reading the constant forces SmartPickCardKt to be initialised
        float dimension = SmartPickCardKt.cardDimension;
        this.theme = uiText;
        this.index = n;
        this.brush = y2;
        this.color = l;
        this.text = string;
        this.modifier = modifier;
        this.onClick = function1;
        this.contentDescription = string2;
        this.onAction = function0;
        this.changedFlags = n2;
        this.defaultFlags = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Read again here for the same class-initialisation reason as in the constructor.
        float dimension = SmartPickCardKt.cardDimension;
        Composer $composer = (Composer)object;
        int it = (Integer)object2;
        // Arguments follow the constructor's parameter order, so the two orders must be kept
        // aligned if the card's signature changes.
        SmartPickCardKt.SmartPickInfoCard(this.theme, this.index, this.brush, this.color, this.text, this.modifier, this.onClick, this.contentDescription, this.onAction, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
