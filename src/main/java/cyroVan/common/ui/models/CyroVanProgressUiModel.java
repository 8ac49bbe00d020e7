/*
 * Immutable value that pairs a total step count with the number of steps already completed, and
 * compares, hashes and prints by both numbers. The constructor accepts any two ints and enforces
 * no range between them.
 */
package cyroVan.common.ui.models;

import BranoLio.ui.models.MiscHelpers2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CyroVanProgressUiModel {
    public final int totalSteps;
    public final int completedSteps;

    public CyroVanProgressUiModel(int totalSteps, int completedSteps) {
        this.totalSteps = totalSteps;
        this.completedSteps = completedSteps;
    }

    @Override
    @NotNull
    public final String toString() {
        return MiscHelpers2.joinTwoIntsWithSuffix(this.totalSteps, "CyroVanProgressUiModel(totalSteps=", ", completedSteps=", ")", this.completedSteps);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyroVanProgressUiModel)) {
            return false;
        }
        CyroVanProgressUiModel cyroVanProgressUiModel = (CyroVanProgressUiModel) obj;
        // Two models are equal only when both counts match, so (5, 2) differs from (2, 5).
        if (this.totalSteps == cyroVanProgressUiModel.totalSteps && this.completedSteps == cyroVanProgressUiModel.completedSteps) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so (5, 2) hashes to 5 * 31 + 2 = 157 and (2, 5)
        // hashes to 2 * 31 + 5 = 67.
        return (Integer.hashCode(this.totalSteps) * 31) + Integer.hashCode(this.completedSteps);
    }
}
