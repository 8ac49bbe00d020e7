/*
 * Sorts tooltip orientations by descending free space on the side each points at, using
 * TooltipGeometry.edgeDistance with fixed anchor and container rectangles.
 */
package com.raltefen.kds.view.components.tooltipXmlComponent;

import android.graphics.Rect;

import com.raltefen.kds.ui.models.KdsTooltipOrientation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders orientations so that more free space on the side the tooltip
 * points at ranks first.
 */
public final class TooltipOrientationComparator<T> implements Comparator {
    public final Rect anchorRect;
    public final Rect containerRect;

    public TooltipOrientationComparator(Rect anchorRect, Rect containerRect) {
        this.anchorRect = anchorRect;
        this.containerRect = containerRect;
    }

    @Override
    public int compare(Object a, Object b) {
        KdsTooltipOrientation o2 = (KdsTooltipOrientation) b;
        KdsTooltipOrientation o1 = (KdsTooltipOrientation) a;
        // Passing b's distance first reverses the order: Bottom with 560 px ranks before Top with
        // 200 px, and equal distances compare as 0.
        return ComparisonsKt.compareValues(
                TooltipGeometry.edgeDistance(o2, anchorRect, containerRect),
                TooltipGeometry.edgeDistance(o1, anchorRect, containerRect)
        );
    }
}
