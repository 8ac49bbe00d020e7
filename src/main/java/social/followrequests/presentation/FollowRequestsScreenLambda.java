/*
 * Restart function for FollowRequestsScreen. When the composer re-invokes it with a Composer and
 * an Integer, it calls FollowRequestsScreen again with the captured background color, content,
 * back callback and view model.
 */
package social.followrequests.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FollowRequestsScreenLambda implements Function2 {
    public final long $backgroundColor;
    public final Function2 $content;
    public final Function0 $onBack;
    public final FollowRequestsViewModel $viewModel;

    public FollowRequestsScreenLambda(long backgroundColor, Function2 content, Function0 onBack, FollowRequestsViewModel followRequestsViewModel, int i) {
        this.$backgroundColor = backgroundColor;
        this.$content = content;
        this.$onBack = onBack;
        this.$viewModel = followRequestsViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The restarted call receives flags built from 1, so bit 0 is set.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FollowRequestsScreenKt.FollowRequestsScreen(this.$backgroundColor, this.$content, this.$onBack, this.$viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
