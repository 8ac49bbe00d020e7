/*
 * Immutable record of two onboarding flags, for the odds step and the total odds step, with value
 * equality over both.
 */
package common.views.betslipLeg;

import BranoLio.ui.models.ModelUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BetBuilderBoosterOnboardingSteps {
    public final boolean oddsStepCompleted;
    public final boolean totalOddsStepCompleted;

    /**
     * Only bit 0 of the mask is read: when it is clear the odds step counts as completed, when it
     * is set it does not, and the total odds step is always false. For example, 0 gives (true,
     * false) and 1 gives (false, false).
     */
    public BetBuilderBoosterOnboardingSteps(int i) {
        this((i & 1) == 0, false);
    }

    public BetBuilderBoosterOnboardingSteps() {
        this(false, false);
    }

    public BetBuilderBoosterOnboardingSteps(boolean z, boolean z2) {
        this.oddsStepCompleted = z;
        this.totalOddsStepCompleted = z2;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetBuilderBoosterOnboardingSteps)) {
            return false;
        }
        BetBuilderBoosterOnboardingSteps betBuilderBoosterOnboardingSteps = (BetBuilderBoosterOnboardingSteps) obj;
        return this.oddsStepCompleted == betBuilderBoosterOnboardingSteps.oddsStepCompleted && this.totalOddsStepCompleted == betBuilderBoosterOnboardingSteps.totalOddsStepCompleted;
    }

    @Override
    public final int hashCode() {
        // Combines both flags with the usual multiplier of 31, so swapping the two values changes
        // the hash.
        return (Boolean.hashCode(this.oddsStepCompleted) * 31) + Boolean.hashCode(this.totalOddsStepCompleted);
    }

    @Override
    @NotNull
    public final String toString() {
        return ModelUtils.joinWithFlags("BetBuilderBoosterOnboardingSteps(oddsStepCompleted=", ", totalOddsStepCompleted=", ")", this.oddsStepCompleted, this.totalOddsStepCompleted);
    }
}
