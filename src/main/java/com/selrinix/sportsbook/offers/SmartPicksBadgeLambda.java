/*
 * Replays one showSmartPicksBadge call from saved arguments. invoke takes the Composer, reads and
 * discards the Integer, and passes boost, modifier, isPercent, iconRes, padding, iconTint,
 * textColor and defaultMask back in order.
 */
package com.selrinix.sportsbook.offers;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmartPicksBadgeLambda implements Function2 {
    public final Integer boost;
    public final Modifier modifier;
    public final boolean isPercent;
    public final Integer iconRes;
    public final PaddingValues padding;
    public final long iconTint;
    public final long textColor;
    /**
     * Records which of padding, iconTint and textColor were left to their defaults;
     * showSmartPicksBadge checks bits 0x10, 0x20 and 0x40 of it.
     */
    public final int defaultMask;

    public SmartPicksBadgeLambda(
            Integer boost,
            Modifier modifier,
            boolean isPercent,
            Integer iconRes,
            PaddingValues padding,
            long iconTint,
            long textColor,
            int changed,
            int defaultMask) {
        this.boost = boost;
        this.modifier = modifier;
        this.isPercent = isPercent;
        this.iconRes = iconRes;
        this.padding = padding;
        this.iconTint = iconTint;
        this.textColor = textColor;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are built from 1 alone, the restart bit. showSmartPicksBadge compares boost,
        // modifier, isPercent and iconRes itself on every call, so it refills their slots there.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SmartPicksBadge.showSmartPicksBadge(
                this.boost,
                this.modifier,
                this.isPercent,
                this.iconRes,
                this.padding,
                this.iconTint,
                this.textColor,
                composer,
                changedFlags,
                this.defaultMask);
        return Unit.INSTANCE;
    }
}
