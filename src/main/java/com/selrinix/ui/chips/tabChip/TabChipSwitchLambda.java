/*
 * Content lambda that draws TabChipKt.TabChipLabel when $variant is 0 and
 * BetAnalysisComposables.BetAnalysisViewsCounter for any other value. Both calls receive the
 * captured label and selected flag with a zero flag word.
 */
package com.selrinix.ui.chips.tabChip;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.posts.betanalysis.BetAnalysisComposables;

public final class TabChipSwitchLambda implements Function2 {
    public final int $variant;
    public final String $label;
    public final boolean $selected;

    public TabChipSwitchLambda(int variant, String label, boolean selected) {
        this.$variant = variant;
        this.$label = label;
        this.$selected = selected;
    }

    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Both branches gate their work on composer.shouldExecute. The first argument is true
        // unless the low two bits equal 2, and the second is bit 0. For example, intValue 2 gives
        // false and 0. Whenever shouldExecute declines, the branch calls skipToGroupEnd instead of
        // drawing.
        switch (variant) {
            case 0:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TabChipKt.TabChipLabel(this.$label, this.$selected, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BetAnalysisComposables.BetAnalysisViewsCounter(this.$label, this.$selected, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
