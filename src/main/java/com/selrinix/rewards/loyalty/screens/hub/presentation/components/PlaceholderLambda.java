/*
 * Restart callback that Compose invokes with a Composer to run a composable again. classId selects
 * the target. The three-argument constructor sets 0, which re-runs
 * LoyaltySkeletons.SkeletonSection with the stored count and modifier. The two-argument
 * constructor sets 1, which re-runs GoldenSubOfferLabel.Label with the stored flags.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.body.legs.common.GoldenSubOfferLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Fixed by the constructor used; no other value is ever assigned.
     */
    public final int classId;
    // Holds the item count for class 0 and the changed flags for class 1
    public final int countOrChanged;
    public final Modifier modifier;

    public PlaceholderLambda(int count, Modifier modifier, int changed) {
        this.classId = 0;
        this.countOrChanged = count;
        this.modifier = modifier;
    }

    public PlaceholderLambda(Modifier modifier, int changed) {
        this.classId = 1;
        this.modifier = modifier;
        this.countOrChanged = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        switch (this.classId) {
            case 0:
                Composer composer2 = composer;
                int count = this.countOrChanged;
                Modifier modifier = this.modifier;
                // Flags are rebuilt from 1 so bit 0, the force bit handed to shouldExecute, is set
                // and SkeletonSection runs its body instead of skipping.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoyaltySkeletons.SkeletonSection(modifier, composer2, count, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = composer;
                Modifier modifier2 = this.modifier;
                // ORing 1 into the stored flags keeps the caller's parameter bits while setting
                // the force bit.
                GoldenSubOfferLabel.Label(RecomposeScopeImplKt.updateChangedFlags(this.countOrChanged | 1), composer3, modifier2);
                return Unit.INSTANCE;
        }
    }
}
