/*
 * Dispatches a Composer call to one of three composables, each given the stored modifier and
 * status text, depending on kind. The first constructor always sets kind 2, so it reaches
 * PlayerStatusLabelKt.statusLabel; the second takes kind from its last argument, where 0 selects
 * EvdeNexKt.stackingNotice, 1 selects HtmlFooterKt.HtmlFooter and any other value falls through to
 * statusLabel.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.login.common.ui.HtmlFooterKt;

import gr.valdelor.sportsbook.ui.composables.player.PlayerStatusLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EvdeNexContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String statusText;

    /**
     * The leading int is not stored, so its value has no effect.
     */
    public EvdeNexContentLambda(int i, Modifier modifier, String str) {
        this.kind = 2;
        this.modifier = modifier;
        this.statusText = str;
    }

    /**
     * The third argument i is ignored; only i2 decides the branch.
     */
    public EvdeNexContentLambda(String str, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.statusText = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        String str = this.statusText;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                EvdeNexKt.stackingNotice(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                break;
            case 1:
                HtmlFooterKt.HtmlFooter(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                break;
            default:
                // Unlike the other branches, this one passes 7 to updateChangedFlags, a different changed mask
                // for the status label.
                PlayerStatusLabelKt.statusLabel(RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier, str);
                break;
        }
        return Unit.INSTANCE;
    }
}
