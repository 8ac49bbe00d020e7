/*
 * Serves as the restart callback that LevelCard registers with its recompose scope. It stores
 * LevelCard's color provider, alignment, width, height and modifier, and each invoke calls
 * LevelCard again with those values and a fresh composer.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonSectionLambda implements Function2 {
    /**
     * Receives the Function0 that LevelCard passes as its color provider.
     */
    public final Function0 onClick;
    public final androidx.compose.ui.Alignment.Horizontal alignment;
    public final float width;
    public final float height;
    public final Modifier modifier;

    /**
     * The changed argument is accepted here but not stored.
     */
    public SkeletonSectionLambda(Function0 onClick, androidx.compose.ui.Alignment.Horizontal alignment, float width, float height, Modifier modifier, int changed) {
        this.onClick = onClick;
        this.alignment = alignment;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast of the second argument only checks that it is a non-null Integer; its value is
        // not used.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Restarts always use the fixed flags 49, whatever changed value LevelCard was given.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);

        OverviewSkeletons.LevelCard(onClick, alignment, width, height, modifier, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
