/*
 * Defines events for the master screen as MviState subtypes. PredictionsSubmitted has no fields,
 * so equality depends only on its type and its shared instance can serve everywhere.
 */
package master.common;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MasterEvent implements MviState {

    public static final class PredictionsSubmitted extends MasterEvent {
        @NotNull
        public static final PredictionsSubmitted instance = new PredictionsSubmitted();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Equality by type alone: any PredictionsSubmitted equals any other, whether or
                // not it is the shared instance.
                if (!(obj instanceof PredictionsSubmitted)) {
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
            // A constant hash matches equals, under which all instances are equal.
            return 443919405;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PredictionsSubmitted";
        }
    }
}
