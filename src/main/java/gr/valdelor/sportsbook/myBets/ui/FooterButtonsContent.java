/*
 * Composes a saved bet's footer. It remembers two no-argument callbacks, each built from the
 * captured MyBetsCallbacks and bet. It hands them, with the enabled, visible and live flags and
 * the error message collection, to FooterComponents.renderFooter. Both remembered slots are keyed
 * on the bet id string, so the callbacks stay the same objects across recompositions while the id
 * is unchanged.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.camera.camera2.internal.k4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import renlaFen.presentation.CapturedActionInvoker;

import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;
import gr.valdelor.sportsbook.myBets.models.state.MyBetsState;
import gr.valdelor.sportsbook.myBets.ui.footer.FooterComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterButtonsContent implements Function2 {
    public final BetUiModel bet;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isLive;
    public final MyBetsState.SavedBets.ErrorMessageCollection state;
    public final MyBetsCallbacks actions;

    public FooterButtonsContent(BetUiModel bet, boolean isEnabled, boolean isVisible, boolean isLive, MyBetsState.SavedBets.ErrorMessageCollection state, MyBetsCallbacks actions) {
        this.bet = bet;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isLive = isLive;
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        String localBetId = bet.betId;
        Composer composer = (Composer) arg1;
        int changed2 = (Integer) arg2;
        boolean shouldRenderFooter = (changed2 & 3) != 2;

        if (composer.shouldExecute(shouldRenderFooter, changed2 & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, -801784239, "");
            // changed compares by equality with the id stored at the previous composition, so a
            // new bet object with the same id keeps the earlier callback and the bet it captured.
            boolean isBetIdChanged = composer.changed(localBetId);

            Object composerKey = Composer.Companion.getEmpty();
            Object nextValue = composer.rememberedValue();

            if (isBetIdChanged || nextValue == composerKey) {
                nextValue = new CapturedActionInvoker(actions, bet, 13);
                composer.updateRememberedValue(nextValue);
            }
            Function0 onBetTap = (Function0) nextValue;
            ComposerKt.sourceInformationMarkerEnd(composer);

            ComposerKt.sourceInformationMarkerStart(composer, -801779260, "");
            // Each changed call reads and stores its own slot, so the second group needs its own
            // check rather than reusing the first result.
            boolean isBetIdChangedSecond = composer.changed(localBetId);

            Object nextValue2 = composer.rememberedValue();
            if (isBetIdChangedSecond || nextValue2 == composerKey) {
                nextValue2 = new k4(actions, bet, 19);
                composer.updateRememberedValue(nextValue2);
            }
            Function0 onBetSwipe = (Function0) nextValue2;
            ComposerKt.sourceInformationMarkerEnd(composer);

            // The first argument is passed as null, and the two callbacks go in swipe-then-tap
            // order.
            FooterComponents.renderFooter(null, onBetSwipe, onBetTap, isEnabled, isVisible, isLive, state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
