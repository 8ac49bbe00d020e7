/*
 * Keeps one TimerStateImpl alive across recompositions and stops it when the calling composable
 * leaves the composition. It first remembers a coroutine scope tied to the composition, then a
 * timer built on that scope, then registers a disposable effect whose cleanup calls stop. That
 * order is required because the timer needs the scope and the effect needs the timer.
 */
package common.helpers.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.EffectsKt;

public final class TimerStateKt {
    @NotNull
    public static final TimerStateImpl rememberTimerState(boolean autoStart, @Nullable Composer composer, int changedFlags, int defaultFlags) {
        ComposerKt.sourceInformationMarkerStart(composer, -199992502, "");
        // Bit 4 of defaultFlags becomes the timer's third constructor argument. For example,
        // defaultFlags 5 gives true (5 & 4 = 4) and 3 gives false (3 & 4 = 0).
        boolean defaultBitSet = (defaultFlags & 4) != 0;
        ComposerKt.sourceInformationMarkerStart(composer, 773894976, "");
        ComposerKt.sourceInformationMarkerStart(composer, 683736516, "");
        // Each rememberedValue call reads the next remembered slot, so the scope, timer and effect
        // must be read in this same order on every composition.
        Object rememberedScope = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedScope == companion.getEmpty()) {
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerStart(composer, 1080740047, "");
        Object rememberedTimer = composer.rememberedValue();
        // The timer is created only on the first composition and reused afterwards. A later change
        // to autoStart or defaultFlags therefore does not affect the existing timer.
        if (rememberedTimer == companion.getEmpty()) {
            rememberedTimer = new TimerStateImpl(coroutineScope, autoStart, defaultBitSet);
            composer.updateRememberedValue(rememberedTimer);
        }
        TimerStateImpl timerState = (TimerStateImpl) rememberedTimer;
        ComposerKt.sourceInformationMarkerEnd(composer);
        Unit unit = Unit.INSTANCE;
        ComposerKt.sourceInformationMarkerStart(composer, 1080746152, "");
        boolean timerChanged = composer.changed(timerState);
        Object rememberedEffect = composer.rememberedValue();
        // The effect lambda is rebuilt whenever the remembered timer differs from the last one
        // seen, so its cleanup always stops the current timer.
        if (timerChanged || rememberedEffect == companion.getEmpty()) {
            // Disposable effect that stops the timer when it leaves the composition
            rememberedEffect = (Function1<Object, DisposableEffectResult>) scope -> () -> timerState.stop();
            composer.updateRememberedValue(rememberedEffect);
        }
        Function1 effect = (Function1) rememberedEffect;
        ComposerKt.sourceInformationMarkerEnd(composer);
        // The effect is keyed on Unit, so it is set up once when the composable enters the
        // composition, and its cleanup runs only when it leaves.
        EffectsKt.DisposableEffect(unit, effect, composer, 6);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return timerState;
    }
}
