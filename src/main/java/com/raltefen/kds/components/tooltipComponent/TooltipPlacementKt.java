/*
 * Geometry helpers that place a tooltip beside an anchor rectangle inside a container, using
 * Compose packed values where the high 32 bits hold x or width and the low 32 bits hold y or
 * height. getAnchorCoordinate measures the free space on one side, and PlacementComparator uses it
 * to rank orientations. computePlacement turns the chosen orientation into a clamped offset and
 * caret shift. evaluatePlacement then scores that placement by its overlap with a target
 * rectangle, minus its overlap with other rectangles.
 */
package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.ui.unit.IntRect;

import com.raltefen.kds.ui.models.KdsTooltipOrientation;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

public final class TooltipPlacementKt {
    /**
     * Returns the gap between the anchor and the container edge on the given side. Example: with a
     * container 1920 high and an anchor bottom of 1500, Bottom gives 420; Top and Left read the
     * anchor edge directly, measuring from the container origin.
     */
    public static final int getAnchorCoordinate(KdsTooltipOrientation kdsTooltipOrientation, IntRect intRect, long containerSize) {
        switch (kdsTooltipOrientation) {
            case Top:
                return intRect.getTop();
            case Bottom:
                return (int) (containerSize & 0xffffffffL) - intRect.getBottom();
            case Left:
                return intRect.getLeft();
            case Right:
                return (int) (containerSize >> 32) - intRect.getRight();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * True when the point at the placement's y plus size/2 plus caretCrossOffset lies within the
     * anchor's top..bottom, both ends inclusive. Example: y 100, size 40 and caret 5 give 125,
     * which is inside an anchor spanning 110 to 150.
     */
    public static final boolean fitsWithin(TooltipPlacement tooltipPlacement, IntRect intRect, int size) {
        int middle = tooltipPlacement.caretCrossOffset + ((size / 2) + (int) (tooltipPlacement.offset & 0xffffffffL));
        return intRect.getTop() <= middle && middle <= intRect.getBottom();
    }

    /**
     * Each side is clamped at 0, so disjoint rectangles give 0 rather than a negative product.
     * Example: (0,0,10,10) and (5,5,20,20) give 5 * 5 = 25.
     */
    public static final int intersectionArea(IntRect intRect, IntRect intRect2) {
        int left = Math.max(intRect.getLeft(), intRect2.getLeft());
        int top = Math.max(intRect.getTop(), intRect2.getTop());
        int right = Math.min(intRect.getRight(), intRect2.getRight());
        int bottom = Math.min(intRect.getBottom(), intRect2.getBottom());
        int width = right - left;
        if (width < 0) {
            width = 0;
        }
        int height = bottom - top;
        return width * (height >= 0 ? height : 0);
    }

    public static final boolean isVertical(KdsTooltipOrientation kdsTooltipOrientation) {
        return kdsTooltipOrientation == KdsTooltipOrientation.Top || kdsTooltipOrientation == KdsTooltipOrientation.Bottom;
    }

    public static final TooltipPlacement computePlacement(KdsTooltipOrientation kdsTooltipOrientation, IntRect intRect, long containerSize, long tooltipSize, int spacing, int caretInset, int edgePadding) {
        int width = (intRect.getWidth() / 2) + intRect.getLeft();
        int height = (intRect.getHeight() / 2) + intRect.getTop();
        int caretLimit = 0;
        switch (kdsTooltipOrientation) {
            case Top:
            case Bottom: {
                int top = kdsTooltipOrientation == KdsTooltipOrientation.Top ? (intRect.getTop() - spacing) - (int) (tooltipSize & 0xffffffffL) : spacing + intRect.getBottom();
                int tooltipWidth = (int) (tooltipSize >> 32);
                int containerWidth = (int) (containerSize >> 32);
                // The margins shrink from edgePadding toward 0 when the anchor centre is within
                // caretInset of an edge, so the tooltip can still slide far enough for its caret
                // to reach the anchor.
                int minStart = RangesKt.coerceIn(width - caretInset, 0, edgePadding);
                int maxStart = containerWidth - tooltipWidth - RangesKt.coerceIn(containerWidth - width - caretInset, 0, edgePadding);
                // Keeps end at least minStart when the tooltip is too wide for the room, because
                // coerceIn throws if its minimum exceeds its maximum.
                int end = maxStart < minStart ? minStart : maxStart;
                int halfWidth = tooltipWidth / 2;
                // Centres the tooltip on the anchor, then clamps it. Example: container 1000,
                // tooltip 200, centre 950, caretInset 16, edgePadding 24 give minStart 24,
                // maxStart 1000 - 200 - 24 = 776, start 776 and caret offset 950 - 876 = 74,
                // within the limit 100 - 16 = 84.
                int start = RangesKt.coerceIn(width - halfWidth, minStart, end);
                int caretOffset = width - (start + halfWidth);
                int range = halfWidth - caretInset;
                // caretLimit stays 0 when the tooltip is narrower than twice caretInset, which
                // keeps the clamp range valid and pins the caret to the centre.
                if (range >= 0) {
                    caretLimit = range;
                }
                // & binds tighter than |, so start fills the high half as x and top fills the low
                // half as y.
                return new TooltipPlacement(kdsTooltipOrientation, (long) start << 32 | top & 0xffffffffL, RangesKt.coerceIn(caretOffset, -caretLimit, caretLimit));
            }
            case Left:
            case Right: {
                int left = kdsTooltipOrientation == KdsTooltipOrientation.Left ? (intRect.getLeft() - spacing) - (int) (tooltipSize >> 32) : spacing + intRect.getRight();
                int tooltipHeight = (int) (tooltipSize & 0xffffffffL);
                int containerHeight = (int) (containerSize & 0xffffffffL);
                int minStart = RangesKt.coerceIn(height - caretInset, 0, edgePadding);
                int maxStart = containerHeight - tooltipHeight - RangesKt.coerceIn(containerHeight - height - caretInset, 0, edgePadding);
                int end = maxStart < minStart ? minStart : maxStart;
                int halfHeight = tooltipHeight / 2;
                int start = RangesKt.coerceIn(height - halfHeight, minStart, end);
                int caretOffset = height - (start + halfHeight);
                int range = halfHeight - caretInset;
                if (range >= 0) {
                    caretLimit = range;
                }
                return new TooltipPlacement(kdsTooltipOrientation, (long) left << 32 | start & 0xffffffffL, RangesKt.coerceIn(caretOffset, -caretLimit, caretLimit));
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the tooltip rectangle from the offset and size, then measures its overlap with
     * intRect and its summed overlap with every rectangle in arrayList.
     */
    public static final Pair evaluatePlacement(long tooltipSize, IntRect intRect, ArrayList arrayList, long expectedArea, TooltipPlacement tooltipPlacement) {
        long offset = tooltipPlacement.offset;
        int x = (int) (offset >> 32);
        int y = (int) (offset & 0xffffffffL);
        IntRect intRect2 = new IntRect(x, y, (int) (tooltipSize >> 32) + x, (int) (tooltipSize & 0xffffffffL) + y);
        int intersectionArea = intersectionArea(intRect2, intRect);
        Iterator it = arrayList.iterator();
        long overlap = 0;
        while (it.hasNext()) {
            overlap += intersectionArea(intRect2, (IntRect) it.next());
        }
        // Example: an intersection of 20000 that equals expectedArea, with one overlap of 3000,
        // gives (false, 17000); with no overlap it gives (true, 20000).
        return new Pair(Boolean.valueOf(((long) intersectionArea) == expectedArea && overlap == 0), Integer.valueOf((int) RangesKt.coerceIn(intersectionArea - overlap, -2147483648L, 2147483647L)));
    }
}
