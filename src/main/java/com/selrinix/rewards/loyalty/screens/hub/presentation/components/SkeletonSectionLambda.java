/*
 * Restart callback shared by two composables and selected by classId. 0, the value SkeletonCard
 * registers, re-runs LoyaltySkeletons.SkeletonCard; any other value re-runs
 * PostSkeletons.SkeletonProfileHeader. Both receive the stored modifier and content with flags
 * rebuilt from 1, so the force bit is set. The changed constructor argument is not kept.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.posts.PostSkeletons;

public final class SkeletonSectionLambda implements Function2<Composer, Integer, Unit> {
    public final int classId;
    public final Function0<Unit> content;
    public final Modifier modifier;

    public SkeletonSectionLambda(Function0<Unit> function0, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.content = function0;
        this.modifier = modifier;
    }
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        switch (this.classId) {
            case 0:
                LoyaltySkeletons.SkeletonCard(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.modifier, this.content);
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 reaches this branch, not only 1.
                PostSkeletons.SkeletonProfileHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.modifier, this.content);
                return Unit.INSTANCE;
        }
    }
}
