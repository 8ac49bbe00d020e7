/*
 * Models loading states as fieldless singletons. Active groups the two in-progress kinds, Init and
 * Pagination, so one instanceof Active check covers both. Empty, Initialized and Loading extend
 * LoadState directly. Equality depends only on the runtime class, and each class's hashCode is a
 * fixed constant, so equal states always hash alike. The private constructors limit the hierarchy
 * to the classes nested in this file.
 */
package social.leaderboard.presentation.models.states;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LoadState {
    /**
     * Private, so subclasses can only be the classes nested in this file.
     */
    private LoadState() {
    }

    public abstract static class Active extends LoadState {
        /**
         * Private, so only Init and Pagination can extend Active; a new in-progress kind has to be
         * nested inside it.
         */
        private Active() {
        }

        public static final class Init extends Active {
            @NotNull
            public static final Init INSTANCE = new Init();

            @Override
            public @NotNull String toString() {
                return "INIT";
            }

            /**
             * Init, Pagination, Initialized and Loading have no private constructor, so a second
             * instance can be made; the type check keeps it equal to INSTANCE.
             */
            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof Init;
            }

            public int hashCode() {
                return -1364787642;
            }
        }

        public static final class Pagination extends Active {
            @NotNull
            public static final Pagination INSTANCE = new Pagination();

            @Override
            public @NotNull String toString() {
                return "PAGINATION";
            }

            public boolean equals(@Nullable Object other) {
                return this == other || other instanceof Pagination;
            }

            public int hashCode() {
                return 429622352;
            }
        }
    }

    public static final class Empty extends LoadState {
        @NotNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @NotNull
        public String toString() {
            return "EMPTY";
        }

        public boolean equals(@Nullable Object other) {
            return this == other || other instanceof Empty;
        }

        public int hashCode() {
            return -1907202499;
        }
    }

    public static final class Initialized extends LoadState {
        @NotNull
        public static final Initialized INSTANCE = new Initialized();

        @NotNull
        public String toString() {
            return "INITIALIZED";
        }

        public boolean equals(@Nullable Object other) {
            return this == other || other instanceof Initialized;
        }

        public int hashCode() {
            return -1105197116;
        }
    }

    public static final class Loading extends LoadState {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        @NotNull
        public String toString() {
            return "LOADING";
        }

        public boolean equals(@Nullable Object other) {
            return this == other || other instanceof Loading;
        }

        public int hashCode() {
            return -1205059028;
        }
    }
}
