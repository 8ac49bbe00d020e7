/*
 * Re-runs NotificationSkeletonKt.AnimatedSkeletonRepeat with a captured loading flag, an item
 * count and two flag words each time the Compose runtime restarts this scope with a Composer.
 */
package notificationCenter.features.notificationsList.presentation.components.skeleton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonContentLambda implements Function2 {
    public final boolean isLoading;
    public final int count;
    public final int flags;
    public final int changedBits;

    /**
     * The constructor takes changedBits before flags; the two are kept apart: changedBits feeds
     * the changed flags, and flags goes through as the last argument.
     */
    public SkeletonContentLambda(boolean isLoading, int count, int changedBits, int flags) {
        this.isLoading = isLoading;
        this.count = count;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Sets the low bit before updateChangedFlags, so a changedBits of 6 goes in as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        NotificationSkeletonKt.AnimatedSkeletonRepeat(
                this.isLoading,
                this.count,
                (Composer) p1,
                changedFlags,
                this.flags
        );
        return Unit.INSTANCE;
    }
}
