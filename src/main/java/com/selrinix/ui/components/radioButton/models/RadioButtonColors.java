package com.selrinix.ui.components.radioButton.models;

import androidx.compose.ui.graphics.e0;

import kotlin.q;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.HashUtils;

/** Colors that will be used by the RadioButton. */
public final class RadioButtonColors {
    /**
     * All twelve colors are packed longs compared and printed through e0, not as plain numbers;
     * equals, hashCode and toString must each cover every field.
     */
    public final long disabledSelectedInnerColor;
    public final long disabledSelectedOuterBorderColor;
    public final long disabledSelectedOuterColor;
    public final long disabledUnselectedInnerColor;
    public final long disabledUnselectedOuterBorderColor;
    public final long disabledUnselectedOuterColor;
    public final long selectedInnerColor;
    public final long selectedOuterBorderColor;
    public final long selectedOuterColor;
    public final long unselectedInnerColor;
    public final long unselectedOuterBorderColor;
    public final long unselectedOuterColor;

    public RadioButtonColors(long selectedInnerColor, long selectedOuterColor, long selectedOuterBorderColor, long unselectedInnerColor, long unselectedOuterColor, long unselectedOuterBorderColor, long disabledSelectedInnerColor, long disabledSelectedOuterColor, long disabledSelectedOuterBorderColor, long disabledUnselectedInnerColor, long disabledUnselectedOuterColor, long disabledUnselectedOuterBorderColor) {
        this.selectedInnerColor = selectedInnerColor;
        this.selectedOuterColor = selectedOuterColor;
        this.selectedOuterBorderColor = selectedOuterBorderColor;
        this.unselectedInnerColor = unselectedInnerColor;
        this.unselectedOuterColor = unselectedOuterColor;
        this.unselectedOuterBorderColor = unselectedOuterBorderColor;
        this.disabledSelectedInnerColor = disabledSelectedInnerColor;
        this.disabledSelectedOuterColor = disabledSelectedOuterColor;
        this.disabledSelectedOuterBorderColor = disabledSelectedOuterBorderColor;
        this.disabledUnselectedInnerColor = disabledUnselectedInnerColor;
        this.disabledUnselectedOuterColor = disabledUnselectedOuterColor;
        this.disabledUnselectedOuterBorderColor = disabledUnselectedOuterBorderColor;
    }

    /** Returns a copy with the six enabled-state colors replaced and the disabled-state colors kept. */
    public static RadioButtonColors copyWithEnabledColors(RadioButtonColors colors, long selectedInnerColor, long selectedOuterColor, long selectedOuterBorderColor, long unselectedInnerColor, long unselectedOuterColor, long unselectedOuterBorderColor) {
        long disabledSelectedInnerColor = colors.disabledSelectedInnerColor;
        long disabledSelectedOuterColor = colors.disabledSelectedOuterColor;
        long disabledSelectedOuterBorderColor = colors.disabledSelectedOuterBorderColor;
        long disabledUnselectedInnerColor = colors.disabledUnselectedInnerColor;
        long disabledUnselectedOuterColor = colors.disabledUnselectedOuterColor;
        long disabledUnselectedOuterBorderColor = colors.disabledUnselectedOuterBorderColor;
        return new RadioButtonColors(selectedInnerColor, selectedOuterColor, selectedOuterBorderColor, unselectedInnerColor, unselectedOuterColor, unselectedOuterBorderColor, disabledSelectedInnerColor, disabledSelectedOuterColor, disabledSelectedOuterBorderColor, disabledUnselectedInnerColor, disabledUnselectedOuterColor, disabledUnselectedOuterBorderColor);
    }

