/*
 * Restart callback that replays KdsTooltip.TooltipText with the current Composer. It reuses the
 * captured tooltip scope, text, orientation, visibility, dismissible flag, x and y offsets,
 * position, alignment, text style and maximum width. The two int flag words go to separate
 * argument slots with different treatment.
 */
package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.ui.models.KdsTooltipOrientation;
import com.raltefen.kds.ui.models.KdsTooltipTextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipLayoutLambda implements Function2 {
    /**
     * Position value, forwarded to TooltipText without inspection.
     */
    public final androidx.compose.ui.unit.l position;
    public final boolean dismissible;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Horizontal offset, forwarded unchanged alongside offsetY.
     */
    public final int offsetX;
    public final String text;
    public final KdsTooltipOrientation orientation;
    public final KdsTooltipTextAlign textAlign;
    public final TooltipScope colors;
    public final TextStyle textStyle;
    public final int offsetY;
    /**
     * Maximum bubble width, forwarded as a raw float.
     */
    public final float maxWidth;
    public final boolean visible;

    public TooltipLayoutLambda(final TooltipScope colors, final String text, final KdsTooltipOrientation orientation, final boolean visible, final boolean dismissible, final int offsetX, final int offsetY, final androidx.compose.ui.unit.l position, final KdsTooltipTextAlign textAlign, final TextStyle textStyle, final float maxWidth, final int changedFlags, final int defaultFlags) {
        this.colors = colors;
        this.text = text;
        this.orientation = orientation;
        this.visible = visible;
        this.dismissible = dismissible;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.position = position;
        this.textAlign = textAlign;
        this.textStyle = textStyle;
        this.maxWidth = maxWidth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        final int defaultFlags = this.defaultFlags;
        // Argument order matters. changedFlags is passed as-is in the slot before the Composer,
        // while defaultFlags, with its low bit set, goes through updateChangedFlags into the final
        // slot.
        KdsTooltip.TooltipText(this.colors, this.text, this.orientation, this.visible, this.dismissible, this.offsetX, this.offsetY, this.position, this.textAlign, this.textStyle, this.maxWidth, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 0x1));
        return Unit.INSTANCE;
    }
}
