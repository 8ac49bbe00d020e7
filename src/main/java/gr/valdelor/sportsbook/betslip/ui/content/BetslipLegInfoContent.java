package gr.valdelor.sportsbook.betslip.ui.content;

import ag.obraria.virtualstadium.datasdk.services.i2;

import androidx.camera.camera2.internal.k4;
import androidx.compose.foundation.layout.SpacerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shows the quick stake keyboard only for legs with a related bet; other legs emit an empty group.
 */
public final class BetslipLegInfoContent implements Function2 {
    public final gr.valdelor.sportsbook.betslip.model.BetslipItem leg;
    public final Function1 onSelect;
    public final gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData stakeState;
    public final Function2 onInfo;
    public final Function1 onDecrease;
    public final Function1 onIncrease;
    public final boolean is_editable;

    public BetslipLegInfoContent(gr.valdelor.sportsbook.betslip.model.BetslipItem leg, Function1 onSelect, gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData stakeState, Function2 onInfo, Function1 onDecrease, Function1 onIncrease, boolean is_editable) {
        this.leg = leg;
        this.onSelect = onSelect;
        this.stakeState = stakeState;
        this.onInfo = onInfo;
        this.onDecrease = onDecrease;
        this.onIncrease = onIncrease;
        this.is_editable = is_editable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            gr.valdelor.sportsbook.betslip.model.BetslipItem item = this.leg;
            // This cast is unchecked, so only bet builder legs may be passed in.
            gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLeg leg = (gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLeg) item;
            if (leg.relatedBet != null) {
                $composer.startReplaceGroup(2097755787);
                float sectionSpacing = KdsTheme.getSemanticsLocal($composer).getSectionSpacing();
                // A fixed theme section spacing sits between the leg and the keyboard.
                SpacerKt.Spacer(JavaComposeBridge.height(Modifier.Companion, sectionSpacing), $composer, 0);
                gr.valdelor.sportsbook.betslip.model.RelatedBetUiModel relatedBet = leg.relatedBet;
                String journeyBoosterEligibleText = relatedBet.profitFormatted;
                Double profit = relatedBet.profit;
                boolean isBoosterEligible = relatedBet.isEligible;
                gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterUiModel betBuilderBoosterUiModel2 = leg.betBuilderBooster;
                // The booster label is shown only for an eligible, selected booster.
                String journeyBoosterLabel;
                // For example, an eligible booster that is not selected gets a null label, so the
                // keyboard shows no booster label.
                if (betBuilderBoosterUiModel2 == null || (journeyBoosterLabel = betBuilderBoosterUiModel2.bonusResultFormatted.text) == null || !betBuilderBoosterUiModel2.isEligible || !betBuilderBoosterUiModel2.isSelected) {
                    journeyBoosterLabel = null;
                }
                ComposerKt.sourceInformationMarkerStart($composer, 1730248656, "");
                Function1 onSelect = this.onSelect;
                // Each handler is wrapped with the leg and kept in composer memory until the
                // handler or the leg changes.
                boolean zChangedInstance = $composer.changed(onSelect) | $composer.changed(item);
                Object objN = $composer.rememberedValue();
                Composer.Companion.a empty = Composer.Companion.a;
                if (zChangedInstance || objN == empty) {
                    objN = new androidx.compose.runtime.g0(onSelect, item, 14);
                    $composer.updateRememberedValue(objN);
                }
                Function0 function0 = (Function0) objN;
                ComposerKt.sourceInformationMarkerEnd($composer);
                ComposerKt.sourceInformationMarkerStart($composer, 1730255826, "");
                Function2 onInfo = this.onInfo;
                boolean zChangedInstance1 = $composer.changed(onInfo) | $composer.changed(item);
                Object objN2 = $composer.rememberedValue();
                if (zChangedInstance1 || objN2 == empty) {
                    objN2 = new i2(onInfo, item, 14);
                    $composer.updateRememberedValue(objN2);
                }
                Function1 onInfoCallback = (Function1) objN2;
                Function1 onDecrease = this.onDecrease;
                boolean zChangedInstance2 = BranoLio.ui.models.MiscHelpers2.restartMarkerAndCheck($composer, $composer, 1730261461, "", onDecrease) | $composer.u(item);
                Object objN3 = $composer.rememberedValue();
                if (zChangedInstance2 || objN3 == empty) {
                    objN3 = new renlaFen.presentation.CapturedActionInvoker(onDecrease, item, 11);
                    $composer.updateRememberedValue(objN3);
                }
                Function0 onDecreaseCallback = (Function0) objN3;
                Function1 onIncrease = this.onIncrease;
                boolean zChangedInstance3 = BranoLio.ui.models.MiscHelpers2.restartMarkerAndCheck($composer, $composer, 1730266797, "", onIncrease) | $composer.u(item);
                Object objN4 = $composer.rememberedValue();
                if (zChangedInstance3 || objN4 == empty) {
                    objN4 = new k4(onIncrease, item, 18);
                    $composer.updateRememberedValue(objN4);
                }
                Function0 onIncreaseCallback = (Function0) objN4;
                ComposerKt.sourceInformationMarkerEnd($composer);
                gr.valdelor.sportsbook.betslip.ui.content.stake.QuickStakeKeyboardKt.QuickStakeKeyboard(journeyBoosterEligibleText, profit, isBoosterEligible, function0, this.stakeState, onInfoCallback, onDecreaseCallback, onIncreaseCallback, null, this.is_editable, journeyBoosterLabel, $composer, 0, 256);
                $composer.endReplaceGroup();
            } else {
                // The empty branch still opens and closes a group with its own key, so switching
                // between the two states replaces the slot content cleanly.
                $composer.startReplaceGroup(2092298113);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
