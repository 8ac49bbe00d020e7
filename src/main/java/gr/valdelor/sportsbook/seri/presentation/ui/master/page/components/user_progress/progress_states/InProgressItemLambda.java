/*
 * Re-invokes InProgressItemKt.InProgressItem with arguments captured at construction. invoke takes
 * the Composer from its first argument, sets bit 0 of the stored $$changed before passing it
 * through updateChangedFlags, and forwards $$default untouched.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InProgressItemLambda implements Function2 {
    public final Modifier $modifier;
    public final String $title;
    public final String $subtitle;
    public final int $progress;
    public final int $total;
    public final boolean $isComplete;
    public final long $amount;
    public final Function0 $onClick;
    /**
     * $$changed and $$default are bit masks kept only to be passed back; this class never inspects
     * them.
     */
    public final int $$changed;
    public final int $$default;

    public InProgressItemLambda(Modifier $modifier, String $title, String $subtitle, int $progress, int $total, boolean $isComplete, long $amount, Function0 $onClick, int $$changed, int $$default) {
        this.$modifier = $modifier;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$progress = $progress;
        this.$total = $total;
        this.$isComplete = $isComplete;
        this.$amount = $amount;
        this.$onClick = $onClick;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // ORing in 1 sets the low bit: for example, a stored $$changed of 6 becomes 7 before
        // updateChangedFlags. $$default passes through as stored, so the callee sees the same
        // default mask on every replay.
        InProgressItemKt.InProgressItem(this.$modifier, this.$title, this.$subtitle, this.$progress, this.$total, this.$isComplete, this.$amount, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
