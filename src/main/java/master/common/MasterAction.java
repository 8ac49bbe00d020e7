/*
 * Holds the intents for the master screen as MviIntent subtypes. RefreshHomeScreen carries no data
 * and is used through its shared instance.
 */
package master.common;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MasterAction implements MviIntent {

    public static final class RefreshHomeScreen extends MasterAction {
        @NotNull
        public static final RefreshHomeScreen instance = new RefreshHomeScreen();

        @Override
        public final boolean equals(@Nullable Object obj) {
            // Any two RefreshHomeScreen objects compare equal, not just identical references, so a
            // second instance still matches the shared one.
            if (this != obj) {
                if (!(obj instanceof RefreshHomeScreen)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, which treats every instance as
            // equal.
            return -334045621;
        }

        @Override
        @NotNull
        public final String toString() {
            return "RefreshHomeScreen";
        }
    }
}
