/*
 * Builds the small reward pill sizing as a singleton style during composition. It has type-only
 * equality, a constant hash and the display name Small.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadgeStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmallRewardPillSize extends PillStyle {
    public static final SmallRewardPillSize INSTANCE;

    static {
        INSTANCE = new SmallRewardPillSize();
    }

    @NotNull
    @Override
    public RewardSizes build(@Nullable final Composer composer) {
        // The group key differs from the medium size's, so each size's theme reads sit in a
        // separate replace group.
        composer.startReplaceGroup(990723104);
        // Compared with the medium size, it uses 24 and 16 as the first two numbers, caption
        // styles for its first three text styles, and true for the first flag.
        final RewardSizes sizes = RewardSizes.fromPacked(24, 16, 4, 8, 8, KdsTheme.getTypography(composer).caption.regular,
                KdsTheme.getTypography(composer).caption.bold, KdsTheme.getTypography(composer).caption.regular,
                KdsTheme.getTypography(composer).body.bold, true, true, BetBuilderBadgeStyle.SmallStyle.INSTANCE);
        composer.endReplaceGroup();
        return sizes;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        return this == o || o instanceof SmallRewardPillSize;
    }

    @Override
    public int hashCode() {
        return 1367052349;
    }

    @NotNull
    @Override
    public String toString() {
        return "Small";
    }
}
