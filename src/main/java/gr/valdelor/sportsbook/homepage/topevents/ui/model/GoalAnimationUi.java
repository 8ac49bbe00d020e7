package gr.valdelor.sportsbook.homepage.topevents.ui.model;

import BranoLio.ui.models.ModelUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable pair of flags recording whether each of two participants scored, with field-wise
 * equality, a matching hash and a readable string.
 */
public final class GoalAnimationUi {
    public final boolean firstParticipantGoal;
    public final boolean secondParticipantGoal;

    public GoalAnimationUi(boolean firstParticipantGoal, boolean secondParticipantGoal) {
        this.firstParticipantGoal = firstParticipantGoal;
        this.secondParticipantGoal = secondParticipantGoal;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalAnimationUi)) {
            return false;
        }
        GoalAnimationUi goalAnimationUi = (GoalAnimationUi) other;
        return this.firstParticipantGoal == goalAnimationUi.firstParticipantGoal && this.secondParticipantGoal == goalAnimationUi.secondParticipantGoal;
    }

    @Override
    public final int hashCode() {
        // Combines the two Boolean hashes with the usual 31 multiplier; Boolean hashes are 1231
        // for true and 1237 for false, so (true, false) gives 1231 * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.firstParticipantGoal) * 31) + Boolean.hashCode(this.secondParticipantGoal);
    }

    @Override
    @NotNull
    public final String toString() {
        // ModelUtils.joinWithFlags receives the prefix, separator and suffix text plus both flags,
        // in field order.
        return ModelUtils.joinWithFlags("GoalAnimationUi(firstParticipantGoal=", ", secondParticipantGoal=", ")",
                this.firstParticipantGoal, this.secondParticipantGoal);
    }
}
