/*
 * Stores a lazy list state and an action callback and, when invoked with a Composer, calls
 * NotificationScreenKt.NotificationFeedScrollEffect with them and returns Unit.
 */
package notificationCenter.features.notificationsList.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationListContentBlock implements Function2 {
    public final LazyListState $state;
    public final Function1 $onAction;

    public NotificationListContentBlock(LazyListState lazyListState, Function1 onAction, int changed) {
        this.$state = lazyListState;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        Composer $composer = (Composer) obj;
        ((Integer) p1).getClass();
        // Flags are built from 1 alone, the bit that forces the effect to run, because the int
        // given to the constructor is never stored.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        NotificationScreenKt.NotificationFeedScrollEffect(this.$state, this.$onAction, $composer, $changed);
        return Unit.INSTANCE;
    }
}
