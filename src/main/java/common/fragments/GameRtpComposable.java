/*
 * Compose content lambda for the game RTP fragment: it reads the fragment's view model and renders
 * GameRtpScreen with that model and a callback built from the fragment.
 */
package common.fragments;

import renlaFen.presentation.helpers.autoVerticalPager.MultiActionFunction0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import common.composables.gamertp.GameRtpScreenKt;
import common.viewmodels.gamertp.GameRTPViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameRtpComposable implements Function2 {
    public final GameRTPFragment fragment;

    public GameRtpComposable(GameRTPFragment gameRtpFragment) {
        this.fragment = gameRtpFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low bits of the changed-flags argument let the composer skip the body when nothing
        // changed; in that case skipToGroupEnd keeps the composition's group structure consistent.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            GameRTPFragment gameRTPFragment = this.fragment;
            GameRTPViewModel gameRTPViewModel = (GameRTPViewModel) gameRTPFragment.viewModel.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, -294059490, "");
            // The callback is remembered across recompositions and rebuilt only when the fragment
            // instance changes or nothing is stored yet, so otherwise GameRtpScreen receives the
            // same function object.
            boolean P = composer.changedInstance(gameRTPFragment);
            Object N = composer.rememberedValue();
            if (P || N == Composer.Companion.getEmpty()) {
                N = new MultiActionFunction0(gameRTPFragment, 17);
                composer.updateRememberedValue(N);
            }
            Function0 function0 = (Function0) N;
            ComposerKt.sourceInformationMarkerEnd(composer);
            GameRtpScreenKt.GameRtpScreen(gameRTPViewModel, function0, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
