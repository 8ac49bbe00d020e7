/*
 * Supplies the sizing for the small reward pill as one shared instance. Its build reads the small
 * height and icon, spacing and text styles from the current KDS theme and returns them as a
 * RewardSizes. Instances compare equal by type.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadgeStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmallPillStyle extends PillStyle {
    @NotNull
    public static final SmallPillStyle INSTANCE = new SmallPillStyle();

    @Override
    @NotNull
    public final RewardSizes build(@Nullable Composer composer) {
        // Replace group keyed for this call site; it is closed by composer.endReplaceGroup() below and must stay
        // balanced.
        composer.startReplaceGroup(-803616164);
        float f = 0;
        // Unlike the larger styles, this passes the small caption instead of extraSmall in the
        // seventh slot and true as the first boolean. Both zero floats share the local f.
        RewardSizes rewardSizes = new RewardSizes(KdsTheme.getTextSemantics(composer).heightSmall, KdsTheme.getTextSemantics(composer).getIconSmall(), KdsTheme.getSemanticsLocal(composer).spacing, f, f, KdsTheme.getSemanticsLocalB(composer).small.label, KdsTheme.getSemanticsLocalB(composer).small.caption, KdsTheme.getSemanticsLocalB(composer).small.label, KdsTheme.getSemanticsLocalB(composer).extraSmall.caption, true, true, BetBuilderBadgeStyle.SmallStyle.INSTANCE);
        composer.endReplaceGroup();
        return rewardSizes;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmallPillStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1349993385;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Small";
    }
}
