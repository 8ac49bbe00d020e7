package ag.obraria.virtualstadium.datasdk.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Connection states. Banned, Initial, TemporaryTimedOutState and Valid are singletons reached
 * through INSTANCE; RetryAfter carries data and is the only one built per use.
 */
public abstract class ConnectionState {

    public static final class Banned extends ConnectionState {

        @NotNull
        public static final Banned INSTANCE = new Banned();

        public boolean equals(@Nullable Object other) {
            // Any other Banned instance also counts as equal, so equality does not depend on the
            // singleton being the only instance.
            if (this != other) {
                return (other instanceof Banned) && true;
            }
            return true;
        }

        public int hashCode() {
            // A fixed hash fits here, since every Banned is equal to every other.
            return 528976140;
        }

        @NotNull
        public String toString() {
            return "Banned";
        }
    }

    public static final class Initial extends ConnectionState {

        @NotNull
        public static final Initial INSTANCE = new Initial();

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof Initial) && true;
            }
            return true;
        }

        public int hashCode() {
            return 1503693590;
        }

        @NotNull
        public String toString() {
            return "Initial";
        }
    }

    /**
     * RetryAfter does not override equals or hashCode, so two instances with the same delay still
     * compare unequal.
     */
    public static final class RetryAfter extends ConnectionState {
        /**
         * Per the field name, the wait before retrying is in milliseconds.
         */
        public final long delayMillis;

        public RetryAfter(long j) {
            this.delayMillis = j;
        }
    }

    public static final class TemporaryTimedOutState extends ConnectionState {

        @NotNull
        public static final TemporaryTimedOutState INSTANCE = new TemporaryTimedOutState();

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof TemporaryTimedOutState) && true;
            }
            return true;
        }

        public int hashCode() {
            return 1285482330;
        }

        @NotNull
        public String toString() {
            // The text differs from the class name: it reads "TemporaryTimedOut" without the State
            // suffix.
            return "TemporaryTimedOut";
        }
    }

    public static final class Valid extends ConnectionState {

        @NotNull
        public static final Valid INSTANCE = new Valid();

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof Valid) && true;
            }
            return true;
        }

        public int hashCode() {
            return 866816078;
        }

        @NotNull
        public String toString() {
            return "Valid";
        }
    }
}
