/*
 * Holds a button's three resolved colours as raw long colour values and gives them value
 * semantics. Equality compares each pair with JavaComposeBridge.colorEquals, hashCode folds all
 * three fields into one int, and toString renders each value through
 * JavaComposeBridge.colorToString.
 */
package com.selrinix.rewards.common.ui.buttons.commonAction;

import BranoLio.ui.DualRoleCallback;

import BranoLio.ui.models.MediaHelper;

import arch.compose.JavaComposeBridge;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;

public final class ButtonColors {
    public final long contentColor;
    public final long borderColor;
    public final long containerColor;
    /**
     * Parameters run content, border, container, which is the reverse of the order the providers
     * compute them in, so keep this order when editing a call site.
     */
    public ButtonColors(long contentColor, long borderColor, long containerColor) {
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.containerColor = containerColor;
    }
    @Override
    public final int hashCode() {
        ULong.Companion companion = ULong.Companion;
        return Long.hashCode(this.containerColor) + CompositeHelpers.hashLong(Long.hashCode(this.contentColor) * 31, 31, this.borderColor);
    }
    @Override
    @NotNull
    public final String toString() {
        // Prints ButtonColorsModel(contentColor=…, borderColor=…, containerColor=…): concatStrings
        // builds everything up to the last label, and appendTwoAndBuild adds the container value
        // and the closing parenthesis.
        return DualRoleCallback.appendTwoAndBuild(MediaHelper.concatStrings("ButtonColorsModel(contentColor=", JavaComposeBridge.colorToString(this.contentColor), ", borderColor=", JavaComposeBridge.colorToString(this.borderColor), ", containerColor="), JavaComposeBridge.colorToString(this.containerColor), ")");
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
        // Stops at the first colour that differs, checking content, then border, then container;
        // null and other types were already rejected by the instanceof test.
        return JavaComposeBridge.colorEquals(this.contentColor, buttonColors.contentColor) && JavaComposeBridge.colorEquals(this.borderColor, buttonColors.borderColor) && JavaComposeBridge.colorEquals(this.containerColor, buttonColors.containerColor);
    }
}
