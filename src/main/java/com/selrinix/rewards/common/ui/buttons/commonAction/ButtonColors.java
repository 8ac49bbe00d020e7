package com.selrinix.rewards.common.ui.buttons.commonAction;

import BranoLio.ui.DualRoleCallback;

import BranoLio.ui.models.MediaHelper;

import androidx.compose.ui.graphics.e0;

import kotlin.q;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;

/**
 * Immutable triple of packed colour values; equality, hash and string form are defined over all
 * three fields.
 */
public final class ButtonColors {
    public final long contentColor;
    public final long borderColor;
    public final long containerColor;
    public ButtonColors(long contentColor, long borderColor, long containerColor) {
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.containerColor = containerColor;
    }
    @Override
    public final int hashCode() {
        // The two reads are discarded and do not affect the hash.
        int i = e0.l;
        q.a_2 companion = q.b;
        // Combines the three colours in the order content, border, container, so swapping two
        // colours usually changes the hash.
        return Long.hashCode(this.containerColor) + CompositeHelpers.hashLong(Long.hashCode(this.contentColor) * 31, 31, this.borderColor);
    }
    @Override
    @NotNull
    public final String toString() {
        return DualRoleCallback.appendTwoAndBuild(MediaHelper.concatStrings("ButtonColorsModel(contentColor=", e0.j(this.contentColor), ", borderColor=", e0.j(this.borderColor), ", containerColor="), e0.j(this.containerColor), ")");
    }
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors buttonColors = (ButtonColors) other;
        // Colours are compared with e0.d rather than ==, consistent with how hashCode and toString
        // treat the packed longs.
        return e0.d(this.contentColor, buttonColors.contentColor) && e0.d(this.borderColor, buttonColors.borderColor) && e0.d(this.containerColor, buttonColors.containerColor);
    }
}
