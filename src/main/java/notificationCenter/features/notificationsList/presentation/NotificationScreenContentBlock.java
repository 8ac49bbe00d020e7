/*
 * Captures every argument of NotificationScreenKt.NotificationScreenContent plus the caller's
 * change flags, so invoking it with a Composer repeats that same call. The second invoke argument
 * must be an Integer, but its value is never read.
 */
package notificationCenter.features.notificationsList.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationScreenContentBlock implements Function2 {
    public final NotificationScreenState $state;
    public final boolean $shouldApplyListPadding;
    public final Function1 $onNotificationClick;
    public final Modifier $modifier;
    public final boolean $applyStatusBarPadding;
    /**
     * Change flags from the original call, kept so a re-run reports the same parameter state.
     */
    public final int $$changed;

    public NotificationScreenContentBlock(NotificationScreenState screenState, boolean shouldApplyListPadding, Function1 onNotificationClick, Modifier modifier, boolean applyStatusBarPadding, int changed) {
        this.$state = screenState;
        this.$shouldApplyListPadding = shouldApplyListPadding;
        this.$onNotificationClick = onNotificationClick;
        this.$modifier = modifier;
        this.$applyStatusBarPadding = applyStatusBarPadding;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        Composer $composer = (Composer) obj;
        ((Integer) p1).getClass();
        // Setting bit 0 forces the content to run its body instead of skipping. For example, a
        // stored 4 becomes 5, which updateChangedFlags then adjusts before the call.
        int $changed = this.$$changed | 1;
        NotificationScreenKt.NotificationScreenContent(this.$state, this.$shouldApplyListPadding, this.$onNotificationClick, this.$modifier, this.$applyStatusBarPadding, $composer, RecomposeScopeImplKt.updateChangedFlags($changed));
        return Unit.INSTANCE;
    }
}
