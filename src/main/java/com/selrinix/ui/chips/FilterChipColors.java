/*
 * Immutable value holding eight colors for a filter chip, each stored as a long: four for the
 * unselected state and four for the selected one. equals, hashCode and toString all walk the same
 * fields in declaration order, from containerColor to selectedTrailingIconColor. A new color field
 * therefore has to be added to all three methods as well as the constructor. Colors are compared
 * and printed through JavaComposeBridge helpers rather than as raw longs.
 */
package com.selrinix.ui.chips;

import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;
import BranoLio.ui.SerializerHelpers;

import arch.compose.JavaComposeBridge;

import kotlin.ULong;

import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;

public final class FilterChipColors {
    public final long containerColor;
    public final long labelColor;
    public final long leadingIconColor;
    public final long trailingIconColor;
    public final long selectedContainerColor;
    public final long selectedLabelColor;
    public final long selectedLeadingIconColor;
    public final long selectedTrailingIconColor;

    public FilterChipColors(long containerColor, long labelColor, long leadingIconColor, long trailingIconColor, long selectedContainerColor, long selectedLabelColor, long selectedLeadingIconColor, long selectedTrailingIconColor) {
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.leadingIconColor = leadingIconColor;
        this.trailingIconColor = trailingIconColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedLabelColor = selectedLabelColor;
        this.selectedLeadingIconColor = selectedLeadingIconColor;
        this.selectedTrailingIconColor = selectedTrailingIconColor;
    }

    /**
     * Builds the hash from the inside out. The innermost value is containerColor's Long.hashCode
     * times 31. Each hashLong call then receives the running value, the multiplier 31 and the next
     * color, from labelColor through selectedLeadingIconColor. Finally selectedTrailingIconColor's
     * Long.hashCode is added outside the nesting.
     */
    public final int hashCode() {
        ULong.Companion companion = ULong.Companion;
        return Long.hashCode(this.selectedTrailingIconColor) + CompositeHelpers.hashLong(CompositeHelpers.hashLong(CompositeHelpers.hashLong(CompositeHelpers.hashLong(CompositeHelpers.hashLong(CompositeHelpers.hashLong(Long.hashCode(this.containerColor) * 31, 31, this.labelColor), 31, this.leadingIconColor), 31, this.trailingIconColor), 31, this.selectedContainerColor), 31, this.selectedLabelColor), 31, this.selectedLeadingIconColor);
    }

    /**
     * Each color is converted once through colorToString. The pieces are then joined in field
     * order between the literal labels, so the text opens with FilterChipColors(containerColor=
     * and ends with the selectedTrailingIconColor value and a closing parenthesis.
     */
    public final String toString() {
        String container = JavaComposeBridge.colorToString(this.containerColor);
        String label = JavaComposeBridge.colorToString(this.labelColor);
        String leadingIcon = JavaComposeBridge.colorToString(this.leadingIconColor);
        String trailingIcon = JavaComposeBridge.colorToString(this.trailingIconColor);
        String selectedContainer = JavaComposeBridge.colorToString(this.selectedContainerColor);
        String selectedLabel = JavaComposeBridge.colorToString(this.selectedLabelColor);
        String selectedLeadingIcon = JavaComposeBridge.colorToString(this.selectedLeadingIconColor);
        StringBuilder builder = MediaHelper.concatStrings("FilterChipColors(containerColor=", container, ", labelColor=", label, ", leadingIconColor=");
        TextHelpers.appendFour(builder, leadingIcon, ", trailingIconColor=", trailingIcon, ", selectedContainerColor=");
        TextHelpers.appendFour(builder, selectedContainer, ", selectedLabelColor=", selectedLabel, ", selectedLeadingIconColor=");
        return SerializerHelpers.joinFourStrings(builder, selectedLeadingIcon, ", selectedTrailingIconColor=", JavaComposeBridge.colorToString(this.selectedTrailingIconColor), ")");
    }

    /**
     * Identity returns true at once, and null or any other type fails the instanceof check and
     * returns false. Otherwise the eight colors are compared with colorEquals in declaration
     * order, returning false at the first mismatch.
     */
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterChipColors)) {
            return false;
        }
        FilterChipColors filterChipColors = (FilterChipColors) other;
        if (!JavaComposeBridge.colorEquals(this.containerColor, filterChipColors.containerColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(this.labelColor, filterChipColors.labelColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(this.leadingIconColor, filterChipColors.leadingIconColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(this.trailingIconColor, filterChipColors.trailingIconColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(this.selectedContainerColor, filterChipColors.selectedContainerColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(this.selectedLabelColor, filterChipColors.selectedLabelColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(this.selectedLeadingIconColor, filterChipColors.selectedLeadingIconColor)) {
            return false;
        }
        // This is reached only when the first seven colors match, so the last comparison alone
        // decides the result.
        return JavaComposeBridge.colorEquals(this.selectedTrailingIconColor, filterChipColors.selectedTrailingIconColor);
    }
}
