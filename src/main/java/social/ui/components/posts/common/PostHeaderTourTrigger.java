/*
 * Receives a showing flag. The first time the flag is true, it records in the shared state that
 * the tooltip was shown and launches a coroutine with the tooltip state in the captured scope.
 */
package social.ui.components.posts.common;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PostHeaderTourTrigger implements Function1<Boolean, Unit> {
    public final CoroutineScope $scope;
    public final MutableState $shownState;
    public final TooltipState $tooltipState;

    public PostHeaderTourTrigger(CoroutineScope $scope, MutableState $shownState, TooltipState $tooltipState) {
        this.$scope = $scope;
        this.$shownState = $shownState;
        this.$tooltipState = $tooltipState;
    }

    @Override
    public final Unit invoke(Boolean isShowing) {
        // The tour tooltip is shown only once.
        if (isShowing && !((Boolean) this.$shownState.getValue())) {
            // The state is set before the launch, so a second call that arrives before the
            // coroutine runs reads true and does nothing.
            this.$shownState.setValue(Boolean.TRUE);
            BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostHeaderKt$HeaderTourTooltip$1$1$1(this.$tooltipState, null));
        }
        return Unit.INSTANCE;
    }
}
