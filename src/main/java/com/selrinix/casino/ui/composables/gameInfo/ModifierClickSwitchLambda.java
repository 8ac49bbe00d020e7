/*
 * Renders one of four composables from a captured Modifier and click callback, chosen by the id
 * passed to the only constructor. Id 0 maps to PixelSkeleton, 1 to CollapsedSkeleton, 2 to
 * SectionWithFooter, and any other id to CommentHeaderPlaceholder. The incoming mask is read only
 * as a Number and is replaced by fixed masks.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierClickSwitchLambda implements Function2 {
    public final int $r8$classId;
    public final Modifier f$0;
    public final Function0 f$1;

    /**
     * The changed argument is not stored. The id is used as given, so any value outside 0 to 2
     * selects the default branch.
     */
    public ModifierClickSwitchLambda(Function0 onClick, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = modifier;
        this.f$1 = onClick;
    }

    @Override 
    public final Object invoke(Object obj, Object changedArg) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Number) changedArg).intValue();
        // Computed once before the switch; the default branch ignores this value and builds its
        // own mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (i) {
            case 0:
                GameInfoSkeletons.PixelSkeleton(changedFlags, composer, this.f$0, this.f$1);
                return Unit.INSTANCE;
            case 1:
                gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipKt.CollapsedSkeleton(changedFlags, composer, this.f$0, this.f$1);
                return Unit.INSTANCE;
            case 2:
                notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt.SectionWithFooter(changedFlags, composer, this.f$0, this.f$1);
                return Unit.INSTANCE;
            default:
                // The default branch passes RecomposeScopeImplKt.updateChangedFlags(49) rather than RecomposeScopeImplKt.updateChangedFlags(1).
                social.ui.components.comments.CommentSkeletons.CommentHeaderPlaceholder(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.f$0, this.f$1);
                return Unit.INSTANCE;
        }
    }
}
