/*
 * Restart lambda for the CopilotList composable. It holds every argument of the original call, and
 * when Compose restarts the recompose scope it invokes this object with a fresh composer. That
 * calls CopilotList again with the same list, item content, action, modifier, spacing and enabled
 * flag, so the list can recompose by itself without its parent running again.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListComponentRecomposer implements Function2 {
    public final ArrayList items;
    public final Function3 itemContent;
    public final Function0 onAction;
    public final Modifier modifier;
    public final float spacing;
    public final boolean enabled;
    /**
     * The changed flags of the original call, reused as the basis for the restarted call.
     */
    public final int changed;

    public ListComponentRecomposer(ArrayList items, Function3 itemContent, Function0 onAction, Modifier modifier, float spacing, boolean enabled, int changed) {
        this.items = items;
        this.itemContent = itemContent;
        this.onAction = onAction;
        this.modifier = modifier;
        this.spacing = spacing;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Setting bit 0 forces the restarted call to run instead of skipping; the changed flags
        // are passed through updateChangedFlags before use.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // onAction is passed through unchanged along with the rest; only the flags differ from the
        // first call.
        CopilotComposables.CopilotList(items, itemContent, this.onAction, modifier, spacing, enabled, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
