/*
 * MVI intent hierarchy holding one action, a singleton that asks for the notification center to be
 * opened.
 */
package common.viewmodels;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NotificationCenterAction implements MviIntent {

    public static final class OpenNotificationCenter extends NotificationCenterAction {

        @NotNull
        public static final OpenNotificationCenter instance = new OpenNotificationCenter();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality is by type alone, so any OpenNotificationCenter, not only the shared
            // instance, equals any other, and the constant hash code stays consistent with that.
            if (!(obj instanceof OpenNotificationCenter)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1624290475;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OpenNotificationCenter";
        }
    }
}
