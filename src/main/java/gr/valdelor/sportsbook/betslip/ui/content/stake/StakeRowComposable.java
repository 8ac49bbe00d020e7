package gr.valdelor.sportsbook.betslip.ui.content.stake;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that forwards its stored arguments to the stake IconButton.
 */
public final class StakeRowComposable implements Function2 {
    public final long contentColor;
    public final long color;
    public final int style;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * The changed argument is not stored; the wrapper always passes RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public StakeRowComposable(int style, int changed, long color, long contentColor, Modifier modifier, Function0 onClick) {
        this.onClick = onClick;
        this.style = style;
        this.color = color;
        this.contentColor = contentColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number)object2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(1) sets the force-recompose bit, so the inner call never skips on unchanged
        // arguments.
        BetslipStakeComposables.IconButton(this.style, RecomposeScopeImplKt.updateChangedFlags(1), this.color, this.contentColor, (Composer) object, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
