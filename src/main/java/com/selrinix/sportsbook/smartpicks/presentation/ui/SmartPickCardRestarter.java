/*
 * Restart callback for SmartPickCard. It captures every argument of one SmartPickCard call
 * together with that call's changed and default bitmasks. When Compose invokes it with a Composer,
 * it repeats the call with the same values. The int argument is ignored.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartPickCardRestarter implements Function2 {
    public final SmartPickCardUiModel pick;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final float weight;
    public final boolean selected;
    public final Function0 onInfo;
    public final Function1 onPickChanged;
    public final Function1 onInfoChanged;
    /**
     * Changed bits of the original call. On restart the lowest bit is ORed in first, so 0b110
     * becomes 0b111 before updateChangedFlags maps it, which forces the card to run.
     */
    public final int changedFlags;
    /**
     * Records which optional parameters the original call left out. It is passed through
     * untouched, so defaulted parameters stay defaulted on restart.
     */
    public final int defaultFlags;

    public SmartPickCardRestarter(SmartPickCardUiModel pick, Function0 onClick, Modifier modifier, boolean enabled, float weight, boolean selected, Function0 onInfo, Function1 onPickChanged, Function1 onInfoChanged, int changedFlags, int defaultFlags) {
        this.pick = pick;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.weight = weight;
        this.selected = selected;
        this.onInfo = onInfo;
        this.onPickChanged = onPickChanged;
        this.onInfoChanged = onInfoChanged;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in the positional order of SmartPickCard. Reordering the fields here would
        // silently swap same-typed callbacks such as onClick and onInfo.
        SmartPickCardKt.SmartPickCard(this.pick, this.onClick, this.modifier, this.enabled, this.weight, this.selected, this.onInfo, this.onPickChanged, this.onInfoChanged, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
