/*
 * Replays one BetLegs call when Compose recomposes this scope. The constructor keeps all eighteen
 * arguments of the original call. Each invoke calls BetLegs again with those values and the
 * Composer it receives, so a replay sees exactly the leg, callbacks and modifier captured at
 * construction.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.actions.BetDetailsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LegRowContent implements Function2 {
    public final BetCardLegCollection leg;
    public final String uniqueId;
    public final String subtitle;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean highlighted;
    public final Function1 onSelect;
    public final Function3 headerContent;
    public final BetDetailsAction action;
    public final Function2 trailingContent;
    public final Function2 bottomContent;
    public final Modifier modifier;
    public final Function4 callback;
    public final Function3 optionsSlot;
    public final Function0 onDismiss;
    /**
     * changed and changed1 are the two changed-flag words of the original call.
     */
    public final int changed;
    public final int changed1;
    /**
     * The default-parameter mask is handed back unchanged, so parameters that were defaulted stay
     * defaulted on every replay.
     */
    public final int defaults;

    public LegRowContent(BetCardLegCollection leg, String uniqueId, String subtitle, boolean expanded, boolean enabled, boolean highlighted, Function1 onSelect, Function3 headerContent, BetDetailsAction action, Function2 trailingContent, Function2 bottomContent, Modifier modifier, Function4 callback, Function3 optionsSlot, Function0 onDismiss, int changed, int changed1, int defaults) {
        this.leg = leg;
        this.uniqueId = uniqueId;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onSelect = onSelect;
        this.headerContent = headerContent;
        this.action = action;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.modifier = modifier;
        this.callback = callback;
        this.optionsSlot = optionsSlot;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The Integer argument is unboxed and ignored, so a null argument throws
        // NullPointerException. The flags saved at construction are used instead.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // changed | 1 sets the force bit, so a saved changed of 6 is passed as
        // updateChangedFlags(7) and BetLegs cannot skip. changed1 goes through updateChangedFlags
        // without that bit.
        BetLegsKt.BetLegs(this.leg, this.uniqueId, this.subtitle, this.expanded, this.enabled, this.highlighted, this.onSelect, this.headerContent, this.action, this.trailingContent, this.bottomContent, this.modifier, this.callback, this.optionsSlot, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
