/*
 * One Function2 class serves two replayed calls. The first constructor sets switching_field to 0
 * and stores a List; the second sets it to 1 and stores a NotificationScreenState. invoke
 * dispatches on that tag to BetslipSelectionsContent.renderSelections or
 * NotificationScreenKt.NotificationScreenBody. Both paths add bit 1 to the stored flag word and
 * normalise it.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import notificationCenter.features.notificationsList.presentation.NotificationScreenKt;
import notificationCenter.features.notificationsList.presentation.NotificationScreenState;

public final class ListOrNotificationLambda implements Function2 {
    // 0: selections list, 1: notification screen
    public final int switching_field;
    /**
     * Typed as Object because it holds either payload. Each constructor pairs the tag with the
     * matching type, and the casts in invoke rely on that pairing.
     */
    public final Object $items;
    public final Function1 $onItemClick;
    public final boolean $isLoading;
    public final Modifier $modifier;
    public final int $$changed;

    public ListOrNotificationLambda(int changed, Modifier modifier, List items, Function1 onItemClick, boolean isLoading) {
        this.switching_field = 0;
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$isLoading = isLoading;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                BetslipSelectionsContent.renderSelections(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (Composer) obj, this.$modifier, (List) this.$items, this.$onItemClick, this.$isLoading);
                return Unit.INSTANCE;
            // Any tag other than 0 lands here; the constructors set only 0 or 1.
            default:
                NotificationScreenKt.NotificationScreenBody((NotificationScreenState) this.$items, this.$isLoading, this.$onItemClick, this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ListOrNotificationLambda(NotificationScreenState notificationScreenState, boolean isLoading, Function1 onItemClick, Modifier modifier, int changed) {
        this.switching_field = 1;
        this.$items = notificationScreenState;
        this.$isLoading = isLoading;
        this.$onItemClick = onItemClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }
}
