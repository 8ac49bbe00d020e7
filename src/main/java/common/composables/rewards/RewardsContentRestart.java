/*
 * Restart callback for an active reward card. It stores every argument of one ActiveRewardCard
 * call. When Compose re-runs the recompose scope, it calls ActiveRewardCard again with the same
 * values and the composer it is given. It holds no logic of its own beyond the flag handling.
 * Adding a parameter to the card therefore means adding a field here and keeping the call order
 * identical.
 */
package common.composables.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.uimodel.rewards.ActiveRewardCardDetailsUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RewardsContentRestart implements Function2 {

    public final ActiveRewardCardDetailsUiModel state;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 onPrimaryClick;
    public final Function1 onItemClick;
    public final Function1 onDismiss;
    public final Function2 content;
    public final Function0 onShow;
    public final Function0 onHide;
    public final int changedFlags;
    public final int changedFlagsNext;

    public RewardsContentRestart(ActiveRewardCardDetailsUiModel state, Modifier modifier, boolean enabled, Function1 onPrimaryClick, Function1 onItemClick, Function1 onDismiss, Function2 content, Function0 onShow, Function0 onHide, int changedFlags, int changedFlagsNext) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onShow = onShow;
        this.onHide = onHide;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The integer argument is unboxed and ignored. The first flag word gets its force bit set
        // and is passed through updateChangedFlags, while the second word goes through unchanged.
        ActiveRewardCardComposables.ActiveRewardCard(this.state, this.modifier, this.enabled, this.onPrimaryClick, this.onItemClick, this.onDismiss, this.content, this.onShow, this.onHide, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsNext);
        return Unit.INSTANCE;
    }
}
