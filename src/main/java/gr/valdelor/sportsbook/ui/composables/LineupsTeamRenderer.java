/*
 * Stores one team's identifier, full and short name, home flag and selection callback, and draws
 * LineupsMenuComposables.HomeTeamColumn with them when invoked with a Composer. The callback is
 * only forwarded; this class never calls it.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.field.LineupsMenuUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LineupsTeamRenderer implements Function2 {
    public final LineupsMenuUiModel.TeamIdentifier teamIdentifier;
    public final String shortName;
    public final String name;
    public final Function1 onSelect;
    public final Modifier modifier;
    /**
     * The caller's flag word; it is kept so invoke can derive the value passed to HomeTeamColumn.
     */
    public final int changedFlags;
    public final boolean isHome;

    public LineupsTeamRenderer(
            Modifier modifier,
            LineupsMenuUiModel.TeamIdentifier teamIdentifier,
            String name,
            String shortName,
            boolean isHome,
            Function1 onSelect,
            int changedFlags) {
        this.modifier = modifier;
        this.teamIdentifier = teamIdentifier;
        this.name = name;
        this.shortName = shortName;
        this.isHome = isHome;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        ((Number) changed).intValue();
        Modifier modifier = this.modifier;
        LineupsMenuUiModel.TeamIdentifier teamIdentifier = this.teamIdentifier;
        String name = this.name;
        String shortName = this.shortName;
        boolean isHome = this.isHome;
        Function1 onSelect = this.onSelect;
        // The caller's changedFlags are kept, with bit 0 forced on (for example, 2 becomes 3),
        // before updateChangedFlags.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // Keeps the constructor's order: modifier, identifier, then name before shortName, then
        // isHome and onSelect, then composer and flags.
        LineupsMenuComposables.HomeTeamColumn(modifier, teamIdentifier, name, shortName, isHome, onSelect, (Composer) composerObject, i);
        return Unit.INSTANCE;
    }
}
