package com.raltefen.kds.components.tooltipComponent;

import com.raltefen.kds.ui.models.KdsTooltipOrientation;

/**
 * A tooltip's computed place, as TooltipPlacementKt builds and reads it (no file declared it): the side it opens on,
 * its top-left corner packed as x in the high 32 bits and y in the low 32 bits, and the caret's shift from the
 * tooltip's centre along that side.
 */
public final class TooltipPlacement {
    public final KdsTooltipOrientation orientation;
    public final long offset;
    public final int caretCrossOffset;

    public TooltipPlacement(KdsTooltipOrientation orientation, long offset, int caretCrossOffset) {
        this.orientation = orientation;
        this.offset = offset;
        this.caretCrossOffset = caretCrossOffset;
    }
}
