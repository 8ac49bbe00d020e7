/*
 * Captures the arguments of one BetslipFooter call so that a recompose scope can re-run it with a
 * fresh Composer. Invoke reads the Composer from its first argument and ignores the second. It
 * rebuilds two change-flag words: the first has its lowest bit set and the second is carried over.
 * It then calls BetslipFooter with the same eleven arguments in their saved order.
 */
package gr.valdelor.sportsbook.betslip.ui.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel;
import common.composables.betslipToken.BetslipTokenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipFooterSectionFunction implements Function2 {
    public final Function0 onRetry;
    public final AccaBonusUiModel accaBonus;
    public final Function0 onAccaBonusClick;
    public final BetslipAmountsData amounts;
    public final BetslipTokenState tokenState;
    public final BetslipFooterButtonData buttonData;
    public final Function1 onTokenChanged;
    public final Function1 onStepChanged;
    public final Function0 onSubmit;
    public final Function0 onSettingsClick;
    public final Function0 onCommitted;
    /**
     * The eleven parameters need more change-flag bits than one int carries, so the flags are
     * split across this word and changed1.
     */
    public final int changed;
    /**
     * Second flag word, covering the parameters that do not fit into the first.
     */
    public final int changed1;

    public BetslipFooterSectionFunction(Function0 onRetry, AccaBonusUiModel accaBonus, Function0 onAccaBonusClick, BetslipAmountsData amounts, BetslipTokenState tokenState, BetslipFooterButtonData buttonData, Function1 onTokenChanged, Function1 onStepChanged, Function0 onSubmit, Function0 onSettingsClick, Function0 onCommitted, int changed, int changed1) {
        this.onRetry = onRetry;
        this.accaBonus = accaBonus;
        this.onAccaBonusClick = onAccaBonusClick;
        this.amounts = amounts;
        this.tokenState = tokenState;
        this.buttonData = buttonData;
        this.onTokenChanged = onTokenChanged;
        this.onStepChanged = onStepChanged;
        this.onSubmit = onSubmit;
        this.onSettingsClick = onSettingsClick;
        this.onCommitted = onCommitted;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first word gets the forced bit; the second is passed through updateChangedFlags unchanged.
        int b = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int b2 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // The call is positional, so the stored fields must stay in BetslipFooter's parameter
        // order, with the composer and both flag words last.
        BetslipFooterKt.BetslipFooter(onRetry, accaBonus, onAccaBonusClick, amounts, tokenState, buttonData, onTokenChanged, onStepChanged, onSubmit, onSettingsClick, onCommitted, composer, b, b2);
        return Unit.INSTANCE;
    }

}
