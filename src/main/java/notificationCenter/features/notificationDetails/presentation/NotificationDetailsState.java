/*
 * Defines a state hierarchy that also implements MviIntent, with a single login variant shared
 * through its instance field.
 */
package notificationCenter.features.notificationDetails.presentation;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NotificationDetailsState implements MviIntent {
    public NotificationDetailsState() {}

    public static final class LoginState extends NotificationDetailsState {
        @NotNull
        public static final LoginState instance = new LoginState();

        public LoginState() {}

        /**
         * Equality is by class alone, so every LoginState equals instance, and hashCode returns a
         * constant to match.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1960250138;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Login";
        }
    }
}
