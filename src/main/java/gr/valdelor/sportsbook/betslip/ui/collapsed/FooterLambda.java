/*
 * Restart function for CollapsedBetslipKt.FooterAndKeyboard. It keeps the footer button data, the
 * keyboard data, seven actions, one callback, a modifier and the caller's changed mask, and each
 * invoke re-runs the composable with these values and a fresh Composer.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData;
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FooterLambda implements Function2 {
    public final BetslipFooterButtonData footerData;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final BetslipKeyboardData keyboardData;
    public final Function1 callback;
    public final Function0 seventhAction;
    public final Modifier modifier;
    public final int changed;

    /**
     * The keyboard data and its callback sit between the sixth and seventh actions, in the same
     * order FooterAndKeyboard expects them.
     */
    public FooterLambda(BetslipFooterButtonData footerData, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction,
            BetslipKeyboardData keyboardData, Function1 callback, Function0 seventhAction, Modifier modifier,
            int changed) {
        this.footerData = footerData;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.keyboardData = keyboardData;
        this.callback = callback;
        this.seventhAction = seventhAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked for null by getClass, and the stored changed mask is
        // used in its place.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the stored mask before it is passed on; for example, a stored 0
        // becomes 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The seven Function0 actions must stay in FooterAndKeyboard's order, since swapping any
        // two still compiles but links the buttons to the wrong handlers.
        CollapsedBetslipKt.FooterAndKeyboard(footerData, firstAction, secondAction, thirdAction, fourthAction,
                fifthAction, sixthAction, keyboardData, callback, seventhAction, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
