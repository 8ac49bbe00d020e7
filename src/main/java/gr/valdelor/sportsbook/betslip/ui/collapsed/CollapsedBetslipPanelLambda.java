/*
 * Composable restart function that captures every argument of
 * CollapsedBetslipKt.CollapsedBetslipContent: the ui model, two flags, a duration, an optional
 * count, nine actions, two callbacks, a modifier, and the caller's changed and default masks. Each
 * invoke with a Composer replays that call with the stored values.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollapsedBetslipPanelLambda implements Function2 {
    public final BetslipFabUiModel.SimpleCollapsedBetslipUiModel uiModel;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long duration;
    /**
     * The count is boxed, so null can be stored, and it is passed on as it is.
     */
    public final Integer count;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function1 firstCallback;
    public final Function0 ninthAction;
    public final Function1 secondCallback;
    public final Modifier modifier;
    /**
     * The changed mask from the original call. invoke adds its lowest bit before passing it on.
     */
    public final int changed;
    /**
     * The default mask from the original call. It goes through updateChangedFlags with no bit
     * added, unlike changed.
     */
    public final int defaults;

    public CollapsedBetslipPanelLambda(BetslipFabUiModel.SimpleCollapsedBetslipUiModel uiModel, boolean firstFlag,
            boolean secondFlag, long duration, Integer count, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction,
            Function0 seventhAction, Function0 eighthAction, Function1 firstCallback, Function0 ninthAction,
            Function1 secondCallback, Modifier modifier, int changed, int defaults) {
        this.uiModel = uiModel;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.duration = duration;
        this.count = count;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.firstCallback = firstCallback;
        this.ninthAction = ninthAction;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming changed argument is only checked for null by getClass, and the stored masks
        // are used in its place.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 always sets the lowest bit whatever was stored: for example, changed 6
        // becomes 7 and 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(defaults);
        // Arguments must follow CollapsedBetslipContent's parameter order. The two booleans, the
        // nine Function0 actions and the two Function1 callbacks can each be swapped without a
        // compile error.
        CollapsedBetslipKt.CollapsedBetslipContent(uiModel, firstFlag, secondFlag, duration, count, firstAction,
                secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
                firstCallback, ninthAction, secondCallback, modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
