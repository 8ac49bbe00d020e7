package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.e0;
import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.models.MediaHelper;
import unnamed.HashUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable set of three state colours: default, hovered and active.
 */
public final class BgOffBlackPaleColors {
    public final long defaultColor;
    public final long hoveredColor;
    public final long activeColor;

    public BgOffBlackPaleColors(long defaultColor, long hoveredColor, long activeColor) {
        this.defaultColor = defaultColor;
        this.hoveredColor = hoveredColor;
        this.activeColor = activeColor;
    }

    /**
     * Seeds with defaultColor times 31, folds in hoveredColor, and adds activeColor last. This
     * must cover the same fields that equals compares.
     */
    public final int hashCode() {
        int i = e0.l;
        return Long.hashCode(this.activeColor) + HashUtils.hashLong(Long.hashCode(this.defaultColor) * 31, 31, this.hoveredColor);
    }

    @NotNull
    public final String toString() {
        String defaultStr = e0.j(this.defaultColor);
        String hoveredStr = e0.j(this.hoveredColor);
        String activeStr = e0.j(this.activeColor);
        // The labels drop the "Color" suffix that the Java fields carry.
        StringBuilder builder = MediaHelper.newBuilder("BgOffBlackPale(default=", defaultStr, ", hovered=", hoveredStr, ", active=");
        return DualRoleCallback.joinThreeStrings(builder, activeStr, ")");
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any other type.
        if (!(obj instanceof BgOffBlackPaleColors)) {
            return false;
        }
        BgOffBlackPaleColors bgOffBlackPaleColors = (BgOffBlackPaleColors) obj;
        if (!e0.d(this.defaultColor, bgOffBlackPaleColors.defaultColor)) {
            return false;
        }
        if (!e0.d(this.hoveredColor, bgOffBlackPaleColors.hoveredColor)) {
            return false;
        }
        if (!e0.d(this.activeColor, bgOffBlackPaleColors.activeColor)) {
            return false;
        }
        return true;
    }
}
