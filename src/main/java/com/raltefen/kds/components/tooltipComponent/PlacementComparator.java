package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.ui.unit.IntRect;

import com.raltefen.kds.ui.models.KdsTooltipOrientation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders orientations by free space beside the anchor, largest first, because second is compared
 * before first. Ties return 0, so a stable sort keeps their input order.
 */
public final class PlacementComparator<T> implements Comparator {
    public final IntRect anchor;
    public final long containerSize;

    @Override
    public final int compare(Object first, Object second) {
        KdsTooltipOrientation kdsTooltipOrientation = (KdsTooltipOrientation) second;
        IntRect intRect = this.anchor;
        long size = this.containerSize;
        return ComparisonsKt.compareValues(Integer.valueOf(TooltipPlacementKt.getAnchorCoordinate(kdsTooltipOrientation, intRect, size)), Integer.valueOf(TooltipPlacementKt.getAnchorCoordinate((KdsTooltipOrientation) first, intRect, size)));
    }

    public PlacementComparator(IntRect intRect, long size) {
        this.anchor = intRect;
        this.containerSize = size;
    }
}
