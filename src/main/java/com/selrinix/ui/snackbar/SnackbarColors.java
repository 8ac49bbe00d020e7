/*
 * Immutable value holding the four packed color longs a snackbar is drawn with. equals, hashCode
 * and toString all go over the fields in the same order (background, border, title, action text),
 * so instances with the same colors compare equal, hash alike and print alike.
 */
package com.selrinix.ui.snackbar;

import arch.compose.JavaComposeBridge;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SnackbarColors {
    public final long actionTextColor;

    public final long backgroundColor;

    public final long borderColor;

    public final long titleColor;

    public SnackbarColors(long backgroundColor, long borderColor, long titleColor, long actionTextColor) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.titleColor = titleColor;
        this.actionTextColor = actionTextColor;
    }

    @Override
    public final int hashCode() {
        ULong.Companion b = ULong.Companion;
        // Folds background, border and title through hashLong with multiplier 31, then adds the
        // action text color's hash last; reordering the fields changes the hash.
        return Long.hashCode(this.actionTextColor) + unnamed.CompositeHelpers.hashLong(unnamed.CompositeHelpers.hashLong(Long.hashCode(this.backgroundColor) * 31, 31, this.borderColor), 31, this.titleColor);
    }

    @Override
    @NotNull
    public final String toString() {
        String backgroundText = JavaComposeBridge.colorToString(this.backgroundColor);
        String borderText = JavaComposeBridge.colorToString(this.borderColor);
        // Builds text of the form SnackbarColors(backgroundColor=..., borderColor=...,
        // titleColor=..., actionTextColor=...), with each color rendered by colorToString.
        return BranoLio.ui.SerializerHelpers.joinFourStrings(BranoLio.ui.models.MediaHelper.concatStrings("SnackbarColors(backgroundColor=", backgroundText, ", borderColor=", borderText, ", titleColor="), JavaComposeBridge.colorToString(this.titleColor), ", actionTextColor=", JavaComposeBridge.colorToString(this.actionTextColor), ")");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarColors)) {
            return false;
        }
        SnackbarColors snackbarColors = (SnackbarColors) obj;
        // Compares color by color through colorEquals and stops at the first mismatch.
        return JavaComposeBridge.colorEquals(this.backgroundColor, snackbarColors.backgroundColor) && JavaComposeBridge.colorEquals(this.borderColor, snackbarColors.borderColor) && JavaComposeBridge.colorEquals(this.titleColor, snackbarColors.titleColor) && JavaComposeBridge.colorEquals(this.actionTextColor, snackbarColors.actionTextColor);
    }
}
