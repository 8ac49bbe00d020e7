/*
 * Acts as a click handler for a copy action. When the captured flags say the item is not yet
 * copied and copying is allowed, it marks the copied state as true. It then starts a coroutine
 * that receives the copy callback and the visible, text and copied states.
 */
package social.ui.components.posts.bet;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class CopyBetClickAction implements Function0<Unit> {
    public final boolean $copied;
    public final boolean $canCopy;
    public final CoroutineScope $scope;
    public final MutableState $copiedState;
    public final Function0<Unit> $onCopy;
    public final MutableState $visibleState;
    public final MutableState $textState;

    public CopyBetClickAction(boolean $copied, boolean $canCopy, CoroutineScope $scope, MutableState $copiedState, Function0<Unit> function0, MutableState $visibleState, MutableState $textState) {
        this.$copied = $copied;
        this.$canCopy = $canCopy;
        this.$scope = $scope;
        this.$copiedState = $copiedState;
        this.$onCopy = function0;
        this.$visibleState = $visibleState;
        this.$textState = $textState;
    }

    @Override
    public final Unit invoke() {
        // Both flags are values captured when the handler was built, not reads of the states. A
        // handler built before a change keeps acting on the old values.
        if (!this.$copied && this.$canCopy) {
            // The copied state is set before the launch, so it is already true even if the
            // coroutine has not started yet.
            this.$copiedState.setValue(Boolean.TRUE);
            // The coroutine runs in the given scope with an empty context and default start, and
            // the copy callback and all three states are handed to its body.
            BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CopyBetButtonKt$CopyBetButton$4$1$1(this.$onCopy, this.$visibleState, this.$textState, this.$copiedState, null));
        }
        return Unit.INSTANCE;
    }
}
