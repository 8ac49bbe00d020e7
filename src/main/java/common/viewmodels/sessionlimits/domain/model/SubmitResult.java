/*
 * Outcomes of a session limit submission as three singletons: GenericError, InvalidLossLimit and
 * Success. Each implements the interface directly, with equality by type, a constant hash code and
 * its plain name from toString, so callers can branch with instanceof or compare against the
 * shared instance. The interface declares no methods, so no outcome carries a payload such as a
 * message or code.
 */
package common.viewmodels.sessionlimits.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubmitResult {

    public static final class GenericError implements SubmitResult {

        @NotNull
        public static final GenericError instance = new GenericError();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GenericError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1113763783;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GenericError";
        }
    }

    /**
     * The one outcome that names a specific cause, separate from the catch-all GenericError; it
     * holds no detail about which limit was rejected.
     */
    public static final class InvalidLossLimit implements SubmitResult {

        @NotNull
        public static final InvalidLossLimit instance = new InvalidLossLimit();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvalidLossLimit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 89306231;
        }

        @Override
        @NotNull
        public final String toString() {
            return "InvalidLossLimit";
        }
    }

    /**
     * Like the other outcomes it holds no data, so a successful submission reports nothing beyond
     * its type.
     */
    public static final class Success implements SubmitResult {

        @NotNull
        public static final Success instance = new Success();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -470026003;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Success";
        }
    }
}
