/*
 * Composable that fills its area with a solid background and draws three large blurred glow
 * shapes, indigo, magenta and blue, whose offsets loop forever on one infinite transition.
 * Offsets, paths, paints and the draw callback live in the composer's remembered slots, which are
 * read back in a fixed order, so the remember blocks must keep their order between compositions.
 * The three animated offsets feed the draw callback, which sits inside a box layout node emitted
 * here by hand. When the composer can skip, nothing is rebuilt, and a restart lambda lets Compose
 * call the function again with the same arguments.
 */
package trivia.presentation.components;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.a2;
import androidx.compose.animation.core.i2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.globals.ColorPalette;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.ModelUtils2;
import social.host.HostKeyframesLambda;
import social.onboarding.presentation.welcome.WelcomeKeyframesLambda;
import stories.fragments.StoryKeyframesLambda;
import arch.compose.JavaComposeBridge;

public final class GlowBackground {
    public static final void DrawGlowBackground(int firstDuration, int secondDuration, int thirdDuration, int changed,
            int defaults, @Nullable Composer composer, @Nullable Modifier modifier) {
        // The group key must stay fixed, because a different key makes Compose treat this as a new
        // group and drop what it remembered. Both branches below must reach endRestartGroup so the
        // group is closed.
        Composer comoser = composer.startRestartGroup(-210542151);
        // Bit 0 of defaults means the caller left modifier out, and its slot in changed is then
        // marked static (6). Otherwise, if the caller gave no information for that slot, the
        // composer is asked, and the slot becomes 4 when the modifier differs from last time or 2
        // when it is the same.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (comoser.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // 0xdb0 marks the three other parameter slots as static. (flags & 0x493) equals 0x492
        // (1170) only when bit 0 is clear and each slot's low bit is set. For example, a changed
        // modifier puts 4 in slot 0, which clears bit 1, so the masked value is 0x490 and the body
        // runs.
        int flags = dirty | 0xdb0;
        if (comoser.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // Only a defaulted modifier is swapped for the empty Modifier; a supplied one is used
            // as given.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // One shared transition drives all three offsets, so they run on the same clock.
            InfiniteTransition transition = androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("clean_shadow", comoser, 0, 0);
            androidx.compose.animation.core.t easing = androidx.compose.animation.core.b0.d;
            // Offsets are packed with the raw bits of x in the high half and y in the low half.
            long blueStartBits = (long) Float.floatToRawIntBits(1100.0F) << 32 | Float.floatToRawIntBits(500.0F) & 0xffffffffL;
            androidx.compose.ui.geometry.Offset blueStart = new androidx.compose.ui.geometry.d(blueStartBits);
            long blueEndBits = (long) Float.floatToRawIntBits(1100.0F) << 32 | Float.floatToRawIntBits(600.0F) & 0xffffffffL;
            androidx.compose.ui.geometry.Offset blueEnd = new androidx.compose.ui.geometry.d(blueEndBits);
            ComposerKt.sourceInformationMarkerStart(comoser, -467524418, "");
            // The keyframes lambda is built only on first composition, while the slot still holds
            // the empty sentinel, or when the easing object changes. Otherwise the stored instance
            // is reused.
            boolean easingChanged = comoser.changed(easing);
            Object blueKeyframesValue = comoser.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (easingChanged || blueKeyframesValue == emptyValue) {
                blueKeyframesValue = new WelcomeKeyframesLambda(easing, 6);
                comoser.updateRememberedValue(blueKeyframesValue);
            }
            Function1 blueKeyframes = (Function1) blueKeyframesValue;
            ComposerKt.sourceInformationMarkerEnd(comoser);
            // Restart mode makes each cycle begin again at the start offset instead of reversing.
            // The blue offset moves between (1100, 500) and (1100, 600).
            androidx.compose.animation.core.l0 blueSpec = arch.compose.JavaComposeBridge.infiniteRepeatable(androidx.compose.animation.core.h.b(blueKeyframes), androidx.compose.animation.core.RepeatMode.Restart
                    );
            a2 offsetConverter = i2.f;
            InfiniteTransition.TransitionAnimationState blueOffset = (InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt.animateValue(transition, blueStart, blueEnd, offsetConverter, blueSpec, "blue",
                    comoser, 229816, 0);
            // The y bits are masked to the low 32 bits before the OR. floatToRawIntBits(-500f) is
            // a negative int, and without the mask its sign extension would set every high bit and
            // overwrite x. Magenta moves between (100, -500) and (100, -300) using the same
            // pattern as blue, with its own keyframes object.
            long magentaStartBits = (long) Float.floatToRawIntBits(100.0F) << 32 | Float.floatToRawIntBits(-500.0F) & 0xffffffffL;
            androidx.compose.ui.geometry.Offset magentaStart = new androidx.compose.ui.geometry.d(magentaStartBits);
            long magentaEndBits = (long) Float.floatToRawIntBits(100.0F) << 32 | Float.floatToRawIntBits(-300.0F) & 0xffffffffL;
            androidx.compose.ui.geometry.Offset magentaEnd = new androidx.compose.ui.geometry.d(magentaEndBits);
            ComposerKt.sourceInformationMarkerStart(comoser, -467500236, "");
            boolean easingChanged1 = comoser.changed(easing);
            Object magentaKeyframesValue = comoser.rememberedValue();
            if (easingChanged1 || magentaKeyframesValue == emptyValue) {
                magentaKeyframesValue = new StoryKeyframesLambda(easing, 4);
                comoser.updateRememberedValue(magentaKeyframesValue);
            }
            Function1 magentaKeyframes = (Function1) magentaKeyframesValue;
            ComposerKt.sourceInformationMarkerEnd(comoser);
            InfiniteTransition.TransitionAnimationState magentaOffset = (InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt.animateValue(transition, magentaStart, magentaEnd, offsetConverter,
                    arch.compose.JavaComposeBridge.infiniteRepeatable(androidx.compose.animation.core.h.b(magentaKeyframes), androidx.compose.animation.core.RepeatMode.Restart),
                    "magenta", comoser, 229384, 0);
            long indigoStartX = Float.floatToRawIntBits(321.0F);
            // Same packing as above, written in the other order: x still goes in the high half.
            // Indigo moves between (321, 100) and (321, -100).
            long indigoStartBits = Float.floatToRawIntBits(100.0F) & 0xffffffffL | indigoStartX << 32;
            androidx.compose.ui.geometry.Offset indigoStart = new androidx.compose.ui.geometry.d(indigoStartBits);
            long indigoEndX = Float.floatToRawIntBits(321.0F);
            int indigoEndY = Float.floatToRawIntBits(-100.0F);
            androidx.compose.ui.geometry.Offset indigoEnd = new androidx.compose.ui.geometry.d(indigoEndX << 32
                    | indigoEndY & 0xffffffffL);
            ComposerKt.sourceInformationMarkerStart(comoser, -467478400, "");
            boolean easingChanged2 = comoser.changed(easing);
            Object indigoKeyframesValue = comoser.rememberedValue();
            if (easingChanged2 || indigoKeyframesValue == emptyValue) {
                indigoKeyframesValue = new HostKeyframesLambda(easing, 5);
                comoser.updateRememberedValue(indigoKeyframesValue);
            }
            Function1 indigoKeyframes = (Function1) indigoKeyframesValue;
            ComposerKt.sourceInformationMarkerEnd(comoser);
            InfiniteTransition.TransitionAnimationState indigoOffset = (InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt.animateValue(transition, indigoStart, indigoEnd, offsetConverter,
                    arch.compose.JavaComposeBridge.infiniteRepeatable(androidx.compose.animation.core.h.b(indigoKeyframes), androidx.compose.animation.core.RepeatMode.Restart),
                    "indigo", comoser, 229432, 0);
            ComposerKt.sourceInformationMarkerStart(comoser, -467467543, "");
            // The three paths are built once and never keyed, so each one keeps the same instance
            // for as long as its slot lives. Indigo uses one builder.a call for its first point
            // and three builder.c calls of six coordinates each, then closes.
            Object indigoPathValue = comoser.rememberedValue();
            if (indigoPathValue == emptyValue) {
                androidx.compose.ui.graphics.k builder = androidx.compose.ui.graphics.n.a();
                builder.a(643.05F, 319.68F);
                builder.c(466.24F, 487.75F, 373.86F, 585.06F, 228.22F, 752.02F);
                builder.c(92.05F, 590.36F, 2.42F, 453.74F, 37.98F, 296.7F);
                builder.c(133.5F, 168.46F, 308.92F, 1.77F, 531.34F, 106.59F);
                builder.close();
                indigoPathValue = builder.a;
                comoser.updateRememberedValue(indigoPathValue);
            }
            Path indigoPath = (Path) indigoPathValue;
            // The helper's return value stands in for rememberedValue: only the empty sentinel
            // causes the blue path to be built and stored. Its final builder.c call ends exactly
            // on its first point, (644.85, 188.76), before close.
            Object bluePathValue = ModelUtils2.switchMarkerAndRead(-467465463, comoser, comoser, "");
            if (bluePathValue == emptyValue) {
                androidx.compose.ui.graphics.k builder = androidx.compose.ui.graphics.n.a();
                builder.a(644.85F, 188.76F);
                builder.c(619.92F, 367.0F, 496.03F, 485.41F, 345.35F, 563.43F);
                builder.c(185.78F, 505.55F, 44.96F, 405.35F, 4.39F, 230.64F);
                builder.c(117.14F, 98.4F, 238.44F, 18.65F, 383.04F, 1.22F);
                builder.c(560.51F, 25.19F, 644.85F, 188.76F, 644.85F, 188.76F);
                builder.close();
                bluePathValue = builder.a;
                comoser.updateRememberedValue(bluePathValue);
            }
            Path bluePath = (Path) bluePathValue;
            // Magenta uses five six-coordinate calls, and the last one ends on its first point,
            // (518.45, 232.43).
            Object magentaPathValue = ModelUtils2.switchMarkerAndRead(-467463383, comoser, comoser, "");
            if (magentaPathValue == emptyValue) {
                androidx.compose.ui.graphics.k builder = androidx.compose.ui.graphics.n.a();
                builder.a(518.45F, 232.43F);
                builder.c(536.03F, 302.36F, 552.49F, 386.75F, 504.09F, 440.67F);
                builder.c(457.44F, 492.64F, 373.91F, 462.97F, 304.36F, 470.96F);
                builder.c(246.16F, 477.64F, 187.5F, 510.25F, 135.71F, 482.97F);
                builder.c(41.17F, 332.3F, 12.86F, 121.51F, 205.15F, 1.54F);
                builder.c(405.84F, 70.73F, 518.45F, 232.43F, 518.45F, 232.43F);
                builder.close();
                magentaPathValue = builder.a;
                comoser.updateRememberedValue(magentaPathValue);
            }
            Path magentaPath = (Path) magentaPathValue;
            Object indigoPaintValue = ModelUtils2.switchMarkerAndRead(-467460847, comoser, comoser, "");
            // Each glow paint is an Android Paint created once with anti-aliasing, dithering, its
            // palette color and a normal blur mask. The radius is 250 here, 280 for magenta and
            // 250 for blue. Nothing keys these paints, so the palette color is read only when the
            // slot is first filled.
            if (indigoPaintValue == emptyValue) {
                Paint newPaint = new Paint();
                indigoPaintValue = newPaint;
                newPaint.setAntiAlias(true);
                newPaint.setDither(true);
                newPaint.setColor(androidx.compose.ui.graphics.g0.j(ColorPalette.indigoGlow));
                newPaint.setMaskFilter(new BlurMaskFilter(250.0F, BlurMaskFilter.Blur.NORMAL));
                comoser.updateRememberedValue(indigoPaintValue);
            }
            Paint indigoPaint = (Paint) indigoPaintValue;
            Object magentaPaintValue = ModelUtils2.switchMarkerAndRead(-467451132, comoser, comoser, "");
            if (magentaPaintValue == emptyValue) {
                Paint newPaint = new Paint();
                magentaPaintValue = newPaint;
                newPaint.setAntiAlias(true);
                newPaint.setDither(true);
                newPaint.setColor(androidx.compose.ui.graphics.g0.j(ColorPalette.magentaGlow));
                newPaint.setMaskFilter(new BlurMaskFilter(280.0F, BlurMaskFilter.Blur.NORMAL));
                comoser.updateRememberedValue(magentaPaintValue);
            }
            Paint magentaPaint = (Paint) magentaPaintValue;
            Object bluePaintValue = ModelUtils2.switchMarkerAndRead(-467442906, comoser, comoser, "");
            if (bluePaintValue == emptyValue) {
                Paint newPaint = new Paint();
                bluePaintValue = newPaint;
                newPaint.setAntiAlias(true);
                newPaint.setDither(true);
                newPaint.setColor(androidx.compose.ui.graphics.g0.j(ColorPalette.blueGlow));
                newPaint.setMaskFilter(new BlurMaskFilter(250.0F, BlurMaskFilter.Blur.NORMAL));
                comoser.updateRememberedValue(bluePaintValue);
            }
            Paint bluePaint = (Paint) bluePaintValue;
            ComposerKt.sourceInformationMarkerEnd(comoser);
            // The caller's modifier comes first, then the full-size fill, then the solid
            // background color in a rectangle, so the background covers the whole filled area.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier backgroundModifier = JavaComposeBridge.background(currentModifier.then(fillModifier), ColorPalette.background,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(comoser, 1042775818, "");
            // Box measure policy with top-start alignment and without propagating minimum
            // constraints; the layout node below is emitted by hand with it.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, comoser, comoser,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = comoser.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comoser, backgroundModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(comoser, -553112988, "");
            // A missing applier is an error: invalidApplier throws, so the throw null after it is
            // never reached.
            if (comoser.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            comoser.startReusableNode();
            // On first composition a new layout node is created from the constructor; on later
            // ones the existing node is reused.
            if (comoser.getInserting()) {
                comoser.createNode(constructor);
            } else {
                comoser.useNode();
            }
            // Measure policy, composition locals, key hash and the materialized modifier are
            // pushed into the node before its content is emitted.
            JavaComposeBridge.updaterSet(comoser, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(comoser, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(comoser, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(comoser, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(comoser, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(comoser, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(comoser, -1829926990, "");
            ComposerKt.sourceInformationMarkerStart(comoser, -59027919, "");
            // The draw callback is rebuilt when any of its nine inputs differs. The animation
            // states are checked with changed, and the paths and paints are checked by identity
            // with changedInstance. The | operator does not short-circuit, so every change check
            // runs on each pass and the composer's slots stay in step.
            boolean invalid = comoser.changed(indigoOffset) | comoser.changedInstance(indigoPath) | comoser.changedInstance(indigoPaint) | comoser.changed(magentaOffset)
                    | comoser.changedInstance(magentaPath) | comoser.changedInstance(magentaPaint) | comoser.changed(blueOffset) | comoser.changedInstance(bluePath)
                    | comoser.changedInstance(bluePaint);
            Object drawValue = comoser.rememberedValue();
            if (invalid || drawValue == emptyValue) {
                drawValue = new GlowDrawLambda(indigoOffset, indigoPath, indigoPaint, magentaOffset, magentaPath, magentaPaint,
                        blueOffset, bluePath, bluePaint);
                comoser.updateRememberedValue(drawValue);
            }
            Function1 onDraw = (Function1) drawValue;
            ComposerKt.sourceInformationMarkerEnd(comoser);
            // The draw callback goes on its own full-size modifier inside the box, not on the
            // box's modifier.
            androidx.compose.foundation.v.a(6, comoser, fillModifier, onDraw);
            MultiTypeCallback.endLayout(comoser, comoser, comoser, comoser, comoser);
            // After the content is emitted, the durations are reassigned to 25000, 29000 and
            // 32000. A restart after an executed pass therefore receives these values whatever the
            // caller passed. The animations above do not read them.
            thirdDuration = 32000;
            secondDuration = 29000;
            firstDuration = 25000;
        } else {
            // Skipping leaves every remembered slot and the layout node as they were.
            comoser.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The lambda captures the
        // durations, the original changed and defaults and the current modifier, so the rerun
        // repeats this call.
        ScopeUpdateScope scope = comoser.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new GlowBackgroundRestartLambda(firstDuration, secondDuration, thirdDuration, changed, defaults,
                    currentModifier));
        }
    }
}
