/*
 * Composable restart function for the collapsed betslip. It stores the ui model, an enabled flag,
 * nine actions, three callbacks, a modifier and a floating message. Each invoke with a Composer
 * calls CollapsedBetslipKt.CollapsedBetslip again with exactly those values.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage;

import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollapsedBetslipBodyLambda implements Function2 {
    public final BetslipFabUiModel.SimpleCollapsedBetslipUiModel uiModel;
    public final boolean enabled;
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
    public final FloatingMessage message;
    public final Function1 thirdCallback;

    /**
     * All fields are final, so composing with different values needs a new instance.
     */
    public CollapsedBetslipBodyLambda(BetslipFabUiModel.SimpleCollapsedBetslipUiModel uiModel, boolean enabled,
            Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction,
            Function1 firstCallback, Function0 ninthAction, Function1 secondCallback, Modifier modifier,
            FloatingMessage message, Function1 thirdCallback, int flags) {
        this.uiModel = uiModel;
        this.enabled = enabled;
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
        this.message = message;
        this.thirdCallback = thirdCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the caller's changed mask. getClass only checks it for null,
        // throwing NullPointerException if it is absent, and its value is not used after that.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask comes from a fixed constant, not from the caller's mask or a stored one, so
        // every invocation passes the same flags to CollapsedBetslip.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(14155777);
        // Arguments must keep CollapsedBetslip's parameter order. The nine actions all share
        // Function0 and the three callbacks share Function1, so swapping two of them still
        // compiles but attaches handlers to the wrong controls.
        CollapsedBetslipKt.CollapsedBetslip(uiModel, enabled, firstAction, secondAction, thirdAction, fourthAction,
                fifthAction, sixthAction, seventhAction, eighthAction, firstCallback, ninthAction, secondCallback,
                modifier, message, thirdCallback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
