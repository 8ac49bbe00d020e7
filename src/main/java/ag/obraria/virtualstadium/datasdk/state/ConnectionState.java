/*
 * Models a connection's status as subclasses of one abstract base: four stateless singletons and
 * RetryAfterState, which carries a delay in milliseconds. Each singleton equals any instance of
 * its own class, returns a fixed hash code and prints a short name, so it can be matched by
 * equality or by instanceof. RetryAfterState overrides none of these methods.
 */
package ag.obraria.virtualstadium.datasdk.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ConnectionState {

    public static final class BannedState extends ConnectionState {

        @NotNull
        public static final BannedState INSTANCE = new BannedState();

        /**
         * Any BannedState equals INSTANCE, including one made with the implicit public
         * constructor, because the test goes by class rather than identity. The other three
         * singletons follow the same rule.
         */
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof BannedState) && true;
            }
            return true;
        }

        /**
         * A constant hash keeps hashCode consistent with the class-based equals.
         */
        public int hashCode() {
            return 528976140;
        }

        @NotNull
        public String toString() {
            return "Banned";
        }
    }

    public static final class InitialState extends ConnectionState {

        @NotNull
        public static final InitialState INSTANCE = new InitialState();

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof InitialState) && true;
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
     * Because equals and hashCode are not overridden, two RetryAfterState objects with the same
     * delayMillis are unequal unless they are the same object.
     */
    public static final class RetryAfterState extends ConnectionState {
        public final long delayMillis;

        /**
         * The delay is stored as given, and zero or negative values are not rejected.
         */
        public RetryAfterState(long j) {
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
            return "TemporaryTimedOut";
        }
    }

    public static final class ValidState extends ConnectionState {

        @NotNull
        public static final ValidState INSTANCE = new ValidState();

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof ValidState) && true;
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
