/*
 * User and lifecycle intents for the splash screen, as a closed set of subclasses of one abstract
 * base. Two intents carry no data and are exposed as shared singletons; the third carries the
 * prompt's new visibility. Each one overrides equals, hashCode and toString, so intents compare by
 * type, or by type and flag, rather than by identity.
 */
package gr.valdelor.sportsbook.splash.presentation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SplashIntent implements com.selrinix.mvi.MviState {
    public static final class InitializeRequested extends SplashIntent {
        /**
         * Shared instance, though equals still accepts any other InitializeRequested object by
         * type alone.
         */
        @NotNull
        public static final SplashIntent.InitializeRequested INSTANCE = new SplashIntent.InitializeRequested();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SplashIntent.InitializeRequested)) {
                return false;
            }
            return true;
        }

        /**
         * Constant, since every instance is equal under equals.
         */
        @Override
        public final int hashCode() {
            return -622723593;
        }

        /**
         * Text differs from the class name, so anything matching on toString must expect this
         * string.
         */
        @Override
        @NotNull
        public final String toString() {
            return "Initialize";
        }
    }

    public static final class LocationPromptVisibilityChanged extends SplashIntent {
        /**
         * New visibility of the location prompt, and the only value compared by equals and
         * hashCode.
         */
        public final boolean isVisible;

        public LocationPromptVisibilityChanged(boolean isVisible) {
            this.isVisible = isVisible;
        }

        @Override
        @NotNull
        public final String toString() {
            return BranoLio.ui.models.MiscHelpers.concatWithBoolean("LocationPromptVisibilityChanged(isVisible=", ")", isVisible);
        }

        /**
         * Equal for the same reference, or for the same type with the same isVisible; null or any
         * other type gives false.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof SplashIntent.LocationPromptVisibilityChanged) {
                    SplashIntent.LocationPromptVisibilityChanged other = (SplashIntent.LocationPromptVisibilityChanged) o;
                    if (isVisible == other.isVisible) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(isVisible);
        }
    }

    public static final class EnableLocationClicked extends SplashIntent {
        /**
         * Shared instance; as with InitializeRequested, equality is by type only and the hash is a
         * fixed constant.
         */
        @NotNull
        public static final SplashIntent.EnableLocationClicked INSTANCE = new SplashIntent.EnableLocationClicked();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SplashIntent.EnableLocationClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -242551320;
        }

        @Override
        @NotNull
        public final String toString() {
            return "EnableLocationClicked";
        }
    }
}
