/*
 * Immutable pair of whether a tooltip sits above its anchor and the horizontal centre of its
 * caret. equals, hashCode and toString all use both fields. Two placements with equal values
 * therefore compare equal and hash alike, so they work as map keys or as remembered values checked
 * for change.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TooltipCaretPlacement {
    public final int caretCenterX;
    public final boolean isAboveAnchor;

    public TooltipCaretPlacement(boolean isAboveAnchor, int caretCenterX) {
        this.isAboveAnchor = isAboveAnchor;
        this.caretCenterX = caretCenterX;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(obj instanceof TooltipCaretPlacement)) {
            return false;
        }
        TooltipCaretPlacement other = (TooltipCaretPlacement) obj;
        if (this.isAboveAnchor != other.isAboveAnchor) {
            return false;
        }
        return this.caretCenterX == other.caretCenterX;
    }

    @Override
    public final int hashCode() {
        // Worked value: isAboveAnchor true and caretCenterX 10 give 10 + 1231 * 31 = 38171,
        // because Boolean.hashCode(true) is 1231.
        return Integer.hashCode(this.caretCenterX) + (Boolean.hashCode(this.isAboveAnchor) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "TooltipCaretPlacement(isAboveAnchor=" + this.isAboveAnchor + ", caretCenterX=" + this.caretCenterX + ")";
    }
}
