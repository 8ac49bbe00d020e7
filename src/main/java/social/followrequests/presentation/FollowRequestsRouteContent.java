/*
 * Composable body for the follow-requests route. On each run it reads the current
 * FollowRequestsState from the captured State and builds or reuses a remembered onEvent function
 * bound to the view model's onEvent. It then passes both to FollowRequestsContent. The function is
 * recreated only when the view model instance changes or nothing is remembered yet, so later
 * recompositions hand the content the same function object.
 */
package social.followrequests.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.followrequests.FollowRequestsState;

public final class FollowRequestsRouteContent implements Function2 {
    public final State $state;
    public final FollowRequestsViewModel $viewModel;

    public FollowRequestsRouteContent(FollowRequestsViewModel followRequestsViewModel, MutableState state) {
        this.$viewModel = followRequestsViewModel;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Only the low bits of the flags matter here; for example, flags of 0 or 1 give (x & 3) !=
        // 2 as true, so the body runs, while a low pair equal to 2 passes false and leaves the
        // choice to the composer.
        int intValue = ((Integer) o2).intValue();
        // Skips the body when the composer reports nothing changed, calling composer.skipToGroupEnd() instead
        // of recomposing.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The state is read inside the executed branch, so this composition registers the read
            // and reruns when the value changes.
            FollowRequestsState followRequestsState = (FollowRequestsState) this.$state.getValue();
            // The start and end markers bracket the remember block and must stay paired around it.
            ComposerKt.sourceInformationMarkerStart(composer, 1634387606, "");
            boolean changed = composer.changedInstance(this.$viewModel);
            Object cached = composer.rememberedValue();
            // Remember the onEvent reference until the view model changes
            if (changed || cached == Composer.Companion.getEmpty()) {
                // Wraps the view model's onEvent as a one-argument function, so the content sends
                // UI events straight to the view model.
                cached = new FollowRequestsScreenKt$FollowRequestsRoute$3$1$1(1, this.$viewModel, FollowRequestsViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(cached);
            }
            Function1 onEvent = (Function1) cached;
            ComposerKt.sourceInformationMarkerEnd(composer);
            FollowRequestsScreenKt.FollowRequestsContent(followRequestsState, onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
