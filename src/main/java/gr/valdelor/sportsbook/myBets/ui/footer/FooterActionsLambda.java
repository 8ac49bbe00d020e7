/*
 * Stores every argument of one BetCardFooter.FooterButtons call and replays that call with the
 * Composer passed to invoke. This lets it serve as a Function2 callback that composes the footer
 * buttons again with the values captured at construction. The five booleans, the four callbacks
 * and the modifier are forwarded in the order they were received. The flags given to FooterButtons
 * are a fixed value run through RecomposeScopeImplKt.updateChangedFlags. Because every field is
 * final, one instance always replays the same values, so new values need a new instance.
 */
package gr.valdelor.sportsbook.myBets.ui.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterActionsLambda implements Function2 {
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isLoading;
    public final boolean isVisible;
    public final boolean isCashoutAvailable;
    public final Function0 onClick;
    public final Function0 onDelete;
    public final Function0 onConfirm;
    public final Function0 onCashout;
    public final Modifier modifier;

    public FooterActionsLambda(final boolean isEnabled, final boolean isSelected, final boolean isLoading, final boolean isVisible, final boolean isCashoutAvailable, final Function0 onClick, final Function0 onDelete, final Function0 onConfirm, final Function0 onCashout, final Modifier modifier, final int changed) {
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.isCashoutAvailable = isCashoutAvailable;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.onConfirm = onConfirm;
        this.onCashout = onCashout;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first invoke argument must be a Composer and the second a Number; any other type
        // fails the cast with a ClassCastException before FooterButtons runs.
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        BetCardFooter.FooterButtons(this.isEnabled, this.isSelected, this.isLoading, this.isVisible, this.isCashoutAvailable, this.onClick, this.onDelete, this.onConfirm, this.onCashout, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(115015681));
        return Unit.INSTANCE;
    }
}
