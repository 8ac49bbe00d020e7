/*
 * Restart callback: each time Compose invokes it with a Composer, it calls KdsIcon again. It
 * passes the icon, modifier, size and tint captured at construction, together with the two stored
 * flag words.
 */
package com.raltefen.kds.components.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ui.models.KdsIconSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    /**
     * Changed-flag word from the original KdsIcon call. Bit 0 is ORed in on every replay.
     */
    public final int changedFlags;
    /**
     * Default-parameter mask, passed through to KdsIcon unchanged.
     */
    public final int defaultFlags;
    public final long tint;
    public final CustomIcon icon;
    public final KdsIconSize size;
    public final Modifier modifier;

    public IconContentLambda(CustomIcon customIcon, Modifier modifier, KdsIconSize kdsIconSize, long j, int i, int i2) {
        this.icon = customIcon;
        this.modifier = modifier;
        this.size = kdsIconSize;
        this.tint = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the low bit before updateChangedFlags forces the replayed call to execute
        // instead of skipping. The incoming Integer is unboxed, but its value plays no part.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        IconComponentKt.KdsIcon(this.icon, this.modifier, this.size, this.tint, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
