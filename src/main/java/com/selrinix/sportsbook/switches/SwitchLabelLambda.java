/*
 * Holds every argument of one SwitchComponents.SwitchLabel call so the Compose runtime can run
 * that call again on its own, as a Function2 taking a Composer and a changed int. The constructor
 * only stores values and invoke replays them, so any change to an argument needs a new instance.
 */
package com.selrinix.sportsbook.switches;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLabelLambda implements Function2 {

    public final String label;
    public final boolean enabled;
    public final long backgroundColor;
    public final long contentColor;
    public final TextStyle textStyle;
    public final float alpha;
    public final Function0 onClick;
    public final Function2 content;
    /**
     * Changed bits captured from the original call; invoke sets bit 0 on them before passing them
     * on.
     */
    public final int flags;


    public SwitchLabelLambda(String label, boolean enabled, long backgroundColor, long contentColor, TextStyle textStyle, float alpha, Function0 onClick, Function2 content, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed int is unboxed but not used; with flags 6, for example, 6 | 1 = 7
        // goes through updateChangedFlags and the result reaches SwitchLabel.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SwitchComponents.SwitchLabel(this.label, this.enabled, this.backgroundColor, this.contentColor, this.textStyle, this.alpha, this.onClick, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
