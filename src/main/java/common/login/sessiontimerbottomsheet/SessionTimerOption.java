/*
 * Defines three session timer choices as singleton classes under one interface, so callers can
 * compare a selected option against the INSTANCE values or check its type. Equality depends only
 * on the class, and each class returns a fixed hash code. Any two instances of the same class,
 * even ones built outside INSTANCE, therefore count as equal and hash alike.
 */
package common.login.sessiontimerbottomsheet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionTimerOption {
    public static final class LogoutNoTimer implements SessionTimerOption {
        public static final LogoutNoTimer INSTANCE = new LogoutNoTimer();

        /**
         * Returns true for any instance of this class; null fails the instanceof check and returns
         * false.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LogoutNoTimer)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1963975547;
        }

        @NotNull
        public String toString() {
            return "LogoutNoTimer";
        }
    }

    public static final class LogoutWithCountdown implements SessionTimerOption {
        public static final LogoutWithCountdown INSTANCE = new LogoutWithCountdown();

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LogoutWithCountdown)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 978403788;
        }

        @NotNull
        public String toString() {
            return "LogoutWithCountdown";
        }
    }

    public static final class NoneOption implements SessionTimerOption {
        public static final NoneOption INSTANCE = new NoneOption();

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoneOption)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 765004653;
        }

        @NotNull
        public String toString() {
            // The text is None rather than the class name, unlike the other two options.
            return "None";
        }
    }
}
