/*
 * Computes where a tooltip body goes relative to an anchor rectangle inside a container rectangle,
 * and which way it may point. edgeDistance feeds the orientation ranking, computePosition places
 * the body's top-left corner for a chosen orientation, clampedArrowOffset then aims the caret from
 * that placed body back at the anchor, and intersectionArea measures how much of a candidate frame
 * lies inside given bounds. All methods are stateless and take rectangles in one pixel space whose
 * origin is the container's top-left corner.
 */
package com.raltefen.kds.view.components.tooltipXmlComponent;

import android.graphics.Rect;

import com.raltefen.kds.ui.models.KdsTooltipOrientation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

/**
 * Pure geometry for tooltip placement: per-orientation edge distances,
 * body position clamping, caret offset, and overlap-area measurement.
 */
public final class TooltipGeometry {

    /**
     * Distance (in px) from the anchor edge to the container edge on the side
     * [orientation] points at. Larger means more free space on that side.
     */
    public static int edgeDistance(
            KdsTooltipOrientation orientation,
            Rect anchorRect,
            Rect containerRect
    ) {
        // The anchor's edges are read as offsets from the container's origin; e.g. anchor
        // (100,200,140,240) in a 400×800 container gives Top 200, Bottom 560, Left 100, Right 260.
        // A null orientation throws NullPointerException at the switch.
        switch (orientation) {
            case Top:    return anchorRect.top;
            case Bottom: return containerRect.height() - anchorRect.bottom;
            case Left:   return anchorRect.left;
            case Right:  return containerRect.width() - anchorRect.right;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * True for Top and Bottom, the orientations whose body sits above or below the anchor.
     */
    public static boolean isVertical(KdsTooltipOrientation orientation) {
        return (orientation == KdsTooltipOrientation.Top || orientation == KdsTooltipOrientation.Bottom);
    }

    /**
     * Offset of the caret from the popup body's center, pointing at the anchor
     * center but clamped so the caret stays bodyCornerClearance away from the
     * body's ends.
     */
    public static int clampedArrowOffset(
            KdsTooltipOrientation resolvedOrientation,
            Rect anchorRect,
            int popupX,
            int popupY,
            int popupWidth,
            int popupHeight,
            int bodyCornerClearance
    ) {
        switch (resolvedOrientation) {
            case Top:
            case Bottom: {
                int anchorCenterX = (anchorRect.left + anchorRect.right) / 2;
                int popupCenterX = popupX + popupWidth / 2;
                int rawOffset = anchorCenterX - popupCenterX;
                // Example: anchor center 30, popupX 0, width 200 and clearance 20 give raw −70 and
                // maxOffset 80, so −70 is kept; an anchor center of 10 gives −90, clamped to −80.
                // When half the width is below the clearance, maxOffset is 0 and the caret stays
                // centered.
                int maxOffset = Math.max(0, popupWidth / 2 - bodyCornerClearance);
                return RangesKt.coerceIn(rawOffset, -maxOffset, maxOffset);
            }
            case Left:
            case Right: {
                int anchorCenterY = (anchorRect.top + anchorRect.bottom) / 2;
                int popupCenterY = popupY + popupHeight / 2;
                int rawOffset = anchorCenterY - popupCenterY;
                int maxOffset = Math.max(0, popupHeight / 2 - bodyCornerClearance);
                return RangesKt.coerceIn(rawOffset, -maxOffset, maxOffset);
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only the vertical span of manualRect is checked, inclusive at both ends; e.g. origin 100,
     * caret 10 and size 40 give center 130, which lies inside top 120 and bottom 200.
     */
    public static boolean isCenterWithin(int origin, int caret, int size, Rect manualRect) {
        int center = origin + caret + size / 2;
        return center >= manualRect.top && center <= manualRect.bottom;
    }

    /**
     * Returns the body's top-left as (x, y): the cross-axis coordinate sits popupGap beyond the
     * anchor's edge and is not clamped to the container, while the along-axis coordinate is
     * clamped as described below.
     */
    public static Pair<Integer, Integer> computePosition(
            KdsTooltipOrientation orientation,
            Rect anchorRect,
            int popupWidth,
            int popupHeight,
            int popupGap,
            int bodyCornerClearance,
            Rect containerRect,
            int caretSegment
    ) {
        int anchorCenterX = (anchorRect.left + anchorRect.right) / 2;
        int anchorCenterY = (anchorRect.top + anchorRect.bottom) / 2;
        // Along-axis body position: start centered on the anchor and keep up to
        // bodyCornerClearance from the container edges; that margin shrinks when
        // the anchor center sits closer than caretSegment to an edge.
        switch (orientation) {
            case Top: {
                int preferredX = anchorCenterX - popupWidth / 2;
                // Example: container width 400, popup width 200, clearance 16, caretSegment 24 and
                // anchor center 30 give preferredX −70, lowerBound coerceIn(6,0,16)=6 and
                // bodyLimit 400−200−16=184, so x is 6.
                int lowerBound = RangesKt.coerceIn(anchorCenterX - caretSegment, 0, bodyCornerClearance);

                int bodyLimit = containerRect.width()
                        - popupWidth
                        - RangesKt.coerceIn(containerRect.width() - anchorCenterX - caretSegment, 0, bodyCornerClearance);
                // Taking the max keeps lowerBound ≤ upperBound when the popup is wider than the
                // container, since Kotlin's coerceIn throws IllegalArgumentException if its
                // minimum exceeds its maximum; x then equals lowerBound.
                int upperBound = Math.max(lowerBound, bodyLimit);
                return new Pair<Integer, Integer>(
                        RangesKt.coerceIn(
                                preferredX,
                                lowerBound,
                                upperBound
                        ),
                        anchorRect.top - popupGap - popupHeight
                );
            }
            case Bottom: {
                int preferredX = anchorCenterX - popupWidth / 2;
                int lowerBound = RangesKt.coerceIn(anchorCenterX - caretSegment, 0, bodyCornerClearance);

                int bodyLimit = containerRect.width()
                        - popupWidth
                        - RangesKt.coerceIn(containerRect.width() - anchorCenterX - caretSegment, 0, bodyCornerClearance);
                int upperBound = Math.max(lowerBound, bodyLimit);
                return new Pair<Integer, Integer>(RangesKt.coerceIn(preferredX, lowerBound, upperBound),
                        anchorRect.bottom + popupGap);
            }
            case Left: {
                int preferredY = anchorCenterY - popupHeight / 2;
                int lowerBound = RangesKt.coerceIn(anchorCenterY - caretSegment, 0, bodyCornerClearance);

                // As in the vertical cases, the far margin here is up to bodyCornerClearance.
                int bodyLimit = containerRect.height()
                        - popupHeight
                        - RangesKt.coerceIn(containerRect.height() - anchorCenterY - caretSegment, 0, bodyCornerClearance);
                int upperBound = Math.max(lowerBound, bodyLimit);
                return new Pair<Integer, Integer>(anchorRect.left - popupGap - popupWidth,
                        RangesKt.coerceIn(preferredY, lowerBound, upperBound));
            }
            case Right: {
                int preferredY = anchorCenterY - popupHeight / 2;
                int lowerBound = RangesKt.coerceIn(anchorCenterY - caretSegment, 0, bodyCornerClearance);

                int bodyLimit = containerRect.height()
                        - popupHeight
                        - RangesKt.coerceIn(containerRect.height() - anchorCenterY - caretSegment, 0, bodyCornerClearance);
                int upperBound = Math.max(lowerBound, bodyLimit);
                return new Pair<Integer, Integer>(anchorRect.right + popupGap,
                        RangesKt.coerceIn(preferredY, lowerBound, upperBound));
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /** Area (px²) of the intersection between bounds and a width × height frame placed at (x,y). */
    public static int intersectionArea(Rect bounds, int width, int height, int x, int y) {
        Rect popupRect = new Rect(x, y, x + width, y + height);
        Rect intersect = new Rect();
        // Rect.setIntersect returns false when the frames do not overlap or only touch at an edge,
        // giving 0. Example: bounds (0,0,100,100) and a 50×50 frame at (80,80) intersect in
        // (80,80,100,100), area 400.
        if (!intersect.setIntersect(popupRect, bounds)) return 0;

        return intersect.width() * intersect.height();
    }
}
