/*
 * Stores the arguments of LiveAvailabilitiesUnsubscription.ProgressDetail and calls it again with
 * a supplied Composer. The saved change flags are passed with bit 0 set and then run through
 * updateChangedFlags.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressDetailLambda implements Function2 {
    public final Modifier $modifier;
    public final String $title;
    public final String $subtitle;
    public final String $caption;
    /**
     * $value$delegate is a long and $value a String; both are forwarded side by side in this
     * order.
     */
    public final long $value$delegate;
    public final String $value;
    public final int $$changed;

    public ProgressDetailLambda(Modifier $modifier, String $title, String $subtitle, String $caption, long $value$delegate, String $value, int $$changed) {
        this.$modifier = $modifier;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$caption = $caption;
        this.$value$delegate = $value$delegate;
        this.$value = $value;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // No default mask is captured, so exactly one flag word follows the Composer; a stored
        // $$changed of 0 reaches updateChangedFlags as 1.
        LiveAvailabilitiesUnsubscription.ProgressDetail(this.$modifier, this.$title, this.$subtitle, this.$caption, this.$value$delegate, this.$value, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
