/*
 * Replays a TeamLogosRow call with the seven stored arguments when Compose restarts that scope.
 * The flags word is a fixed constant rather than a stored value, and the constructor's trailing
 * int is not kept.
 */
package gr.valdelor.sportsbook.ui.composables.starPlayers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.starPlayers.StarPlayerTeamUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarPlayersTeamCardLambda implements Function2 {

    public final StarPlayerTeamUiModel homeTeam;

    public final StarPlayerTeamUiModel awayTeam;

    public final boolean highlighted;

    public final long animationDuration;

    public final String label;

    public final boolean expanded;

    public final Modifier modifier;

    public StarPlayersTeamCardLambda(StarPlayerTeamUiModel starPlayerTeamUiModel, StarPlayerTeamUiModel starPlayerTeamUiModel2, boolean z, long j, String str, boolean z2, Modifier modifier, int i) {
        this.homeTeam = starPlayerTeamUiModel;
        this.awayTeam = starPlayerTeamUiModel2;
        this.highlighted = z;
        this.animationDuration = j;
        this.label = str;
        this.expanded = z2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the first argument. The second argument is only null-checked
        // through getClass, and its value is not read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // 1572865 is bit 0, which forces the body, plus 1572864 = 3 << 19. That second part puts
        // the static value 3 into the seventh argument's three-bit slot. So of all the arguments,
        // only the modifier is marked as never changing.
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(1572865);
        StarPlayersTeamCardKt.TeamLogosRow(this.homeTeam, this.awayTeam, this.highlighted, this.animationDuration, this.label, this.expanded, this.modifier, composer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
