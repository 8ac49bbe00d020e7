/*
 * Immutable value recording whether the collapsed bet slip is occluded, with equality, hash and
 * text form all based on that single flag.
 */
package common.navigation.occlusion;

import BranoLio.ui.models.MiscHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollapsedBetslipOcclusion {
    public final boolean isOccluded;

    public CollapsedBetslipOcclusion(boolean z) {
        this.isOccluded = z;
    }

    @Override
    @NotNull
    public final String toString() {
        boolean z = this.isOccluded;
        return MiscHelpers.concatWithBoolean("CollapsedBetslipOcclusion(isOccluded=", ")", z);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollapsedBetslipOcclusion)) {
            return false;
        }
        CollapsedBetslipOcclusion collapsedBetslipOcclusion = (CollapsedBetslipOcclusion) obj;
        // Two instances are equal exactly when their flags match, and hashCode uses the same flag,
        // so equal flags count as one value in sets and StateFlow comparisons.
        return this.isOccluded == collapsedBetslipOcclusion.isOccluded;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOccluded);
    }

    /**
     * Defaults to not occluded.
     */
    public CollapsedBetslipOcclusion() {
        this(false);
    }
}
