/*
 * Holds every argument of one JackpotCardFull call and repeats that call when the composition
 * invokes it with a Composer. The arguments range from the pool model and selection flags to the
 * size, the slot lambdas and four callbacks. Nothing is computed except the changed flags, and all
 * fields are passed on in constructor order. A change to JackpotCardFull's parameter list
 * therefore needs the same change in the constructor, the fields and the call in invoke.
 */
package com.selrinix.casino.ui.composables.jackpots.card;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class JackpotCardFullLambda implements Function2 {
    public final com.selrinix.casino.ui.uimodels.JackpotPool uiModel;
    public final boolean enabled;
    public final Function1 onSelect;
    public final com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet slotHelper;
    public final boolean selected;
    public final Modifier modifier;
    public final PaddingValues padding;
    public final boolean visible;
    public final float width;
    public final float height;
    public final Function3 header;
    public final Function1 onDismiss;
    public final Function1 onChange;
    public final Function1 onLongPress;
    public final Function4 footer;
    /**
     * Changed flags from the original call, kept so invoke can recompute them.
     */
    public final int changedFlags;

    public JackpotCardFullLambda(com.selrinix.casino.ui.uimodels.JackpotPool uiModel, boolean enabled, Function1 onSelect, com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet slotHelper, boolean selected, Modifier modifier, PaddingValues padding, boolean visible, float width, float height, Function3 header, Function1 onDismiss, Function1 onChange, Function1 onLongPress, Function4 footer, int changedFlags) {
        this.uiModel = uiModel;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.slotHelper = slotHelper;
        this.selected = selected;
        this.modifier = modifier;
        this.padding = padding;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.header = header;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onLongPress = onLongPress;
        this.footer = footer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, so the repeated
        // call always receives that bit on. The second invoke argument only has to be a non-null
        // Integer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        JackpotCardKt.JackpotCardFull(uiModel, enabled, onSelect, slotHelper, selected, modifier, padding, visible, width, height, header, onDismiss, onChange, onLongPress, footer, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
