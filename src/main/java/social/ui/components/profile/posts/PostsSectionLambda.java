/*
 * Restart callback for an empty-state composable. When the runtime calls it with a composer, it
 * calls ProfilePostsKt.EmptyState again with the stored visible flag and adjusted change flags;
 * the second argument is ignored.
 */
package social.ui.components.profile.posts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostsSectionLambda implements Function2 {
    public final boolean visible;
    public final int changedBits;

    public PostsSectionLambda(boolean visible, int changedBits) {
        this.visible = visible;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 0 marks the call as forced, which the shouldExecute checks read, so
        // EmptyState runs its body instead of skipping.
        int compose$default = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ProfilePostsKt.EmptyState(this.visible, (Composer) obj, compose$default);
        return Unit.INSTANCE;
    }
}
