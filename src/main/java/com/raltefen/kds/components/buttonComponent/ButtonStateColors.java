/*
 * Value holder for a button's default, hovered and active colors, each stored as a packed long
 * color, with value-based equality, hashing and a readable string form.
 */
package com.raltefen.kds.components.buttonComponent;

import com.raltefen.kds.utils.ComposeColors;


import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.HashUtils;

public final class ButtonStateColors {
    public final long defaultColor;
    public final long hoveredColor;
    public final long activeColor;

    public ButtonStateColors(long defaultColor, long hoveredColor, long activeColor) {
        this.defaultColor = defaultColor;
        this.hoveredColor = hoveredColor;
        this.activeColor = activeColor;
    }

    @Override
    public final int hashCode() {
        Color.Companion colorConstant = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // Starts from defaultColor's hash times 31, folds in hoveredColor through
        // HashUtils.hashLong with multiplier 31, then adds activeColor's hash, so all three fields
        // affect the result just as they all affect equals.
        return Long.hashCode(this.activeColor) + HashUtils.hashLong(Long.hashCode(this.defaultColor) * 31, 31, this.hoveredColor);
    }

    @Override
    @NotNull
    public final String toString() {
        // The prefix reads KdsButtonStateColors, and each color is formatted by
        // ComposeColors.colorToString.
        return new StringBuilder("KdsButtonStateColors(default=").append(ComposeColors.colorToString(this.defaultColor)).append(", hovered=").append(ComposeColors.colorToString(this.hoveredColor)).append(", active=").append(ComposeColors.colorToString(this.activeColor)).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonStateColors)) {
            return false;
        }
        ButtonStateColors buttonStateColors = (ButtonStateColors) other;
        // Compares the colors with ComposeColors.colorEquals in the order default, hovered,
        // active, and returns false at the first mismatch.
        if (!ComposeColors.colorEquals(this.defaultColor, buttonStateColors.defaultColor)) {
            return false;
        }
        if (ComposeColors.colorEquals(this.hoveredColor, buttonStateColors.hoveredColor)) {
            return ComposeColors.colorEquals(this.activeColor, buttonStateColors.activeColor);
        }
        return false;
    }
}
