/*
 * Replays a ToggleSection.toggleSection call for Compose. The title, expanded state, toggle
 * callback, modifier, elevation, enabled flag, subtitle, badge, leading and trailing slots are
 * stored with the call's flags. invoke passes them back along with the Composer taken from its
 * first argument.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketHeaderLambda implements Function2 {
    public final String title;
    public final boolean expanded;
    public final Function0 onToggle;
    public final Modifier modifier;
    public final float elevation;
    public final boolean enabled;
    public final String subtitle;
    public final String badge;
    public final Function2 leading;
    public final Function2 trailing;
    /**
     * Flags of the original call, adjusted on replay before being passed on.
     */
    public final int changed;
    /**
     * Passed through unchanged as toggleSection's last argument.
     */
    public final int changedFlags;

    public MarketHeaderLambda(String title, boolean expanded, Function0 onToggle, Modifier modifier, float elevation,
            boolean enabled, String subtitle, String badge, Function2 leading, Function2 trailing, int changed,
            int changedFlags) {
        this.title = title;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.badge = badge;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Setting bit 0 here makes the replayed section run its body rather than skip it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ToggleSection.toggleSection(title, expanded, onToggle, modifier, elevation, enabled, subtitle, badge, leading,
                trailing, composer, updatedChanged, changedFlags);
        return Unit.INSTANCE;
    }
}
