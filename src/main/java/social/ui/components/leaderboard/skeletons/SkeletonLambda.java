/*
 * Restart callback shared by two skeleton composables. The variant field is fixed by whichever
 * constructor ran, and it chooses between the leaderboard skeleton list and the post skeleton when
 * the runtime invokes this object. Both constructors take the same three values, only in a
 * different order, and that order alone sets the variant.
 */
package social.ui.components.leaderboard.skeletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import social.ui.components.posts.PostSkeletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonLambda implements Function2 {
    public final int changedFlags;
    public final Function0 content;
    public final Modifier modifier;
    public final int variant;

    public SkeletonLambda(Modifier modifier, Function0 content, int changedFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public SkeletonLambda(Function0 content, Modifier modifier, int changedFlags) {
        this.variant = 1;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in so the target executes instead of skipping. updateChangedFlags then
        // prepares the stored bits for the new call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (variant) {
            case 0:
                LeaderboardSkeletonList.SkeletonList(flags, composer, this.modifier, this.content);
                return Unit.INSTANCE;
            // Only the two constructors set variant, so this branch runs for variant 1 and renders
            // a post skeleton.
            default:
                PostSkeletons.PostSkeleton(flags, composer, this.modifier, this.content);
                return Unit.INSTANCE;
        }
    }
}
