/*
 * Value object that says whether a dashboard section shows its load error. The message is always
 * the same fixed string resource.
 */
package ralmeTec.domain.model.all;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyDashboardSectionError {
    public final int messageResId;
    public final boolean show;

    // Kotlin callers use the defaults: the error is hidden
    public MyDashboardSectionError() {
        this(1);
    }

    // Bit 1 of the mask hides the error
    public MyDashboardSectionError(int mask) {
        // Only the lowest bit is read: mask 0 or 2 shows the error, and mask 1 or 3 hides it.
        this.show = (mask & 1) == 0;
        // Set regardless of the mask, so two instances can differ only in show.
        this.messageResId = R.string.dashboard___content_load_error;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyDashboardSectionError)) {
            return false;
        }
        MyDashboardSectionError myDashboardSectionError = (MyDashboardSectionError) other;
        return this.show == myDashboardSectionError.show && this.messageResId == myDashboardSectionError.messageResId;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a shown error hashes to 1231
        // times 31 plus the resource id.
        return Integer.hashCode(this.messageResId) + (Boolean.hashCode(this.show) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        boolean shown = this.show;
        return "MyDashboardSectionError(show=" + shown + ", messageResId=" + this.messageResId + ")";
    }
}
