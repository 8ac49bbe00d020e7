/*
 * Immutable snapshot of a user's points between two milestones. The constructor computes the range
 * flag, the advanced flag and the progress once. Equality, hash and toString use only the three
 * input counts, since the derived fields follow from them.
 */
package loyalty.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MilestoneProgressInfo {
    public final boolean advanced;
    public final boolean inRange;
    public final float progress;
    public final int milestonePoints;
    public final int nextMilestonePoints;
    public final int userPoints;

    public MilestoneProgressInfo(int milestonePoints, int nextMilestonePoints, int userPoints) {
        this.milestonePoints = milestonePoints;
        this.nextMilestonePoints = nextMilestonePoints;
        this.userPoints = userPoints;
        int gainedPoints = userPoints - milestonePoints;
        // The lower bound is inclusive and the upper exclusive, so a user exactly at
        // nextMilestonePoints is out of range.
        boolean withinRange = milestonePoints <= userPoints && userPoints < nextMilestonePoints;
        this.inRange = withinRange;
        boolean hasAdvanced = gainedPoints > 0;
        this.advanced = hasAdvanced;
        // The fraction of the span covered: 100, 200 and 150 give 50/100 = 0.5. The result is 0
        // when nothing was gained or the next milestone is 0. It is not clamped, so 100, 200 and
        // 250 give 1.5.
        this.progress = (nextMilestonePoints == 0 || !hasAdvanced) ? 0.0f : ((float) gainedPoints) / ((float) (nextMilestonePoints - milestonePoints));
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MilestoneProgressInfo)) {
            return false;
        }
        MilestoneProgressInfo milestoneProgressInfo = (MilestoneProgressInfo) obj;
        if (this.milestonePoints != milestoneProgressInfo.milestonePoints || this.nextMilestonePoints != milestoneProgressInfo.nextMilestonePoints || this.userPoints != milestoneProgressInfo.userPoints) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((Integer.hashCode(this.milestonePoints) * 31) + Integer.hashCode(this.nextMilestonePoints)) * 31) + Integer.hashCode(this.userPoints);
    }

    @NotNull
    @Override
    public final String toString() {
        // The label reads ProgressInfo, not the class name.
        return "ProgressInfo(milestonePoints=" + this.milestonePoints + ", nextMilestonePoints=" + this.nextMilestonePoints + ", userPoints=" + this.userPoints + ")";
    }
}
