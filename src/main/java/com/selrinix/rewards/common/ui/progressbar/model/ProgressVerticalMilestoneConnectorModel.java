/*
 * Holds the color and height of the vertical connector drawn between progress milestones, with
 * width fixed at 4. It has value semantics: equals, hashCode and toString all cover the same three
 * fields.
 */
package com.selrinix.rewards.common.ui.progressbar.model;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MediaHelper;

import arch.compose.JavaComposeBridge;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressVerticalMilestoneConnectorModel {
    public final long color;
    public final float height;
    public final float width;

    public ProgressVerticalMilestoneConnectorModel(final long color, final float height) {
        this.color = color;
        this.height = height;
        // Width is not a constructor argument, so every instance has width 4 and only color and
        // height can differ.
        this.width = 4;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProgressVerticalMilestoneConnectorModel) {
            final ProgressVerticalMilestoneConnectorModel other = (ProgressVerticalMilestoneConnectorModel) o;
            // The color and both dimensions are compared through the bridge helpers rather than as
            // raw numbers.
            return JavaComposeBridge.colorEquals(this.color, other.color) && JavaComposeBridge.dpEquals(this.height, other.height) && JavaComposeBridge.dpEquals(this.width, other.width);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ULong.Companion companion = ULong.Companion;
        // The color's hash is multiplied by 31, the helper then folds in height, and width's float
        // hash is added last.
        int colorHash = Long.hashCode(this.color) * 31;
        int combined = InsightCardsUtils.hashFloatWithInts(this.height, colorHash, 31);
        return Float.hashCode(this.width) + combined;
    }

    @Override
    @NotNull
    public final String toString() {
        final String colorText = JavaComposeBridge.colorToString(this.color);
        final String heightText = JavaComposeBridge.dpToString(this.height);
        final String widthText = JavaComposeBridge.dpToString(this.width);
        // Produces text such as ProgressVerticalMilestoneConnectorModel(color=..., height=...,
        // width=...), with each value formatted by the bridge.
        return DualRoleCallback.appendTwoAndBuild(MediaHelper.concatStrings(
                "ProgressVerticalMilestoneConnectorModel(color=", colorText, ", height=", heightText, ", width="),
                widthText, ")");
    }
}
