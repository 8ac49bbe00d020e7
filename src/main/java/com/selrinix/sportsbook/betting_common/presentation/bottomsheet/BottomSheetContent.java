/*
 * Captures the arguments for one of three bottom-sheet composables and replays them as a
 * (Composer, changed flags) content lambda. Each constructor fixes kind and fills subject, first
 * and second with the types its branch casts back. Kind 0 takes a message and two button data
 * objects for BottomSheetMessage. Kind 1 takes a reality-check model and two callbacks for
 * RealityCheckSheet. Kind 2 takes onboarding steps and two strings for OnboardingSteps. The
 * modifier is passed through in all three.
 */
package com.selrinix.sportsbook.betting_common.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import common.realitycheck.RealityCheckSheetKt;
import common.realitycheck.RealityCheckUiModel;

import common.views.betslipLeg.BetBuilderBoosterOnboardingSteps;

import gr.valdelor.sportsbook.betslip.ui.betBuilderBooster.OnboardingStepsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent implements Function2 {
    // Selects which composable this lambda renders
    public final int kind;
    /**
     * These Object slots are shared by the three variants; reading them under the wrong kind fails
     * at the casts in invoke.
     */
    public final Object subject;
    public final Object first;
    public final Modifier modifier;
    public final Object second;

    /**
     * The parameter order (message, first button, modifier, second button) is the same order that
     * invoke uses for BottomSheetMessage.
     */
    public BottomSheetContent(AnnotatedString message, BottomSheetButtonData first, Modifier modifier,
            BottomSheetButtonData second, int i) {
        kind = 0;
        subject = message;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
    }

    /**
     * The incoming mask is only cast to Integer and then dropped; each branch instead passes its
     * own constant through updateChangedFlags before calling its composable.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    AnnotatedString message = (AnnotatedString) subject;
                    BottomSheetButtonData firstButton = (BottomSheetButtonData) this.first;
                    BottomSheetButtonData secondButton = (BottomSheetButtonData) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // This branch uses a constant different from the 1 used by the other two
                    // branches; it goes unchanged into updateChangedFlags.
                    int i = RecomposeScopeImplKt.updateChangedFlags(4161);
                    BottomSheetMessageKt.BottomSheetMessage(message, firstButton, modifier, secondButton, composer, i);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RealityCheckUiModel model = (RealityCheckUiModel) subject;
                    Function1 firstAction = (Function1) this.first;
                    Function1 secondAction = (Function1) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int i = RecomposeScopeImplKt.updateChangedFlags(1);
                    RealityCheckSheetKt.RealityCheckSheet(model, modifier, firstAction, secondAction, composer, i);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 or 1 lands here; only the third constructor sets 2, so this
            // branch serves the onboarding steps.
            default:
                {
                    BetBuilderBoosterOnboardingSteps steps = (BetBuilderBoosterOnboardingSteps) subject;
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int i = RecomposeScopeImplKt.updateChangedFlags(1);
                    OnboardingStepsKt.OnboardingSteps(steps, firstText, secondText, modifier, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the two callbacks in first and second, which branch 1 casts back to Function1 in the
     * same order.
     */
    public BottomSheetContent(RealityCheckUiModel model, Modifier modifier, Function1 first, Function1 second, int i) {
        kind = 1;
        subject = model;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the two strings in first and second; OnboardingSteps receives them before modifier,
     * as in this signature.
     */
    public BottomSheetContent(BetBuilderBoosterOnboardingSteps steps, String first, String second, Modifier modifier,
            int i) {
        kind = 2;
        subject = steps;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
    }
}
