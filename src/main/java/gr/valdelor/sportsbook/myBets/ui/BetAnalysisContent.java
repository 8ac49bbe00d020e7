/*
 * Holds the arguments of one of two composable calls and runs that call again when invoked with a
 * Composer. The kind set by the chosen constructor decides whether the book code section or the
 * bet analysis card is drawn. The three leading slots are typed as Object so both calls can share
 * them, and invoke casts them back to the types the matching constructor stored. Each run ORs 1
 * into the saved changed flags, passes the result through updateChangedFlags and hands on the
 * saved defaults mask.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.ContentLoadState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.ui.components.posts.betanalysis.BetAnalysisComposables;

/** Restart lambda for either the book code section (kind 0) or the bet analysis card (kind 1). */
public final class BetAnalysisContent implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a ContentLoadState for kind 0 and a String for kind 1; secondary and tertiary likewise
     * hold Function1 callbacks for kind 0 and Strings for kind 1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;
    /**
     * Set only by the constructors, to 0 or 1; invoke treats any value other than 0 like 1.
     */
    public final int kind;

    public BetAnalysisContent(ContentLoadState state, Function0 onClick, Function1 secondary, Function1 tertiary, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.primary = state;
        this.onClick = onClick;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BetAnalysisContent(int changed, int defaults, Modifier modifier, String primary, String secondary, String tertiary, Function0 onClick, boolean enabled) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A slot whose content does not match the kind fails here with ClassCastException, for
        // example a String in primary when kind is 0.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer passed as the second argument is unboxed and dropped; only the
                // stored changed value, with bit 0 set, feeds updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                gr.valdelor.sportsbook.myBets.ui.BookCodeComposables.BookCodeSection((ContentLoadState) this.primary, this.onClick, (Function1) this.secondary, (Function1) this.tertiary, this.modifier, this.enabled, composer, flags, this.defaults);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Arguments follow BetAnalysisCard's own parameter order, with flags and defaults
                // first, not the constructor's order.
                BetAnalysisComposables.BetAnalysisCard(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer2, this.modifier, (String) this.primary, (String) this.secondary, (String) this.tertiary, this.onClick, this.enabled);
                return kotlin.Unit.INSTANCE;
        }
    }
}
