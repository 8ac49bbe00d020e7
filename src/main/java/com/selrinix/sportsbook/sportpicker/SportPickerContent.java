/*
 * Restart lambda for SportPicker. It captures the modifier, item count, arrangement, alignment,
 * padding and item size, and re-issues the SportPicker call with them when Compose invokes it.
 */
package com.selrinix.sportsbook.sportpicker;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SportPickerContent implements Function2 {
    public final Modifier modifier;
    public final int itemCount;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement;
    public final androidx.compose.ui.Alignment.Vertical verticalAlignment;
    public final PaddingValues contentPadding;
    /**
     * The packed size value that SportPicker hands to TabsLazyRowBlock.
     */
    public final long itemSize;

    /**
     * changed is accepted but not stored, so the caller's flags do not survive to invoke.
     */
    public SportPickerContent(Modifier modifier, int itemCount, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, PaddingValues contentPadding, long itemSize, int changed) {
        this.modifier = modifier;
        this.itemCount = itemCount;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.contentPadding = contentPadding;
        this.itemSize = itemSize;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // On replay, only the force bit is passed through updateChangedFlags, and the Composer is
        // the only argument of invoke that is used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        SportPickerKt.SportPicker(this.modifier, this.itemCount, this.horizontalArrangement, this.verticalAlignment, this.contentPadding, this.itemSize, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
