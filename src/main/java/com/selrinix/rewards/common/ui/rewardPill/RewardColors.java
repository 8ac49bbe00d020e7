/*
 * Holds the color set of a reward pill: an enabled and a disabled variant of the container,
 * border, content and secondary content colors, plus two disabled opacities. While composing, the
 * two state methods pick the enabled or disabled content color and expose it as State. equals,
 * hashCode and toString cover all ten fields.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import arch.compose.ComposerCalls;
import arch.compose.JavaComposeBridge;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;

import unnamed.CompositeHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardColors {
    /**
     * Colors are kept as raw long color values, and equals and toString handle them through the
     * bridge helpers rather than as plain numbers.
     */
    public final long containerColor;
    public final long borderColor;
    public final long contentColor;
    public final long contentSecondaryColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long disabledBorderColor;
    public final long disabledContentSecondaryColor;
    /**
     * The opacities are plain floats that equals compares with Float.compare, so NaN matches NaN
     * but 0.0f and -0.0f differ.
     */
    public final float disabledOpacity;
    public final float disabledIconOpacity;

    public RewardColors(final long containerColor, final long borderColor, final long contentColor,
            final long contentSecondaryColor, final long disabledContainerColor, final long disabledContentColor,
            final long disabledBorderColor, final long disabledContentSecondaryColor, final float disabledOpacity,
            final float disabledIconOpacity) {
        this.containerColor = containerColor;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.contentSecondaryColor = contentSecondaryColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledBorderColor = disabledBorderColor;
        this.disabledContentSecondaryColor = disabledContentSecondaryColor;
        this.disabledOpacity = disabledOpacity;
        this.disabledIconOpacity = disabledIconOpacity;
    }

    @NotNull
    public final State contentColorState(final boolean enabled, @Nullable final Composer composer) {
        // The source marker start and end calls must stay paired around the remembered state, or
        // the composition bookkeeping becomes unbalanced.
        ComposerKt.sourceInformationMarkerStart(composer, 1248913240, "");
        final long color = enabled ? this.contentColor : this.disabledContentColor;
        // The chosen color is passed through rememberUpdatedState, so the returned State belongs
        // to the composition and receives the latest color on each call; flipping enabled changes
        // its value.
        final State state = ComposerCalls.rememberUpdatedState(JavaComposeBridge.color(color), composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return state;
    }

    @NotNull
    public final State contentSecondaryColorState(final boolean enabled, @Nullable final Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -1349971270, "");
        // Uses the same selection with the secondary pair: enabled picks the secondary color, and
        // disabled picks the disabled secondary color.
        final long color = enabled ? this.contentSecondaryColor : this.disabledContentSecondaryColor;
        final State state = ComposerCalls.rememberUpdatedState(JavaComposeBridge.color(color), composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return state;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardColors)) {
            return false;
        }
        final RewardColors rewardColors = (RewardColors) o;
        // All eight colors must match under the bridge's color comparison and both opacities under
        // Float.compare; the first mismatch ends the check.
        return JavaComposeBridge.colorEquals(this.containerColor, rewardColors.containerColor)
                && JavaComposeBridge.colorEquals(this.borderColor, rewardColors.borderColor)
                && JavaComposeBridge.colorEquals(this.contentColor, rewardColors.contentColor)
                && JavaComposeBridge.colorEquals(this.contentSecondaryColor, rewardColors.contentSecondaryColor)
                && JavaComposeBridge.colorEquals(this.disabledContainerColor, rewardColors.disabledContainerColor)
                && JavaComposeBridge.colorEquals(this.disabledContentColor, rewardColors.disabledContentColor)
                && JavaComposeBridge.colorEquals(this.disabledBorderColor, rewardColors.disabledBorderColor)
                && JavaComposeBridge.colorEquals(this.disabledContentSecondaryColor, rewardColors.disabledContentSecondaryColor)
                && Float.compare(this.disabledOpacity, rewardColors.disabledOpacity) == 0
                && Float.compare(this.disabledIconOpacity, rewardColors.disabledIconOpacity) == 0;
    }

    @Override
    public final int hashCode() {
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // Starts from the container color's hash times 31, then each hashLong step folds in the
        // next color with multiplier 31, in declaration order from border to disabled secondary
        // content.
        int colorsHash = CompositeHelpers.hashLong(CompositeHelpers.hashLong(
                CompositeHelpers.hashLong(CompositeHelpers.hashLong(CompositeHelpers.hashLong(
                        CompositeHelpers.hashLong(CompositeHelpers.hashLong(
                                Long.hashCode(this.containerColor) * 31, 31, this.borderColor), 31,
                                this.contentColor), 31, this.contentSecondaryColor), 31,
                        this.disabledContainerColor), 31, this.disabledContentColor), 31, this.disabledBorderColor),
                31, this.disabledContentSecondaryColor);
        // The disabled opacity is folded in with the same multiplier, then the icon opacity's hash
        // is added without multiplying.
        int combined = InsightCardsUtils.hashFloatWithInts(this.disabledOpacity, colorsHash, 31);
        return Float.hashCode(this.disabledIconOpacity) + combined;
    }

    @Override
    @NotNull
    public final String toString() {
        final String container = JavaComposeBridge.colorToString(this.containerColor);
        final String border = JavaComposeBridge.colorToString(this.borderColor);
        final String content = JavaComposeBridge.colorToString(this.contentColor);
        final String contentSecondary = JavaComposeBridge.colorToString(this.contentSecondaryColor);
        final String disabledContainer = JavaComposeBridge.colorToString(this.disabledContainerColor);
        final String disabledContent = JavaComposeBridge.colorToString(this.disabledContentColor);
        final String disabledBorder = JavaComposeBridge.colorToString(this.disabledBorderColor);
        final String disabledContentSecondary = JavaComposeBridge.colorToString(this.disabledContentSecondaryColor);
        // Each append call ends with the label of the next field, so the calls must stay in this
        // order to produce RewardColors(containerColor=..., borderColor=..., ...,
        // disabledIconOpacity=...).
        final StringBuilder sb = MediaHelper.concatStrings("RewardColors(containerColor=", container, ", borderColor=",
                border, ", contentColor=");
        TextHelpers.appendFour(sb, content, ", contentSecondaryColor=", contentSecondary, ", disabledContainerColor=");
        TextHelpers.appendFour(sb, disabledContainer, ", disabledContentColor=", disabledContent, ", disabledBorderColor=");
        TextHelpers.appendFour(sb, disabledBorder, ", disabledContentSecondaryColor=", disabledContentSecondary, ", disabledOpacity=");
        return sb.append(this.disabledOpacity).append(", disabledIconOpacity=").append(this.disabledIconOpacity)
                .append(")").toString();
    }
}
