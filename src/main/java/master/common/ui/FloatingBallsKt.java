/*
 * A composable that draws floating balls. It remembers three things across recompositions: a
 * snapshot list of balls, a coroutine scope tied to the composition, and an anti-aliased,
 * centre-aligned Paint. A LaunchedEffect keyed on ballCount runs a block built from the count, the
 * list and the scope. The list and the Paint then go to p, whose result is passed with the
 * modifier to v.a. The remembered values are read in a fixed slot order, so reordering or skipping
 * a rememberedValue call would hand back the wrong object on the next composition.
 */
package master.common.ui;

import android.graphics.Paint;

import androidx.compose.foundation.pager.p;
import androidx.compose.foundation.v;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.graphics.g0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.Nullable;

public final class FloatingBallsKt {

    public static final void FloatingBallsEffect(int ballCount, int $changed, long ballColor, @Nullable Composer $composer, @Nullable Modifier modifier) {
        // Every exit path reaches endRestartGroup, so this group is always closed.
        $composer = $composer.startRestartGroup(166189322);

        // Bit 4 means ballCount changed and bit 2 means it did not; 384 is OR'd in with the
        // caller's flags. With $changed 0 and a new count: 4|0|384 = 388, and 388 & 147 = 128,
        // which is not 146, so the body runs.
        int $dirty = ($composer.changed(ballCount) ? 4 : 2) | $changed | 384;

        // Skipping needs $dirty & 147 to equal 146 and the low bit to be clear. For example, an
        // unchanged count with $changed 16 gives 2|16|384 = 402, and 402 & 147 = 146.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            ballColor = e0.e_3;
            ComposerKt.sourceInformationMarkerStart($composer, 794152921, "");
            Object rememberedBalls = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks an unused slot. The list is created on first
            // composition and the same instance is read back afterwards.
            if (rememberedBalls == empty) {
                rememberedBalls = new SnapshotStateList<>();
                $composer.updateRememberedValue(rememberedBalls);
            }
            SnapshotStateList balls = (SnapshotStateList) rememberedBalls;
            ComposerKt.sourceInformationMarkerEnd($composer);

            ComposerKt.sourceInformationMarkerStart($composer, 773894976, "");
            ComposerKt.sourceInformationMarkerStart($composer, 683736516, "");
            Object rememberedScope = $composer.rememberedValue();
            if (rememberedScope == empty) {
                // The scope comes from the composition, so coroutines launched in it live only
                // while this composable stays composed.
                rememberedScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.a, $composer);
                $composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerEnd($composer);

            ComposerKt.sourceInformationMarkerStart($composer, 794156474, "");
            Object rememberedPaint = $composer.rememberedValue();
            // The Paint is set up only when it is first created. Later recompositions reuse it
            // unchanged, colour included.
            if (rememberedPaint == empty) {
                Paint paint = new Paint();
                rememberedPaint = paint;
                paint.setColor(g0.j(ballColor));
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setAntiAlias(true);
                $composer.updateRememberedValue(rememberedPaint);
            }
            Paint ballPaint = (Paint) rememberedPaint;
            ComposerKt.sourceInformationMarkerEnd($composer);

            // The count is boxed as the LaunchedEffect key, so a new count cancels the running
            // effect and starts a fresh one.
            Integer effectKey = ballCount;
            ComposerKt.sourceInformationMarkerStart($composer, 794165031, "");
            // Bits 2 and 4 fall inside mask 14, so this is true exactly when
            // composer.changed(ballCount) returned true above.
            boolean countChanged = ($dirty & 14) == 4;
            boolean effectInvalid = $composer.changedInstance(scope) | countChanged;
            Object rememberedEffect = $composer.rememberedValue();
            // The block is rebuilt when the scope instance or the count changes, so the effect
            // never captures a stale count or list.
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new FloatingBallsEffectKt$FloatingBallsEffect$1$1(ballCount, balls, scope, null);
                $composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effectBlock = (Function2) rememberedEffect;
            ComposerKt.sourceInformationMarkerEnd($composer);
            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, effectBlock, $composer, 0);

            ComposerKt.sourceInformationMarkerStart($composer, 794202315, "");
            boolean paintChanged = $composer.changedInstance(ballPaint);
            Object rememberedDraw = $composer.rememberedValue();
            // This function is rebuilt only when the Paint instance changes. The list is the same
            // remembered object every time, so it does not force a rebuild.
            if (paintChanged || rememberedDraw == empty) {
                rememberedDraw = new p(balls, ballPaint, 22);
                $composer.updateRememberedValue(rememberedDraw);
            }
            Function1 onDraw = (Function1) rememberedDraw;
            ComposerKt.sourceInformationMarkerEnd($composer);
            v.a(6, $composer, modifier, onDraw);
        } else {
            // Leaves the previously emitted content in place without running the body.
            $composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        // endRestartGroup gives null when no restart scope is needed. Otherwise the captured
        // arguments are stored so Compose can call this function again by itself.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new FloatingBallsContent(ballCount, $changed, ballColor, modifier));
        }
    }
}
