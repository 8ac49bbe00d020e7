/*
 * Supplies the sizing for the large reward pill as one shared instance. Its build reads label,
 * caption, icon and spacing values from the current KDS theme inside its own replace group and
 * packs them into a RewardSizes. All instances compare equal and share one hash code, so callers
 * can check the style by type.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadgeStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LargePillStyle extends PillStyle {
    @NotNull
    public static final LargePillStyle INSTANCE = new LargePillStyle();

    @Override
    @NotNull
    public final RewardSizes build(@Nullable Composer composer) {
        // The group key must stay unique per call site so the Compose runtime can match this group
        // across recompositions; it is closed by composer.endReplaceGroup() before returning.
        composer.startReplaceGroup(-319448944);
        float f = 0;
        // The first size argument is the constant 52, where the medium and small styles read a
        // height from the theme. The label is the large one, the badge style is MediumStyle, and
        // both zero floats come from the local f.
        RewardSizes rewardSizes = new RewardSizes(52, KdsTheme.getTextSemantics(composer).getIconLarge(), KdsTheme.getSemanticsLocal(composer).spacing, f, f, KdsTheme.getSemanticsLocalB(composer).large.label, KdsTheme.getSemanticsLocalB(composer).extraSmall.caption, KdsTheme.getSemanticsLocalB(composer).small.label, KdsTheme.getSemanticsLocalB(composer).extraSmall.caption, false, true, BetBuilderBadgeStyle.MediumStyle.INSTANCE);
        composer.endReplaceGroup();
        return rewardSizes;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LargePillStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1343187421;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Large";
    }
}
