/*
 * Composes one bet-builder leg of the betslip by binding each leg-level handler to the leg and
 * handing the results, with the leg's flags, to BetslipLegContent.renderLeg. Four handlers are
 * wrapped in remembered callbacks keyed on the handler and the leg. The remaining keyboard
 * handlers go into a BetslipLegInfoContent, wrapped as a composable lambda, which renderLeg
 * receives as its content. The body runs only when the composer does not skip this group.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.foundation.layout.s0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipStakeSection implements Function2 {
    /**
     * Expected to be a BetslipBetBuilderLeg. invoke casts it and throws ClassCastException for any
     * other item.
     */
    public final gr.valdelor.sportsbook.betslip.model.BetslipItem leg;
    public final boolean is_editable;
    public final boolean is_enabled;
    /**
     * Used twice: passed to renderLeg, and placed in the info content's is_editable slot.
     */
    public final boolean is_loading;
    public final Function1 onStakeChange;
    public final Function1 onStakeFocus;
    public final Function2 onAction;
    public final Function2 onDelete;
    public final Function0 onRetry;
    public final Function1 onClear;
    public final Function0 onSubmit;
    public final Function1 onOdds;
    public final gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData stakeState;
    public final Function2 onHeader;
    public final Function1 onLimit;
    public final Function1 onInfo;

    public BetslipStakeSection(gr.valdelor.sportsbook.betslip.model.BetslipItem leg, boolean is_editable, boolean is_enabled, boolean is_loading, Function1 onStakeChange, Function1 onStakeFocus, Function2 onAction, Function2 onDelete, Function0 onRetry, Function1 onClear, Function0 onSubmit, Function1 onOdds, gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData stakeState, Function2 onHeader, Function1 onLimit, Function1 onInfo) {
        this.leg = leg;
        this.is_editable = is_editable;
        this.is_enabled = is_enabled;
        this.is_loading = is_loading;
        this.onStakeChange = onStakeChange;
        this.onStakeFocus = onStakeFocus;
        this.onAction = onAction;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.onOdds = onOdds;
        this.stakeState = stakeState;
        this.onHeader = onHeader;
        this.onLimit = onLimit;
        this.onInfo = onInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            gr.valdelor.sportsbook.betslip.model.BetslipItem item = this.leg;
            gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLeg betBuilderLeg = (gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLeg) item;
            // Each remembered callback is rebuilt when its captured lambda or the leg changes.
            ComposerKt.sourceInformationMarkerStart($composer, 454311407, "");
            Function1 onStakeChange = this.onStakeChange;
            boolean zChangedInstance = $composer.changed(onStakeChange) | $composer.changed(item);
            Object objN = $composer.rememberedValue();
            Composer.Companion.a empty = Composer.Companion.a;
            // A cached wrapper is reused while the composer reports neither the handler nor the
            // leg as changed. The | operator keeps both changed calls running, so each value is
            // recorded on every pass.
            if (zChangedInstance || objN == empty) {
                objN = new renlaFen.presentation.screens.CallbackDispatcher(onStakeChange, item, 16);
                $composer.updateRememberedValue(objN);
            }
            Function0 onStakeChangeCallback = (Function0) objN;
            Function1 onStakeFocus = this.onStakeFocus;
            boolean zChangedInstance2 = BranoLio.ui.models.MiscHelpers2.restartMarkerAndCheck($composer, $composer, 454313469, "", onStakeFocus) | $composer.changed(item);
            Object objN2 = $composer.rememberedValue();
            if (zChangedInstance2 || objN2 == empty) {
                objN2 = new androidx.compose.foundation.h(onStakeFocus, item, 15);
                $composer.updateRememberedValue(objN2);
            }
            Function0 onStakeFocusCallback = (Function0) objN2;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 454315736, "");
            Function2 onAction = this.onAction;
            boolean zChangedInstance3 = $composer.changed(onAction) | $composer.changed(item);
            Object objN3 = $composer.rememberedValue();
            if (zChangedInstance3 || objN3 == empty) {
                objN3 = new androidx.activity.compose.g(onAction, item, 19);
                $composer.updateRememberedValue(objN3);
            }
            Function0 onActionCallback = (Function0) objN3;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 454318077, "");
            Function2 onDelete = this.onDelete;
            boolean zChangedInstance4 = $composer.changed(onDelete) | $composer.changed(item);
            Object objN4 = $composer.rememberedValue();
            if (zChangedInstance4 || objN4 == empty) {
                objN4 = new s0(onDelete, item, 18);
                $composer.updateRememberedValue(objN4);
            }
            // The delete wrapper is a one-argument function, unlike the three other remembered
            // callbacks, which take no arguments.
            Function1 onDeleteCallback = (Function1) objN4;
            ComposerKt.sourceInformationMarkerEnd($composer);
            boolean is_loading = this.is_loading;
            // The info content receives onOdds as onSelect, onHeader as onInfo, onLimit as
            // onDecrease and onInfo as onIncrease, matched by constructor position. Wrapping it
            // with composableLambda under a fixed key, with tracking on, lets the composer keep
            // the lambda across recompositions.
            androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl = ComposableLambdaKt.composableLambda($composer, 627498081, true, new BetslipLegInfoContent(item, this.onOdds, this.stakeState, this.onHeader, this.onLimit, this.onInfo, is_loading));
            // renderLeg receives, in order: the cast leg, editable, enabled, a null slot, the
            // loading flag, the four remembered callbacks, onRetry, onClear, onSubmit and the
            // content lambda, then the composer and three masks.
            BetslipLegContent.renderLeg(betBuilderLeg, this.is_editable, this.is_enabled, null, is_loading, onStakeChangeCallback, onStakeFocusCallback, onActionCallback, onDeleteCallback, this.onRetry, this.onClear, this.onSubmit, (Function2) composableLambdaImpl, $composer, 0, 384, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
