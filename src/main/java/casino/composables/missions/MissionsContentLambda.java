/*
 * Re-invokes MissionEventsUi.MissionEventItem with the arguments of one earlier call, acting as a
 * Function2 that a composer can run again on recomposition.
 */
package casino.composables.missions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.viewModels.missions.details.OfferParticipatingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MissionsContentLambda implements Function2 {
    public final androidx.compose.foundation.lazy.LazyItemScope listState;
    public final OfferParticipatingEvent viewModel;
    public final boolean expanded;
    public final int index;
    public final Function1 onItemClick;
    public final Modifier modifier;
    /**
     * These are the flags from the original call, and each re-run reuses them.
     */
    public final int changedFlags;

    public MissionsContentLambda(androidx.compose.foundation.lazy.LazyItemScope listState,
            OfferParticipatingEvent viewModel,
            boolean expanded,
            int index,
            Function1 onItemClick,
            Modifier modifier,
            int changedFlags) {
        this.listState = listState;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.index = index;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer caller = (Composer) composer;
        ((Number) changedInt).intValue();

        // Sets the lowest bit on top of the stored flags. The changedInt supplied to invoke is
        // unboxed but not otherwise used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        MissionEventsUi.MissionEventItem(
                listState,
                viewModel,
                expanded,
                index,
                onItemClick,
                modifier,
                caller,
                changed
        );

        return Unit.INSTANCE;
    }
}
