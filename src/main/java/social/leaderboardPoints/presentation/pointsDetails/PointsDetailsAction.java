/*
 * Defines the intents the points details screen emits through the MVI layer. Dismiss is a
 * fieldless singleton compared by type; GoToPost carries a post id. The private base constructor
 * limits the set to these nested classes. GoToPost uses value equality on id, so two actions for
 * the same post are equal and share a hash code.
 */
package social.leaderboardPoints.presentation.pointsDetails;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;

public abstract class PointsDetailsAction implements MviIntent {

    /**
     * Private, so only Dismiss and GoToPost can extend it.
     */
    private PointsDetailsAction() {}

    public static final class Dismiss extends PointsDetailsAction {
        @NotNull
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {}

        @NotNull
        public String toString() {
            return "Dismiss";
        }

        public boolean equals(@Nullable Object object) {
            return this == object || object instanceof Dismiss;
        }

        public int hashCode() {
            return -2087139770;
        }
    }

    public static final class GoToPost extends PointsDetailsAction {
        public final long id;

        public GoToPost(long id) {
            this.id = id;
        }

        @NotNull
        public String toString() {
            return UtilityHelpers.concatWithLong(this.id, "GoToPost(id=",")");
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GoToPost)) {
                return false;
            }
            final GoToPost other = (GoToPost) object;
            return this.id == other.id;
        }

        public int hashCode() {
            // Long.hashCode folds the 64-bit id into an int as (int)(id ^ (id >>> 32)), which
            // matches equals comparing id.
            return Long.hashCode(this.id);
        }
    }
}
