/*
 * Serves two different composable calls, WelcomeContent and StreamPlayerNative.Content, from one
 * (Composer, Integer) function selected by $r8$classId. Each constructor fixes its own tag and
 * fills four untyped slots whose meaning depends on the branch. invoke casts these slots back
 * before calling.
 */
package renlaFen.presentation.screens;

import renlaFen.domain.models.CardRarity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import streamPlayer.StreamPlayerViewModel;
import streamPlayer.domain.entities.StreamPlayerHUD;
import streamPlayer.presentation.components.native_.StreamPlayerNative;

public final class ScreenLambda2 implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onSkipClick;
    /**
     * The four Object fields are shared by both branches: under tag 0 they hold a CardRarity, a
     * String and two Function0 values, and under tag 1 a view state, a Function1, a HUD and a
     * List.
     */
    public final Object $playerState;
    public final Object $streams;
    public final Object $onStreamActionClick;
    public final Object $hud;
    public final int $r8$classId;

    /**
     * Sets tag 0; $onSkipClick here is the first of three Function0 values passed to
     * WelcomeContent.
     */
    public ScreenLambda2(CardRarity $playerState, String $streams, Modifier $modifier, Function0 $onSkipClick, Function0 $hud, Function0 $onStreamActionClick, int i) {
        this.$r8$classId = 0;
        this.$playerState = $playerState;
        this.$streams = $streams;
        this.$modifier = $modifier;
        this.$onSkipClick = $onSkipClick;
        this.$hud = $hud;
        this.$onStreamActionClick = $onStreamActionClick;
    }

    /**
     * Sets tag 1 and stores the modifier and values in the order StreamPlayerNative.Content
     * receives them.
     */
    public ScreenLambda2(Modifier $modifier, StreamPlayerViewModel.StreamPlayerViewState $playerState, Function1 $streams, StreamPlayerHUD $hud, List $onStreamActionClick, Function0 $onSkipClick, int i) {
        this.$r8$classId = 1;
        this.$modifier = $modifier;
        this.$playerState = $playerState;
        this.$streams = $streams;
        this.$hud = $hud;
        this.$onStreamActionClick = $onStreamActionClick;
        this.$onSkipClick = $onSkipClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flags start from the fixed 385 rather than a stored value, since this class
                // keeps no flags field.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(385);
                WelcomeScreenKt.WelcomeContent((CardRarity) this.$playerState, (String) this.$streams, this.$modifier, this.$onSkipClick, (Function0) this.$hud, (Function0) this.$onStreamActionClick, composer, $changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any tag other than 0 lands here, and this branch uses the fixed flags 7.
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                StreamPlayerNative.Content(this.$modifier, (StreamPlayerViewModel.StreamPlayerViewState) this.$playerState, (Function1) this.$streams, (StreamPlayerHUD) this.$hud, (List) this.$onStreamActionClick, this.$onSkipClick, composer2, $changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
