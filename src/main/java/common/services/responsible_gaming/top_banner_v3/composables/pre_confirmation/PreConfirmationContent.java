/*
 * Function2 class shared by two composable call sites, selected by kind: kind 0 renders
 * PreConfirmationKtKt.PreConfirmationContent and kind 1 renders a substitutes section for a team.
 * Both constructors fill the same fields with different types. For kind 0, teamType and players
 * hold strings and teamsMap and onAction hold Function0 callbacks, while kind 1 stores a TeamType,
 * a List, a Map and a Function1. invoke casts each field back according to kind, and neither
 * constructor stores changed.
 */
package common.services.responsible_gaming.top_banner_v3.composables.pre_confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.field.TeamType;
import gr.valdelor.sportsbook.ui.composables.substitues.SubstitutesSection;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreConfirmationContent implements Function2 {
    // Selects which composable content this shared lambda renders.
    public final int kind;
    public final String title;
    public final Object teamType;
    public final Modifier modifier;
    public final Object teamsMap;
    public final Function onAction;
    public final Object players;

    /**
     * Kind 0 constructor: despite their names, teamType and players receive plain strings, and
     * teamsMap receives a no-argument callback.
     */
    public PreConfirmationContent(int changed, Modifier modifier, String title, String teamType, String players, Function0 teamsMap, Function0 onAction) {
        this.kind = 0;
        this.title = title;
        this.teamType = teamType;
        this.modifier = modifier;
        this.teamsMap = teamsMap;
        this.onAction = onAction;
        this.players = players;
    }

    /**
     * Kind 1 constructor: here each field holds the type its name suggests.
     */
    public PreConfirmationContent(TeamType teamType, List players, String title, Modifier modifier, Map teamsMap, Function1 onAction, int changed) {
        this.kind = 1;
        this.teamType = teamType;
        this.players = players;
        this.title = title;
        this.modifier = modifier;
        this.teamsMap = teamsMap;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The argument order differs from the other branch, with flags and composer first,
                // then the modifier, the three strings and the two callbacks.
                PreConfirmationKtKt.PreConfirmationContent(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.modifier, this.title, (String) this.teamType, (String) this.players, (Function0) this.teamsMap, (Function0) this.onAction);
                return Unit.INSTANCE;
            // Only kind 1 reaches this branch, the sole other value a constructor assigns.
            default:
                SubstitutesSection.substitutesSection((TeamType) this.teamType, (List) this.players, this.title, this.modifier, (Map) this.teamsMap, (Function1) this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
