/*
 * An immutable pair of flags: whether the error view is shown and whether its retry button is
 * visible. It has value equality and hashing over both flags, so equal states compare equal
 * between renders.
 */
package master.common.models;

import BranoLio.ui.models.ModelUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasterV2ErrorModel {
    public final boolean show;
    public final boolean retryButtonVisible;

    /**
     * Builds the default state: not shown, retry button visible.
     */
    public MasterV2ErrorModel(int unused) {
        this(false, true);
    }

    /**
     * Returns a new model with show cleared and the retry flag carried over. A null model throws
     * NullPointerException at the field read.
     */
    public static MasterV2ErrorModel hide(MasterV2ErrorModel model) {
        boolean retryButtonVisible = model.retryButtonVisible;
        model.getClass();
        return new MasterV2ErrorModel(false, retryButtonVisible);
    }

    @Override
    @NotNull
    public final String toString() {
        return ModelUtils.joinWithFlags("MasterV2ErrorModel(show=", ", retryButtonVisible=", ")", show, retryButtonVisible);
    }

    public MasterV2ErrorModel(boolean show, boolean retryButtonVisible) {
        this.show = show;
        this.retryButtonVisible = retryButtonVisible;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof MasterV2ErrorModel) {
                MasterV2ErrorModel other = (MasterV2ErrorModel) obj;
                if (show == other.show && retryButtonVisible == other.retryButtonVisible) {
                    return true;
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the first hash plus the second. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so (show=false, retry=true) gives 1237*31+1231 = 39578.
        int result = Boolean.hashCode(show) * 31;
        return Boolean.hashCode(retryButtonVisible) + result;
    }
}