    @Override
    public int hashCode() {
        // Static reads with no effect on the result
        int colorFlag = e0.l;
        q.a_2 companion = q.b;
        // Each step folds one more color into the running hash with multiplier 31, starting from
        // the first color times 31; eleven colors pass through the chain.
        int hash = HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(Long.hashCode(selectedInnerColor)
                * 31, 31, selectedOuterColor), 31, selectedOuterBorderColor), 31, unselectedInnerColor), 31, unselectedOuterColor), 31, unselectedOuterBorderColor), 31, disabledSelectedInnerColor), 31, disabledSelectedOuterColor), 31, disabledSelectedOuterBorderColor), 31, disabledUnselectedInnerColor), 31, disabledUnselectedOuterColor);
        // The twelfth color is added last without a further multiply, matching the usual 31-based
        // field hash. Adding a field means extending this chain and equals together.
        return Long.hashCode(disabledUnselectedOuterBorderColor) + hash;
    }

    @Override
    @NotNull
    public String toString() {
        String c1 = e0.j(selectedInnerColor);
        String c2 = e0.j(selectedOuterColor);
        String c3 = e0.j(selectedOuterBorderColor);
        String c4 = e0.j(unselectedInnerColor);
        String c5 = e0.j(unselectedOuterColor);
        String c6 = e0.j(unselectedOuterBorderColor);
        String c7 = e0.j(disabledSelectedInnerColor);
        String c8 = e0.j(disabledSelectedOuterColor);
        String c9 = e0.j(disabledSelectedOuterBorderColor);
        String c10 = e0.j(disabledUnselectedInnerColor);
        String c11 = e0.j(disabledUnselectedOuterColor);
        String c12 = e0.j(disabledUnselectedOuterBorderColor);

        // StringBuilder step by step
        StringBuilder sb = new StringBuilder();
        // Field order here follows the constructor order, not the order in which the fields are
        // declared.
        sb.append("RadioButtonColors(selectedInnerColor=")
                .append(c1).append(", selectedOuterColor=")
                .append(c2).append(", selectedOuterBorderColor=")
                .append(c3).append(", unselectedInnerColor=")
                .append(c4).append(", unselectedOuterColor=")
                .append(c5).append(", unselectedOuterBorderColor=")
                .append(c6).append(", disabledSelectedInnerColor=")
                .append(c7).append(", disabledSelectedOuterColor=")
                .append(c8).append(", disabledSelectedOuterBorderColor=")
                .append(c9).append(", disabledUnselectedInnerColor=")
                .append(c10).append(", disabledUnselectedOuterColor=")
                .append(c11).append(", disabledUnselectedOuterBorderColor=")
                .append(c12).append(")");

        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity shortcut; otherwise all twelve colors must match through e0.d, checked in
        // constructor order and stopping at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof RadioButtonColors)) {
            return false;
        } else {
            RadioButtonColors colors = (RadioButtonColors)other;
            if (!e0.d(this.selectedInnerColor, colors.selectedInnerColor)) {
                return false;
            } else if (!e0.d(this.selectedOuterColor, colors.selectedOuterColor)) {
                return false;
            } else if (!e0.d(this.selectedOuterBorderColor, colors.selectedOuterBorderColor)) {
                return false;
            } else if (!e0.d(this.unselectedInnerColor, colors.unselectedInnerColor)) {
                return false;
            } else if (!e0.d(this.unselectedOuterColor, colors.unselectedOuterColor)) {
                return false;
            } else if (!e0.d(this.unselectedOuterBorderColor, colors.unselectedOuterBorderColor)) {
                return false;
            } else if (!e0.d(this.disabledSelectedInnerColor, colors.disabledSelectedInnerColor)) {
                return false;
            } else if (!e0.d(this.disabledSelectedOuterColor, colors.disabledSelectedOuterColor)) {
                return false;
            } else if (!e0.d(this.disabledSelectedOuterBorderColor, colors.disabledSelectedOuterBorderColor)) {
                return false;
            } else if (!e0.d(this.disabledUnselectedInnerColor, colors.disabledUnselectedInnerColor)) {
                return false;
            } else if (!e0.d(this.disabledUnselectedOuterColor, colors.disabledUnselectedOuterColor)) {
                return false;
            } else {
                // The last comparison is returned directly, so two instances differing only in
                // this color are unequal.
                return e0.d(this.disabledUnselectedOuterBorderColor, colors.disabledUnselectedOuterBorderColor);
            }
        }
    }
}
