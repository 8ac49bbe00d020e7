/*
 * Builds the medium reward pill sizing as a singleton style during composition. It has type-only
 * equality, a constant hash and the display name Medium.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadgeStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediumRewardPillSize extends PillStyle {
    public static final MediumRewardPillSize INSTANCE;

    static {
        INSTANCE = new MediumRewardPillSize();
    }

    @NotNull
    @Override
    public RewardSizes build(@Nullable final Composer composer) {
        // The group key differs from the small size's, so each size's theme reads sit in a
        // separate replace group.
        composer.startReplaceGroup(1532804440);
        // Compared with the small size, it uses 56 and 24 as the first two numbers, label regular
        // and body bold as its first two text styles, and false for the first flag.
        final RewardSizes sizes = RewardSizes.fromPacked(56, 24, 4, 8, 8, KdsTheme.getTypography(composer).label.regular,
                KdsTheme.getTypography(composer).body.bold, KdsTheme.getTypography(composer).caption.regular,
                KdsTheme.getTypography(composer).body.bold, false, true, BetBuilderBadgeStyle.SmallStyle.INSTANCE);
        composer.endReplaceGroup();
        return sizes;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        return this == o || o instanceof MediumRewardPillSize;
    }

    @Override
    public int hashCode() {
        return -750126337;
    }

    @NotNull
    @Override
    public String toString() {
        return "Medium";
    }
}
