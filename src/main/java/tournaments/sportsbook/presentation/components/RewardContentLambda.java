/*
 * Packs two composable bodies into one Function2 of (Composer, changed flags). The constructor
 * that is used fixes the mode, and invoke branches on it. Mode 0 draws
 * TournamentComponentsKt.actionContent from a modifier, two strings, an action and an active flag.
 * Mode 1 animates content keyed on the active flag and hands a Timer2, the action, the text and a
 * RewardType to a storefront content lambda. The two Object fields hold different types in each
 * mode, so the casts in invoke only hold for the mode that built the instance.
 */
package tournaments.sportsbook.presentation.components;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.StorefrontContentLambda;
import com.selrinix.ui.rewards.models.RewardType;

import common.helpers.compose.Timer2;
import gr.valdelor.sportsbook.betslip.ui.content.SwitchFunction1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by two call sites; {@link #mode} selects which content is rendered.
 */
public final class RewardContentLambda implements Function2 {
    /**
     * Each constructor sets this to 0 or 1, and any value other than 0 takes the mode 1 branch in
     * invoke.
     */
    public final int mode;
    public final String text;
    /**
     * Holds a String in mode 0 and a Timer2 in mode 1, so read it only through the matching cast
     * in invoke.
     */
    public final Object textOrTimer;
    public final Function0 action;
    public final boolean active;
    public final Object modifierOrRewardType;

    public RewardContentLambda(int i, Modifier modifier, String text, String secondText, Function0 action, boolean active) {
        this.mode = 0;
        this.text = text;
        this.textOrTimer = secondText;
        this.action = action;
        this.active = active;
        this.modifierOrRewardType = modifier;
    }

    public RewardContentLambda(boolean z11, Timer2 timer2, Function0 aVar, String str, RewardType rewardType) {
        this.mode = 1;
        this.active = z11;
        this.textOrTimer = timer2;
        this.action = aVar;
        this.text = str;
        this.modifierOrRewardType = rewardType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                String secondText = (String) this.textOrTimer;
                Modifier modifier = (Modifier) this.modifierOrRewardType;
                Composer composer = (Composer) obj;
                // Mode 0 ignores the incoming flags and does no skip check; it calls actionContent
                // every time with flags from updateChangedFlags(1).
                TournamentComponentsKt.actionContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, this.text, secondText, this.action, this.active);
                return Unit.INSTANCE;
            }
            default: {
                Timer2 timer2 = (Timer2) this.textOrTimer;
                RewardType rewardType = (RewardType) this.modifierOrRewardType;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // The body is skipped when the low two flag bits equal 2, meaning the caller
                // reports nothing changed, and the composer agrees that it can skip.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Boolean targetState = this.active;
                    ComposerKt.sourceInformationMarkerStart(composer, 1816217852, "");
                    Object rememberedValue = composer.rememberedValue();
                    // No key is checked here, so the transition function is created once for this
                    // slot and reused on every recomposition.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SwitchFunction1(26);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 transition = (Function1) rememberedValue;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The content switches with an animation whenever active changes, and the
                    // storefront lambda is built in mode 1 from this instance's timer, action,
                    // text and reward type.
                    AnimatedContentKt.b(targetState, null, transition, null, "MainContentAnimation", null, ComposableLambdaKt.composableLambda(composer, 2021213239, true, new StorefrontContentLambda(timer2, this.action, this.text, rewardType, 1)), composer, 1597824, 42);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
