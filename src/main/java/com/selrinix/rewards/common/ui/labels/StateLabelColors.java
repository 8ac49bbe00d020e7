/*
 * Value holding five final packed color longs for a state label: container, content on the
 * container, icon, icon background and border. Equality, hashing and the text form all read the
 * same five colors, so instances with equal colors compare and hash alike.
 */
package com.selrinix.rewards.common.ui.labels;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;

import arch.compose.JavaComposeBridge;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateLabelColors {
    public final long containerColor;
    public final long onContainerColor;
    public final long iconColor;
    public final long iconBackgroundColor;
    public final long borderColor;

    public StateLabelColors(long containerColor, long onContainerColor, long iconColor, long iconBackgroundColor, long borderColor) {
        this.containerColor = containerColor;
        this.onContainerColor = onContainerColor;
        this.iconColor = iconColor;
        this.iconBackgroundColor = iconBackgroundColor;
        this.borderColor = borderColor;
    }

    /**
     * Starts from containerColor's hash times 31 and folds onContainerColor, iconColor and
     * iconBackgroundColor in order through CompositeHelpers.hashLong with multiplier 31.
     * borderColor's hash is added last, so reordering the steps changes every hash.
     */
    public final int hashCode() {
        ULong.Companion companion = ULong.Companion;
        return Long.hashCode(this.borderColor) + unnamed.CompositeHelpers.hashLong(unnamed.CompositeHelpers.hashLong(unnamed.CompositeHelpers.hashLong(Long.hashCode(this.containerColor) * 31, 31, this.onContainerColor), 31, this.iconColor), 31, this.iconBackgroundColor);
    }

    @NotNull
    public final String toString() {
        String containerText = JavaComposeBridge.colorToString(this.containerColor);
        String onContainerText = JavaComposeBridge.colorToString(this.onContainerColor);
        String iconText = JavaComposeBridge.colorToString(this.iconColor);
        String iconBackgroundText = JavaComposeBridge.colorToString(this.iconBackgroundColor);
        String borderText = JavaComposeBridge.colorToString(this.borderColor);
        // Each color is printed through colorToString rather than as a raw long. The text is
        // assembled in three helper calls and starts with StateLabelColorsModel(.
        StringBuilder concatStrings = MediaHelper.concatStrings("StateLabelColorsModel(containerColor=", containerText, ", onContainerColor=", onContainerText, ", iconColor=");
        TextHelpers.appendFour(concatStrings, iconText, ", iconBackgroundColor=", iconBackgroundText, ", borderColor=");
        return DualRoleCallback.appendTwoAndBuild(concatStrings, borderText, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateLabelColors)) {
            return false;
        }
        StateLabelColors stateLabelColors = (StateLabelColors) other;
        // Each color is compared with colorEquals, and any single mismatch makes the instances
        // unequal, matching the five fields hashCode reads.
        if (!JavaComposeBridge.colorEquals(this.containerColor, stateLabelColors.containerColor) || !JavaComposeBridge.colorEquals(this.onContainerColor, stateLabelColors.onContainerColor) || !JavaComposeBridge.colorEquals(this.iconColor, stateLabelColors.iconColor) || !JavaComposeBridge.colorEquals(this.iconBackgroundColor, stateLabelColors.iconBackgroundColor) || !JavaComposeBridge.colorEquals(this.borderColor, stateLabelColors.borderColor)) {
            return false;
        }
        return true;
    }
}
