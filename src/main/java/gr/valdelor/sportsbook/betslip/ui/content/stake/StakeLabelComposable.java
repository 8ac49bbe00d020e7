/*
 * Stores the arguments of one StakeButton call so it can be re-run as a Function2 that receives
 * the Composer. invoke ignores the incoming int and always passes forced changed flags, while
 * flags travels as the last argument.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StakeLabelComposable implements Function2 {
    public final String title;
    /**
     * Forwarded untouched as StakeButton's final int argument.
     */
    public final int flags;
    public final Function0 onAction;
    public final long backgroundColor;
    public final Function0 onClick;
    public final long textColor;
    public final PaddingValues padding;
    public final Modifier modifier;

    /**
     * textColor and backgroundColor are adjacent long parameters, so swapping them at a call site
     * compiles and silently exchanges the two colours.
     */
    public StakeLabelComposable(String title, Function0 onClick, Modifier modifier, long textColor, long backgroundColor, PaddingValues padding, Function0 onAction, int changed, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * The first argument must be the Composer, since it is cast without a check.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number)object2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(1) marks the call as forced, so the button recomposes each time this wrapper runs.
        StakeButtonKt.StakeButton(this.title, this.onClick, this.modifier, this.textColor, this.backgroundColor, this.padding, this.onAction, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        // Unit is returned only to meet the Function2 contract.
        return Unit.INSTANCE;
    }
}
