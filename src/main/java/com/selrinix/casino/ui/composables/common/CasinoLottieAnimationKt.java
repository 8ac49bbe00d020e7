/*
 * Draws a Lottie composition scaled to fit. Its progress comes from a remembered lambda, and a
 * finish callback goes to a remembered effect. Inside one restart group it remembers three values
 * in a fixed order: a DefaultValueProvider used as the finish callback, a
 * ConditionalLottieProgress built from the inspection-mode flag and the animation state, and the
 * effect lambda. When the group ends, it registers a LottieAnimationLambda so that recomposition
 * re-enters with the values in force.
 */
package com.selrinix.casino.ui.composables.common;

import renlaFen.presentation.screens.DefaultValueProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.e0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectionModeKt;

import com.airbnb.lottie.compose.LottieAnimationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class CasinoLottieAnimationKt {

    public static final void CasinoLottieAnimation(@Nullable com.airbnb.lottie.g composition, @Nullable Modifier modifier,
            int iterations, @Nullable androidx.compose.ui.layout.ContentScale contentScale, float speed,
            @Nullable Function0 onFinished, @Nullable Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-1588804828);
        // Each parameter has a slot in dirty. 4 or 32 mark composition or modifier as changed, 2
        // or 16 mark them as unchanged, and 0x36d80 marks the remaining parameters as unchanged.
        // With both unchanged and changed at 0, dirty is 0x36d92.
        int dirty = changed | (restarted.changedInstance(composition) ? 4 : 2) | (restarted.changed(modifier) ? 32 : 16) | 0x36d80;
        androidx.compose.ui.layout.ContentScale usedContentScale;
        Function0 usedOnFinished;
        // In that example, 0x36d92 & 0x12493 gives 0x12492 (74898), so the body may be skipped.
        // Any changed slot, or the low force bit in dirty, makes it run.
        if (restarted.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(restarted, -2128042042, "");
            // Remembered values are read back in the order they were stored, so the three remember
            // blocks in this branch must keep their order.
            Object remembered = restarted.rememberedValue();
            Composer$a_2$a empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new DefaultValueProvider(10);
                restarted.updateRememberedValue(remembered);
            }
            usedOnFinished = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            // The inspection-mode value is negated into the animation-state call and also keys the
            // progress lambda below.
            boolean inInspectionMode = (Boolean) unnamed.UtilityHelpers.rememberProvided(restarted, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", InspectionModeKt.a, restarted);
            int compositionFlags = dirty & 0xe;
            com.airbnb.lottie.compose.b_2 animationState = com.airbnb.lottie.compose.a_2.a(composition,
                    !inInspectionMode, false, false, null, 0.0F, 1, restarted, 956);
            MutableState onFinishedState = a3.k(usedOnFinished, restarted);
            ComposerKt.sourceInformationMarkerStart(restarted, -2128026614, "");
            boolean stateChanged = restarted.changed(inInspectionMode) | restarted.changed(animationState);
            Object rememberedProgress = restarted.rememberedValue();
            // The lambda is rebuilt when the inspection flag or the animation state changes, so it
            // never holds a stale one.
            if (stateChanged || rememberedProgress == empty) {
                rememberedProgress = new ConditionalLottieProgress(inInspectionMode, 1.0F, animationState);
                restarted.updateRememberedValue(rememberedProgress);
            }
            Function0 progress = (Function0) rememberedProgress;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            androidx.compose.ui.layout.ContentScale defaultScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            com.airbnb.lottie.compose.e animation = animationState;
            // dirty & 0xe keeps composition's bits in the first slot. dirty << 3 & 0x380 moves the
            // modifier bits from 0x70 to 0x380, because modifier is the third argument here.
            LottieAnimationKt.b(composition, progress, modifier, false, false, false, false, null, false, null, null,
                    defaultScale, false, false, null, null, false, restarted,
                    compositionFlags | dirty << 3 & 0x380, 48, 129016);
            Boolean effectKey = animation.f();
            ComposerKt.sourceInformationMarkerStart(restarted, -2128020581, "");
            boolean effectChanged = restarted.changed(animation) | restarted.changed(onFinishedState);
            Object rememberedEffect = restarted.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new CasinoLottieAnimationKt$CasinoLottieAnimation$3$1(animation, onFinishedState, null);
                restarted.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            e0.e(restarted, effectKey, effect);
            // This branch fixes Fit scale, one iteration and speed 1. These values, with the
            // remembered callback, are what the restart lambda receives.
            usedContentScale = defaultScale;
            iterations = 1;
            speed = 1.0F;
        } else {
            // When the body is skipped, the caller's contentScale and onFinished pass through to
            // the restart lambda as given.
            restarted.skipToGroupEnd();
            usedContentScale = contentScale;
            usedOnFinished = onFinished;
        }
        // Restart the composable with the same arguments on recomposition.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        // A null scope means nothing read in this group can invalidate it, so no restart lambda is
        // registered.
        if (scope != null) {
            scope.updateScope( new LottieAnimationLambda(composition, modifier, iterations, usedContentScale, speed,
                    usedOnFinished, changed));
        }
    }
}
