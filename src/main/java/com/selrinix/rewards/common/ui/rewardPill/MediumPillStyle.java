/*
 * Supplies the sizing for the medium reward pill as one shared instance. Its build reads height,
 * icon, spacing and text styles from the current KDS theme inside its own replace group and
 * returns them as a RewardSizes. Equality goes by type alone, which matches the constant hash
 * code.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadgeStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediumPillStyle extends PillStyle {
    @NotNull
    public static final MediumPillStyle INSTANCE = new MediumPillStyle();

    @Override
    @NotNull
    public final RewardSizes build(@Nullable Composer composer) {
        // Opens a replace group with a key distinct from the other styles; composer.endReplaceGroup() below must
        // close it before the value is returned.
        composer.startReplaceGroup(165825572);
        float f = 0;
        // This differs from the large style in several slots: the height comes from heightMedium,
        // the icon from getIconMedium, the label is the medium one and the badge is
        // BetBuilderBadgeStyle.SmallStyle. The two zero floats share the local f.
        RewardSizes rewardSizes = new RewardSizes(KdsTheme.getTextSemantics(composer).heightMedium, KdsTheme.getTextSemantics(composer).getIconMedium(), KdsTheme.getSemanticsLocal(composer).spacing, f, f, KdsTheme.getSemanticsLocalB(composer).medium.label, KdsTheme.getSemanticsLocalB(composer).extraSmall.caption, KdsTheme.getSemanticsLocalB(composer).small.label, KdsTheme.getSemanticsLocalB(composer).extraSmall.caption, false, true, BetBuilderBadgeStyle.SmallStyle.INSTANCE);
        composer.endReplaceGroup();
        return rewardSizes;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediumPillStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1278954221;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Medium";
    }
}
