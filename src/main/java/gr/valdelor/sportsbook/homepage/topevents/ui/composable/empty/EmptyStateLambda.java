/*
 * Packs the arguments of one composable call into an object that Compose can run again as a
 * restart lambda. The empty-state constructor sets classId 0, and invoke then replays
 * EmptyStateKt.EmptyState with the empty-state model, arrangement, alignment, padding and click
 * callback. The themed-card constructor sets classId 1, and invoke replays
 * ThemedEventCardKt.ThemedEventCard with a card model, a render model, two callbacks and an
 * item-click handler. The Object fields are shared slots whose meaning depends on which
 * constructor ran, and invoke casts them back to match.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.empty;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState;
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardKt;
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardRenderModel;
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardUiModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyStateLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 comes from the empty-state constructor and 1 from the
     * themed-card constructor. Any value other than 0 takes the themed-card branch.
     */
    public final int classId;
    public final Object content;
    public final Modifier modifier;
    /**
     * In the themed-card form this slot holds the render model, and the next two slots hold a
     * Function2 and a Function1 rather than an alignment and padding.
     */
    public final Object verticalArrangement;
    public final Object horizontalAlignment;
    public final Object paddingValues;
    public final Function onClick;
    /**
     * The original call's changed-flags. invoke ORs in bit 0, Compose's force bit, before passing
     * them through updateChangedFlags, so the replayed call is forced to run.
     */
    public final int flags;

    public EmptyStateLambda(TopEventsUiState.EmptyState emptyState, Modifier modifier,
            androidx.compose.foundation.layout.Arrangement.Vertical vertical, androidx.compose.ui.Alignment.Horizontal horizontal,
            PaddingValues paddingValues, Function0 function0, int flags) {
        this.classId = 0;
        this.content = emptyState;
        this.modifier = modifier;
        this.verticalArrangement = vertical;
        this.horizontalAlignment = horizontal;
        this.paddingValues = paddingValues;
        this.onClick = function0;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    TopEventsUiState.EmptyState emptyState = (TopEventsUiState.EmptyState) this.content;
                    androidx.compose.foundation.layout.Arrangement.Vertical vertical =
                            (androidx.compose.foundation.layout.Arrangement.Vertical) this.verticalArrangement;
                    androidx.compose.ui.Alignment.Horizontal horizontal = (androidx.compose.ui.Alignment.Horizontal) this.horizontalAlignment;
                    PaddingValues padding = (PaddingValues) this.paddingValues;
                    Function0 function0 = (Function0) this.onClick;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int c = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Replays the empty-state composable with the captured arguments on the
                    // supplied composer. Unit is returned because Function2 must return an Object.
                    EmptyStateKt.EmptyState(emptyState, this.modifier, vertical, horizontal, padding, function0, composer, c);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // These slots are read back in the order the themed-card constructor stored
                    // them, so a change to either constructor must be mirrored here.
                    ThemedEventCardUiModel uiModel = (ThemedEventCardUiModel) this.content;
                    ThemedEventCardRenderModel renderModel = (ThemedEventCardRenderModel) this.verticalArrangement;
                    Function2 function2 = (Function2) this.horizontalAlignment;
                    Function1 function1 = (Function1) this.paddingValues;
                    Function1 onItemClick = (Function1) this.onClick;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int c = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ThemedEventCardKt.ThemedEventCard(uiModel, renderModel, function2, function1, this.modifier,
                            onItemClick, composer, c);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Themed-card form: the slots are filled in a different order from the empty-state form, and
     * the modifier ends up fifth in the ThemedEventCard call.
     */
    public EmptyStateLambda(ThemedEventCardUiModel uiModel, ThemedEventCardRenderModel renderModel,
            Function2 function2, Function1 function1, Modifier modifier, Function1 onItemClick, int flags) {
        this.classId = 1;
        this.content = uiModel;
        this.verticalArrangement = renderModel;
        this.horizontalAlignment = function2;
        this.paddingValues = function1;
        this.modifier = modifier;
        this.onClick = onItemClick;
        this.flags = flags;
    }
}
