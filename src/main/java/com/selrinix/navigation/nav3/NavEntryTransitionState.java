/*
 * Tells a composable whether its navigation entry's transition has settled. It reads the
 * Transition from the nav3 LocalNavAnimatedContentScope composition local. The flag is a saveable
 * boolean state that starts false. While the flag is false, a LaunchedEffect keyed on the
 * transition is started with both the transition and the state. Once the flag is true, a different
 * replace group is opened, so the effect leaves composition and its coroutine is cancelled. Each
 * call returns the state's current value, and reading it subscribes the caller to later changes.
 */
package com.selrinix.navigation.nav3;

import BranoLio.ui.models.InsightCardsUtils;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class NavEntryTransitionState {
    /**
     * Must be called during composition; a null composer fails at the first rememberedValue call
     * with NullPointerException.
     */
    public static final boolean isTransitionSettled(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -796255898, "");
        Transition<EnterExitState> transition = ((AnimatedContentScope) InsightCardsUtils.readCompositionLocal(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", androidx.navigation3.ui.LocalNavAnimatedContentScopeKt.getLocalNavAnimatedContentScope(), composer)).getTransition();
        // With no inputs, the saved flag is never reset by changing keys; it is only reset when
        // the entry leaves saved state entirely.
        Object[] inputs = new Object[0];
        ComposerKt.sourceInformationMarkerStart(composer, -697734209, "");
        Object initial = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Caches the factory lambda, so the same Function0 instance reaches rememberSaveable on
        // every recomposition.
        if (initial == empty) {
            initial = (Function0<MutableState<Boolean>>) () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(initial);
        }
        ComposerKt.sourceInformationMarkerEnd(composer);
        // Restored from saved instance state, so an entry that has already settled reports true at
        // once after recreation, and the effect is not started again.
        MutableState settled = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, (Function0) initial, composer, 48);
        if (!((Boolean) settled.getValue()).booleanValue()) {
            composer.startReplaceGroup(-154870243);
            ComposerKt.sourceInformationMarkerStart(composer, -697731334, "");
            // The effect block is rebuilt whenever the transition or the state object changes
            // identity, or when nothing has been remembered yet.
            boolean changed = composer.changed(transition) | composer.changed(settled);
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                effect = new NavEntryTransitionKt$rememberNavEntryTransitionSettled$1$1(transition, settled, null);
                composer.updateRememberedValue(effect);
            }
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Keyed on the transition, so the coroutine restarts when a new transition arrives and
            // is cancelled when this branch stops composing.
            EffectsKt.LaunchedEffect(transition, (Function2) effect, composer, 0);
        } else {
            // Uses a distinct group key, so Compose treats the settled and unsettled paths as
            // separate groups and disposes the effect on the switch.
            composer.startReplaceGroup(-155601316);
        }
        composer.endReplaceGroup();
        // Read after the effect is scheduled; a flip made by the effect shows up on a later
        // recomposition, not in this call.
        boolean booleanValue = ((Boolean) settled.getValue()).booleanValue();
        ComposerKt.sourceInformationMarkerEnd(composer);
        return booleanValue;
    }
}
