package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.l1;
import androidx.compose.ui.graphics.e0;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;

import unnamed.CompositeHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the enabled and disabled colours for a reward pill plus two disabled opacities.
 */
public final class RewardColors {
    public final long containerColor;
    public final long borderColor;
    public final long contentColor;
    public final long contentSecondaryColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long disabledBorderColor;
    public final long disabledContentSecondaryColor;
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

    /**
     * Picks the content colour for the enabled state and wraps it as state, so readers recompose
     * when enabled flips.
     */
    @NotNull
    public final l1 contentColorState(final boolean enabled, @Nullable final Composer composer) {
        // The source marker start and end must stay paired around the state call.
        ComposerKt.sourceInformationMarkerStart(composer, 1248913240, "");
        final long color = enabled ? this.contentColor : this.disabledContentColor;
        final l1 state = a3.k(new e0(color), composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return state;
    }

    /**
     * Same choice as contentColorState but for the secondary content colour.
     */
    @NotNull
    public final l1 contentSecondaryColorState(final boolean enabled, @Nullable final Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -1349971270, "");
        final long color = enabled ? this.contentSecondaryColor : this.disabledContentSecondaryColor;
        final l1 state = a3.k(new e0(color), composer);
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
        // All eight colours and both opacities take part; a new field must be added here, in
        // hashCode and in toString.
        return e0.d(this.containerColor, rewardColors.containerColor)
                && e0.d(this.borderColor, rewardColors.borderColor)
                && e0.d(this.contentColor, rewardColors.contentColor)
                && e0.d(this.contentSecondaryColor, rewardColors.contentSecondaryColor)
                && e0.d(this.disabledContainerColor, rewardColors.disabledContainerColor)
                && e0.d(this.disabledContentColor, rewardColors.disabledContentColor)
                && e0.d(this.disabledBorderColor, rewardColors.disabledBorderColor)
                && e0.d(this.disabledContentSecondaryColor, rewardColors.disabledContentSecondaryColor)
                && Float.compare(this.disabledOpacity, rewardColors.disabledOpacity) == 0
                && Float.compare(this.disabledIconOpacity, rewardColors.disabledIconOpacity) == 0;
    }

    @Override
    public final int hashCode() {
        // These locals do not feed the hash.
        int l = e0.l;
        kotlin.q.a_2 companion = kotlin.q.b;
        // The innermost call starts from containerColor times 31, then each further colour is
        // folded in with 31 in declaration order.
        int colorsHash = CompositeHelpers.hashLong(CompositeHelpers.hashLong(
                CompositeHelpers.hashLong(CompositeHelpers.hashLong(CompositeHelpers.hashLong(
                        CompositeHelpers.hashLong(CompositeHelpers.hashLong(
                                Long.hashCode(this.containerColor) * 31, 31, this.borderColor), 31,
                                this.contentColor), 31, this.contentSecondaryColor), 31,
                        this.disabledContainerColor), 31, this.disabledContentColor), 31, this.disabledBorderColor),
                31, this.disabledContentSecondaryColor);
        // The two opacities are folded in last, matching the order equals checks them.
        int combined = InsightCardsUtils.hashFloatWithInts(this.disabledOpacity, colorsHash, 31);
        return Float.hashCode(this.disabledIconOpacity) + combined;
    }

    @Override
    @NotNull
    public final String toString() {
        final String j = e0.j(this.containerColor);
        final String j2 = e0.j(this.borderColor);
        final String j3 = e0.j(this.contentColor);
        final String j4 = e0.j(this.contentSecondaryColor);
        final String j5 = e0.j(this.disabledContainerColor);
        final String j6 = e0.j(this.disabledContentColor);
        final String j7 = e0.j(this.disabledBorderColor);
        final String j8 = e0.j(this.disabledContentSecondaryColor);
        // The builder is filled in field order; each helper appends a value followed by the next
        // field's label.
        final StringBuilder sb = InsightCardsUtils.newBuilder("RewardColors(containerColor=", j, ", borderColor=",
                j2, ", contentColor=");
        TextHelpers.appendFour(sb, j3, ", contentSecondaryColor=", j4, ", disabledContainerColor=");
        TextHelpers.appendFour(sb, j5, ", disabledContentColor=", j6, ", disabledBorderColor=");
        TextHelpers.appendFour(sb, j7, ", disabledContentSecondaryColor=", j8, ", disabledOpacity=");
        return sb.append(this.disabledOpacity).append(", disabledIconOpacity=").append(this.disabledIconOpacity)
                .append(")").toString();
    }
}
