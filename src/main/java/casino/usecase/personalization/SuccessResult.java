/*
 * Value holder for a single success flag. Its equality, hashing and text are all derived from that
 * flag alone.
 */
package casino.usecase.personalization;

import BranoLio.ui.models.MiscHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuccessResult {
    public final boolean success;

    public SuccessResult(boolean success) {
        this.success = success;
    }

    @Override
    @NotNull
    public final String toString() {
        // Builds the text from the prefix, the flag and the closing parenthesis through
        // MiscHelpers.wrapBoolean.
        return MiscHelpers.wrapBoolean("Success(success=", ")", success);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResult)) {
            return false;
        }
        SuccessResult other = (SuccessResult) o;
        // Two results are equal exactly when their flags match, which keeps equals consistent with
        // hashCode.
        return success == other.success;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(success);
    }
}
