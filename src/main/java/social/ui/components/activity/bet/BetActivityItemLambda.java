/*
 * Replays a BetActivityCta call for one activity model, with its click and long-click callbacks,
 * expanded state and modifier, whenever the recompose scope reruns.
 */
package social.ui.components.activity.bet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import social.core.presentation.models.activity.UserActivityUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetActivityItemLambda implements Function2 {
    public final UserActivityUiModel activity;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean isExpanded;
    public final Modifier modifier;

    public BetActivityItemLambda(UserActivityUiModel activity, Function0 onClick, Function0 onLongClick, boolean isExpanded, Modifier modifier, int changed) {
        this.activity = activity;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.isExpanded = isExpanded;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // No changed flags are kept, so only the force bit 1 goes through updateChangedFlags. The
        // default mask 0 makes BetActivityCta use the stored modifier as an explicit argument even
        // when it is null.
        BetActivityButtons.BetActivityCta(this.activity, this.onClick, this.onLongClick, this.isExpanded, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
