/*
 * Restart lambda for the whole single-post page: it keeps the arguments of one showSinglePostPage
 * call and, when invoked with a Composer, calls showSinglePostPage again with those same values.
 */
package social.singlePost.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SinglePostPageContentWrapper implements Function2 {
    public final int index;
    public final Function2 onNavigate;
    public final Function1 onEvent;
    public final Function1 onRetry;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final String postId;
    public final SinglePostPageViewModel viewModel;

    public SinglePostPageContentWrapper(int index, Function2 onNavigate, Function1 onEvent, Function1 onRetry, Function0 onBack, Function0 onRefresh, Modifier modifier, boolean isLoading, boolean isRefreshing, String postId, SinglePostPageViewModel viewModel, int changed) {
        this.index = index;
        this.onNavigate = onNavigate;
        this.onEvent = onEvent;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.postId = postId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The runtime invokes this with the Composer first and the change flags second, matching
        // Function2's two Object parameters.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flags are ignored and replaced by RecomposeScopeImplKt.updateChangedFlags(1), so each restart forces the page
        // to compose again.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments are passed in the order they were captured, so the restarted call sees the
        // index, callbacks, modifier, loading and refreshing flags, post id and view model of the
        // earlier call.
        SinglePostComposablesKt.showSinglePostPage(this.index, this.onNavigate, this.onEvent, this.onRetry, this.onBack, this.onRefresh, this.modifier, this.isLoading, this.isRefreshing, this.postId, this.viewModel, composer, updatedFlags);
        // Returns Unit because the Function2 contract needs a value even though the call only has
        // composition side effects.
        return Unit.INSTANCE;
    }
}
