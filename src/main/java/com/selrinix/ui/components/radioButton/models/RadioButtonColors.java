/*
 * Holds the twelve long color values a radio button draws with: an inner fill, an outer fill and
 * an outer border for each of the selected, unselected, disabled-selected and disabled-unselected
 * states. Instances are immutable, and copyWithEnabledColors builds a new instance instead of
 * changing one. equals, hashCode and toString each walk the fields in the constructor's parameter
 * order. Color comparison and formatting go to JavaComposeBridge, and hash mixing goes to
 * HashUtils.
 */
package com.selrinix.ui.components.radioButton.models;

import arch.compose.JavaComposeBridge;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.HashUtils;

/** Colors that will be used by the RadioButton. */
public final class RadioButtonColors {
    /**
     * Fields are declared in alphabetical order, which differs from the constructor's parameter
     * order, so match them by name and not by position.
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

    /**
     * All twelve parameters are plain longs, so the compiler cannot catch two swapped arguments.
     * The order is selected, unselected, disabled-selected, then disabled-unselected, and within
     * each state it is inner, outer, then outer border. Every value is stored as given, with no
     * checks.
     */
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
        // Reading the fields of colors dereferences it, so a null argument throws
        // NullPointerException before anything is built. The six disabled values are copied out
        // and passed unchanged into the disabled slots of the constructor.
        long disabledSelectedInnerColor = colors.disabledSelectedInnerColor;
        long disabledSelectedOuterColor = colors.disabledSelectedOuterColor;
        long disabledSelectedOuterBorderColor = colors.disabledSelectedOuterBorderColor;
        long disabledUnselectedInnerColor = colors.disabledUnselectedInnerColor;
        long disabledUnselectedOuterColor = colors.disabledUnselectedOuterColor;
        long disabledUnselectedOuterBorderColor = colors.disabledUnselectedOuterBorderColor;
        return new RadioButtonColors(selectedInnerColor, selectedOuterColor, selectedOuterBorderColor, unselectedInnerColor, unselectedOuterColor, unselectedOuterBorderColor, disabledSelectedInnerColor, disabledSelectedOuterColor, disabledSelectedOuterBorderColor, disabledUnselectedInnerColor, disabledUnselectedOuterColor, disabledUnselectedOuterBorderColor);
    }

    /**
     * Starts from Long.hashCode(selectedInnerColor) * 31 and passes the running hash through
     * HashUtils.mixLongHash once per field, with 31 and the next color each time, in constructor
     * order up to disabledUnselectedOuterColor. The twelfth value is then added with Long.hashCode
     * instead of being mixed in. Adding or reordering fields changes the resulting hashes, so keep
     * this chain aligned with equals.
     */
    @Override
    public int hashCode() {
        // Static reads with no effect on the result
        ULong.Companion companion = ULong.Companion;
        int hash = HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(HashUtils.mixLongHash(Long.hashCode(selectedInnerColor)
                * 31, 31, selectedOuterColor), 31, selectedOuterBorderColor), 31, unselectedInnerColor), 31, unselectedOuterColor), 31, unselectedOuterBorderColor), 31, disabledSelectedInnerColor), 31, disabledSelectedOuterColor), 31, disabledSelectedOuterBorderColor), 31, disabledUnselectedInnerColor), 31, disabledUnselectedOuterColor);
        // Long.hashCode XORs the upper and lower 32 bits and keeps the low int. For example,
        // 0xFF00000000L hashes to 0xFF.
        return Long.hashCode(disabledUnselectedOuterBorderColor) + hash;
    }

    /**
     * Each color is first turned into text by JavaComposeBridge.colorToString. The twelve strings
     * are then joined in constructor order as name=value pairs inside RadioButtonColors(...).
     */
    @Override
    @NotNull
    public String toString() {
        String c1 = JavaComposeBridge.colorToString(selectedInnerColor);
        String c2 = JavaComposeBridge.colorToString(selectedOuterColor);
        String c3 = JavaComposeBridge.colorToString(selectedOuterBorderColor);
        String c4 = JavaComposeBridge.colorToString(unselectedInnerColor);
        String c5 = JavaComposeBridge.colorToString(unselectedOuterColor);
        String c6 = JavaComposeBridge.colorToString(unselectedOuterBorderColor);
        String c7 = JavaComposeBridge.colorToString(disabledSelectedInnerColor);
        String c8 = JavaComposeBridge.colorToString(disabledSelectedOuterColor);
        String c9 = JavaComposeBridge.colorToString(disabledSelectedOuterBorderColor);
        String c10 = JavaComposeBridge.colorToString(disabledUnselectedInnerColor);
        String c11 = JavaComposeBridge.colorToString(disabledUnselectedOuterColor);
        String c12 = JavaComposeBridge.colorToString(disabledUnselectedOuterBorderColor);

        // StringBuilder step by step
        StringBuilder sb = new StringBuilder();
        // Labels and values alternate, with each label append followed by its value. Adding a
        // field means inserting both a label and a value string at the matching position.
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

    /**
     * Identity returns true at once, and anything that is not a RadioButtonColors, including null,
     * gives false. Otherwise the fields are compared one at a time through
     * JavaComposeBridge.colorEquals in constructor order, and false is returned at the first pair
     * that differs.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RadioButtonColors)) {
            return false;
        } else {
            // The cast cannot fail here because the instanceof check above has already excluded
            // other types.
            RadioButtonColors colors = (RadioButtonColors)other;
            if (!JavaComposeBridge.colorEquals(this.selectedInnerColor, colors.selectedInnerColor)) {
                return false;
            } else if (!JavaComposeBridge.colorEquals(this.selectedOuterColor, colors.selectedOuterColor)) {
                return false;
            } else if (!JavaComposeBridge.colorEquals(this.selectedOuterBorderColor, colors.selectedOuterBorderColor)) {
                return false;
            } else if (!JavaComposeBridge.colorEquals(this.unselectedInnerColor, colors.unselectedInnerColor)) {
                return false;
            } else if (!JavaComposeBridge.colorEquals(this.unselectedOuterColor, colors.unselectedOuterColor)) {
                return false;
            } else if (!JavaComposeBridge.colorEquals(this.unselectedOuterBorderColor, colors.unselectedOuterBorderColor)) {
                return false;
            } else if (!JavaComposeBridge.colorEquals(this.disabledSelectedInnerColor, colors.disabledSelectedInnerColor)) {
                return false;
            } else if (!JavaComposeBridge.colorEquals(this.disabledSelectedOuterColor, colors.disabledSelectedOuterColor)) {
                return false;
            } else if (!JavaComposeBridge.colorEquals(this.disabledSelectedOuterBorderColor, colors.disabledSelectedOuterBorderColor)) {
                return false;
            } else if (!JavaComposeBridge.colorEquals(this.disabledUnselectedInnerColor, colors.disabledUnselectedInnerColor)) {
                return false;
            } else if (!JavaComposeBridge.colorEquals(this.disabledUnselectedOuterColor, colors.disabledUnselectedOuterColor)) {
                return false;
            } else {
                // Reaching this branch means the first eleven pairs matched, so the last field
                // alone decides the result.
                return JavaComposeBridge.colorEquals(this.disabledUnselectedOuterBorderColor, colors.disabledUnselectedOuterBorderColor);
            }
        }
    }
}
