/*
 * Renders one of four composables from a captured Modifier and click callback, with $r8$classId
 * choosing which. Ids 0, 1 and 2 map to PixelPlusSkeleton, TopWinsLoadingTile and
 * SectionWithContent, and every other id maps to SkeletonPlaceholder. Neither constructor keeps
 * its changed argument, and the incoming mask is read only as a Number.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierClickLambda implements Function2 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final Modifier f$1;

    /**
     * Fixes the id at 3, which falls to the default branch and renders SkeletonPlaceholder.
     */
    public ModifierClickLambda(Modifier modifier, Function0 onClick, int changed) {
        this.$r8$classId = 3;
        this.f$1 = modifier;
        this.f$0 = onClick;
    }

    /**
     * The id is stored as given, with no range check; any value above 2 or below 0 behaves like
     * the first constructor.
     */
    public ModifierClickLambda(Function0 onClick, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = onClick;
        this.f$1 = modifier;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        int $r8$classId = this.$r8$classId;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming change mask is ignored, and every branch but one passes RecomposeScopeImplKt.updateChangedFlags(1) instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch ($r8$classId) {
            case 0:
                GameInfoSkeletons.PixelPlusSkeleton(changedFlags, composer, this.f$1, this.f$0);
                return Unit.INSTANCE;
            case 1:
                // This branch alone passes RecomposeScopeImplKt.updateChangedFlags(49) rather than RecomposeScopeImplKt.updateChangedFlags(1).
                com.selrinix.casino.ui.composables.lobby.TopWinsKt.TopWinsLoadingTile(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.f$1, this.f$0);
                return Unit.INSTANCE;
            case 2:
                notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt.SectionWithContent(changedFlags, composer, this.f$1, this.f$0);
                return Unit.INSTANCE;
            default:
                social.ui.components.profile.highlights.activityHighlights.SkeletonPlaceholderKt.SkeletonPlaceholder(changedFlags, composer, this.f$1, this.f$0);
                return Unit.INSTANCE;
        }
    }
}
