/*
 * Immutable value holding one flag for whether a comment is being posted; equality, hash code and
 * text form are all derived from that flag alone.
 */
package social.singlePost.presentation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SinglePostPageConfig {
    public final boolean isPostingComment;

    @Override
    @NotNull
    public final String toString() {
        return BranoLio.ui.models.MiscHelpers.concatWithBoolean("SinglePostPageConfig(isPostingComment=", ")", this.isPostingComment);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Identity returns true at once; otherwise only another SinglePostPageConfig with the same
        // flag is equal, and null or other types are not.
        if (this != obj) {
            return (obj instanceof SinglePostPageConfig) && this.isPostingComment == ((SinglePostPageConfig) obj).isPostingComment;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPostingComment);
    }

    public SinglePostPageConfig(boolean isPostingComment) {
        this.isPostingComment = isPostingComment;
    }
}
