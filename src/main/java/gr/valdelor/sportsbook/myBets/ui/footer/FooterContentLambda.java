/*
 * Captures the arguments of one FooterActionsKt.ActionRow call and replays that call with the
 * Composer passed to invoke, for use as a Function2 recomposition callback. The fields are final
 * and forwarded in constructor order: the four booleans, then onClick, onCashout and onDelete,
 * then the modifier. A changed value therefore needs a new instance.
 */
package gr.valdelor.sportsbook.myBets.ui.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterContentLambda implements Function2 {
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final boolean isVisible;
    public final Function0 onClick;
    public final Function0 onCashout;
    public final Function0 onDelete;
    public final Modifier modifier;
    
    public FooterContentLambda(final boolean isEnabled, final boolean isSelected, final boolean isExpanded, final boolean isVisible, final Function0 onClick, final Function0 onCashout, final Function0 onDelete, final Modifier modifier, final int changed) {
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.onCashout = onCashout;
        this.onDelete = onDelete;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invoke expects a Composer first and a Number second; other types fail the cast with a
        // ClassCastException before ActionRow is reached.
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(1) forces the low "changed" bit, so the restarted call recomposes without reusing
        // the caller's skip flags.
        FooterActionsKt.ActionRow(this.isEnabled, this.isSelected, this.isExpanded, this.isVisible, this.onClick, this.onCashout, this.onDelete, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
