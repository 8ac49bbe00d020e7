/*
 * Models a reaction state as either no reaction, held as one shared instance, or the reactions of
 * a single post identified by its id. Both variants compare by type and, for posts, by id, so
 * equal states also hash alike.
 */
package social.core.domain.usecases.reactions;

import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ReactionState {

    public static final class NoneReaction extends ReactionState {

        /**
         * This is a shared instance, but equality does not depend on it, since any NoneReaction
         * equals any other.
         */
        @NotNull
        public static final NoneReaction instance = new NoneReaction();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoneReaction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps the hash consistent with equals, under which every NoneReaction
            // is equal.
            return -1058125264;
        }

        @Override
        @NotNull
        public final String toString() {
            return "None";
        }
    }

    public static final class PostReactions extends ReactionState {
        public final int postId;

        public PostReactions(int postId) {
            this.postId = postId;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PostReactions)) {
                return false;
            }
            PostReactions postReactions = (PostReactions) other;
            return this.postId == postReactions.postId;
        }

        @Override
        public final int hashCode() {
            // Hashes by postId alone, matching equals, which compares only that field.
            return Integer.hashCode(this.postId);
        }

        @Override
        @NotNull
        public final String toString() {
            return CardSurfaceHandler.joinIntWith(this.postId, "PostReactions(postId=", ")");
        }
    }
}
