package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;
import gr.valdelor.sportsbook.myBets.ui.footer.BetCardFooter;

import BranoLio.ui.models.ModelUtils2;

import kotlin.jvm.functions.Function0;

/** Composable content drawing the footer buttons of a settled bet card. */
public final class SettledBetFooterContent implements kotlin.jvm.functions.Function2 {
    public final MyBetsCallbacks betActions;
    public final BetUiModel bet;
    public final SettledBetCardConfiguration cardConfig;
    public final boolean showCashout;
    public final boolean showFooter;
    public final boolean showShare;

    public SettledBetFooterContent(boolean showFooter, SettledBetCardConfiguration cardConfig, boolean showCashout, boolean showShare, BetUiModel bet, MyBetsCallbacks betActions) {
        this.showFooter = showFooter;
        this.cardConfig = cardConfig;
        this.showCashout = showCashout;
        this.showShare = showShare;
        this.bet = bet;
        this.betActions = betActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed forces execution; when the low two bits equal 2 nothing changed and the
        // group can be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean showActions = this.cardConfig.showActions;
            BetUiModel betUiModel = this.bet;
            boolean isActionable = betUiModel.isActionable;
            ComposerKt.sourceInformationMarkerStart(composer, 118526771, "");
            // Each callback is cached in the composition, so recomposition keeps the same instances
            // and the footer is not invalidated by new lambdas while the bet and actions stay the same.
            boolean inputsChanged = composer.changed(this.betActions) | composer.changed(betUiModel);
            Object rememberedValue = composer.rememberedValue();
            MyBetsCallbacks myBetsCallbacks = this.betActions;
            Object emptyValue = Composer.Companion.getEmpty();
            // The empty marker means nothing was cached for this slot yet; then, or when the bet or
            // actions changed, a callback is built and stored.
            if (inputsChanged || rememberedValue == emptyValue) {
                // The cached callbacks capture the current bet and actions and are rebuilt when
                // either changes.
                rememberedValue = new BetActionInvoker(myBetsCallbacks, betUiModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 firstCallback = (Function0) rememberedValue;
            // Each remember uses its own group key; reordering or removing a slot shifts the
            // cached values onto the wrong callbacks.
            Object rememberedValue2 = ModelUtils2.switchMarkerAndRead(118529590, composer, composer, "");
            if (inputsChanged || rememberedValue2 == emptyValue) {
                rememberedValue2 = new androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(myBetsCallbacks, betUiModel, 14);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 secondCallback = (Function0) rememberedValue2;
            Object rememberedValue3 = ModelUtils2.switchMarkerAndRead(118532598, composer, composer, "");
            if (inputsChanged || rememberedValue3 == emptyValue) {
                rememberedValue3 = new BetFooterCallback(myBetsCallbacks, betUiModel, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 thirdCallback = (Function0) rememberedValue3;
            Object rememberedValue4 = ModelUtils2.switchMarkerAndRead(118535573, composer, composer, "");
            if (inputsChanged || rememberedValue4 == emptyValue) {
                rememberedValue4 = new androidx.compose.runtime.g0(myBetsCallbacks, betUiModel, 18);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 fourthCallback = (Function0) rememberedValue4;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The last argument packs the stability flags for the parameters passed; it must match
            // the parameter order of FooterButtons.
            BetCardFooter.FooterButtons(this.showFooter, showActions, this.showCashout, this.showShare, isActionable, firstCallback, secondCallback, thirdCallback, fourthCallback, null, composer, 115015680);
        } else {
            // Skipping path: the previous output is reused unchanged.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
