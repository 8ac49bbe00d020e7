/*
 * Compose Function2 that draws a row from two strings, either CardStatRow for kind 0 or
 * TeamJerseysItem for any other kind, passing the stored modifier and fixed flags. The two
 * constructors take the same parameter types in different orders, which is what lets both exist;
 * the order used decides the kind.
 */
package renlaFen.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.TeamJerseysItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;

    /**
     * Selects kind 0, CardStatRow; the strings come before the modifier in this signature.
     */
    public TitledContentLambda(String firstText, String secondText, Modifier modifier, int i) {
        this.kind = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Both branches pass the same arguments in the same order, so only the called composable
        // changes.
        switch (this.kind) {
            case 0:
                RenlaFenFinalScreenKt.CardStatRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.firstText, this.secondText);
                return Unit.INSTANCE;
            default:
                TeamJerseysItemKt.TeamJerseysItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.firstText, this.secondText);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects kind 1, TeamJerseysItem; here the modifier comes first, the only way this signature
     * differs from the other constructor.
     */
    public TitledContentLambda(Modifier modifier, String firstText, String secondText, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
