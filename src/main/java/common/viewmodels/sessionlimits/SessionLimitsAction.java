/*
 * MVI intents for the session limits flow, Dismiss and SubmitSuccessfully, each a stateless
 * singleton. Both equal any instance of their own class, return a fixed hash code and print their
 * bare name, so code can match them with equals or instanceof against the shared instance.
 */
package common.viewmodels.sessionlimits;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SessionLimitsAction implements MviIntent {

    public static final class Dismiss extends SessionLimitsAction {

        @NotNull
        public static final Dismiss instance = new Dismiss();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Dismiss)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1505288069;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Dismiss";
        }
    }

    /**
     * Only its class sets it apart from Dismiss; the equality check never accepts a Dismiss, so
     * the two are never equal.
     */
    public static final class SubmitSuccessfully extends SessionLimitsAction {

        @NotNull
        public static final SubmitSuccessfully instance = new SubmitSuccessfully();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubmitSuccessfully)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1350181380;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SubmitSuccessfully";
        }
    }
}
