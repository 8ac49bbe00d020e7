/*
 * Draws 60 particles over a Box, driven by one 0-to-1 animation that repeats forever. The particle
 * configs are built once and remembered. The draw block, a PlayerParticlesDrawer holding the
 * accent highlight colour, the configs and the animation state, is also remembered and is rebuilt
 * when the colour or the animation state object changes. After the restart group ends, the
 * function registers a PlayerPreviewWrapper with plugin 0, which calls drawParticles again on
 * recomposition.
 */
package arena.presentation.components.player;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.q0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

import org.jetbrains.annotations.Nullable;
import androidx.compose.animation.core.InfiniteTransitionKt;

public final class PlayerParticles {
    public static final void drawParticles(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer scopedComposer = composer.startRestartGroup(-862264963);
        // Value 4 marks the modifier as changed and value 2 as unchanged. For example, flags 0
        // with an equal modifier give dirty 2, so (dirty & 3) == 2 and the body may be skipped. A
        // new modifier gives 4, and the body runs.
        int dirty = (scopedComposer.changed(modifier) ? 4 : 2) | changed;
        if (scopedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(scopedComposer, 292061185, "");
            Object remembered = scopedComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The 60 particle configs are built once and remembered
                ArrayList phaseOffsets = new ArrayList<>(60);
                for (int index = 0; index < 60; index++) {
                    Random.a.getClass();
                    // Index i adds i/60 plus one sixtieth of the value from Random.b.d(). For
                    // example, index 30 starts at 0.5.
                    phaseOffsets.add(Float.valueOf((Random.b.d() + index) / 60));
                }
                // Shuffling breaks the link to index, so a particle's phase does not follow its
                // xFraction, which uses the same per-index formula.
                List offsets = kotlin.collections.CollectionsKt.shuffled(phaseOffsets);
                ArrayList configs = new ArrayList<>(60);
                for (int index = 0; index < 60; index++) {
                    // Sizes cycle 2, 3, 4 by index: index 7 gives 7 % 3 + 2 = 3.
                    float sizeDp = index % 3 + 2;
                    Random.a.getClass();
                    float xFraction = (Random.b.d() + index) / 60;
                    float phaseOffset = ((Number) ((ArrayList) offsets).get(index)).floatValue();
                    configs.add(new PlayerParticleConfig(sizeDp, xFraction, phaseOffset));
                }
                scopedComposer.updateRememberedValue(configs);
                remembered = configs;
            }
            List particles = (List) remembered;
            ComposerKt.sourceInformationMarkerEnd(scopedComposer);
            // Progress runs linearly from 0 to 1 over 6000 ms, then restarts at 0.
            InfiniteTransition.TransitionAnimationState progress = InfiniteTransitionKt.animateFloat(q0.c(scopedComposer, 0, "selectedPlayerParticles"), 0.0F, 1.0F,
                    arch.compose.JavaComposeBridge.infiniteRepeatable(androidx.compose.animation.core.AnimationSpecKt.tween(6000, 0, EasingKt.getLinearEasing()), androidx.compose.animation.core.RepeatMode.Restart),
                    "playerParticleProgress", scopedComposer, 29112, 0);
            long highlight = KdsTheme.getColorScheme(scopedComposer).getAccent().highlight.color;
            ComposerKt.sourceInformationMarkerStart(scopedComposer, 292079765, "");
            boolean invalid = scopedComposer.changed(highlight) | scopedComposer.changed(progress);
            Object drawBlock = scopedComposer.rememberedValue();
            if (invalid || drawBlock == empty) {
                drawBlock = new PlayerParticlesDrawer(highlight, particles, progress);
                scopedComposer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            ComposerKt.sourceInformationMarkerEnd(scopedComposer);
            androidx.compose.foundation.layout.BoxKt.Box( androidx.compose.ui.draw.DrawModifierKt.drawWithCache(modifier, onDraw), scopedComposer, 0);
        } else {
            scopedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = scopedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new PlayerPreviewWrapper(modifier, changed, 0));
        }
    }
}
