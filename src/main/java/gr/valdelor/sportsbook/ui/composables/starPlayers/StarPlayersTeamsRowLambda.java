/*
 * Replays a StarPlayerTeamsHeader call with the stored teams, highlight flag, animation duration
 * and modifier when Compose restarts that scope. The constructor's trailing int is not kept.
 */
package gr.valdelor.sportsbook.ui.composables.starPlayers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.starPlayers.StarPlayerTeamUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarPlayersTeamsRowLambda implements Function2 {

    public final StarPlayerTeamUiModel homeTeam;

    public final StarPlayerTeamUiModel awayTeam;

    public final boolean highlighted;

    public final long animationDuration;

    public final Modifier modifier;

    public StarPlayersTeamsRowLambda(StarPlayerTeamUiModel starPlayerTeamUiModel, StarPlayerTeamUiModel starPlayerTeamUiModel2, boolean z, long j, Modifier modifier, int i) {
        this.homeTeam = starPlayerTeamUiModel;
        this.awayTeam = starPlayerTeamUiModel2;
        this.highlighted = z;
        this.animationDuration = j;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the first argument, and the second is only null-checked.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags of 1 set only the force bit and leave every argument slot uncertain, so the header
        // body runs instead of skipping.
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
        StarPlayerTeamsHeaderKt.StarPlayerTeamsHeader(this.homeTeam, this.awayTeam, this.highlighted, this.animationDuration, this.modifier, composer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
