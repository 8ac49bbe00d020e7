/*
 * Adapts a TeamCard call to a Function2 of a composer and flags, with the team, the dismiss
 * callback and the packed color captured at construction. Each invoke composes TeamCard with these
 * same three values.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailedInfoScreenContent implements Function2 {
    public final long packedColor;
    public final Function0 onDismiss;
    public final LeagueActiveTeam state;

    /**
     * The trailing int parameter is accepted but not stored in any field.
     */
    public DetailedInfoScreenContent(LeagueActiveTeam leagueActiveTeam, Function0 function0, long j, int i) {
        this.state = leagueActiveTeam;
        this.onDismiss = function0;
        this.packedColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).getClass();
        // The incoming Integer is only unboxed and never used; TeamCard gets its flags from
        // updateChangedFlags(1).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DetailedInfoComposables.TeamCard(this.state, this.onDismiss, this.packedColor, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
