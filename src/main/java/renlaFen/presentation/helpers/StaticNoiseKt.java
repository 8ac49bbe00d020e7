/*
 * Composes an animated static-noise box. It remembers, in a fixed order, the measured container
 * size, a StaticNoiseConfig derived from it, a pixel array and bitmap sized by that config, a
 * running flag, and an effect keyed on the constant 120L. A callback holding the size state is
 * attached through onGloballyPositioned. It then emits a layout node whose content is a movable
 * group keyed on the running flag, passing a callback built from the bitmap, config and size state
 * to v.a. After the body runs or is skipped, it registers a StaticNoiseContent so the runtime can
 * call it again with the same arguments.
 */
package renlaFen.presentation.helpers;

import ag.obraria.virtualstadium.datasdk.services.MultiLambda;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.h0;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.v;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e0;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import BranoLio.ui.LayoutGroups;
import BranoLio.ui.models.ModelUtils2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class StaticNoiseKt {
    /**
     * The composer matches remembered slots by position, so the sequence of rememberedValue and
     * updateRememberedValue calls must be identical on every run; inserting or reordering one
     * would hand each later slot the wrong object.
     */
    public static final void StaticNoise(float threshold, float downscale, float maxBrightness, int changed, long frameDelayMs, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(450411179);
        int dirty = changed | 0x6d80;
        // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd and
        // all remembered state stays as it was.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(restartComposer, -946547148, "");
            Object sizeValue = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty marks a slot that was never written, so each remembered
            // value is built only on first composition or when its key check reports a change.
            if (sizeValue == empty) {
                sizeValue = a3.f(new androidx.compose.ui.unit.n(0L));
                restartComposer.updateRememberedValue(sizeValue);
            }
            MutableState containerSize = (MutableState) sizeValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The packed size holds the width in its upper 32 bits and the height in its lower 32
            // bits; this long is the key that decides whether the config is rebuilt.
            long packedSize = ((androidx.compose.ui.unit.IntSize) containerSize.getValue()).a;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -946542610, "");
            boolean sizeChanged = restartComposer.changed(packedSize);
            Object configValue = restartComposer.rememberedValue();
            if (sizeChanged || configValue == empty) {
                // The noise bitmap is rendered at a quarter of the container size, at least 1x1.
                int width = (int) ((int) (((androidx.compose.ui.unit.IntSize) containerSize.getValue()).a >> 32) * 0.25F);
                // The clamp matters because Bitmap.createBitmap rejects a zero width or height,
                // which an unmeasured 0x0 container would produce, since 0 * 0.25 = 0 before it is
                // raised to 1.
                if (width < 1) {
                    width = 1;
                }
                int height = (int) ((int) (((androidx.compose.ui.unit.IntSize) containerSize.getValue()).a & 0xffffffffL) * 0.25F);
                if (height < 1) {
                    height = 1;
                }
                // For a 1080x1920 container this gives 270x480 and a pixelCount of 129600. The
                // threshold is clamped to 0..1 and scaled by 65536, so 0.5 gives 32768 and 3.0
                // gives 65536. Brightness is the fixed 0.7, giving (int)(0.7 * 255) = 178.
                configValue = new StaticNoiseConfig(width, height, width * height, (int) (kotlin.ranges.RangesKt.coerceIn(threshold, 0.0F, 1.0F) * 65536),
                        (int) (kotlin.ranges.RangesKt.coerceIn(0.7F, 0.0F, 1.0F) * 255));
                restartComposer.updateRememberedValue(configValue);
            }
            StaticNoiseConfig config = (StaticNoiseConfig) configValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -946524359, "");
            boolean configChanged = restartComposer.changed(config);
            Object bitmapValue = restartComposer.rememberedValue();
            if (configChanged || bitmapValue == empty) {
                // The int array has one entry per pixel of the new bitmap, because its length is
                // width * height.
                bitmapValue = new PixelBitmap(new int[config.pixelCount], Bitmap.createBitmap(config.width, config.height, Bitmap.Config.ARGB_8888));
                restartComposer.updateRememberedValue(bitmapValue);
            }
            PixelBitmap bmp = (PixelBitmap) bitmapValue;
            Object runningValue = ModelUtils2.switchMarkerAndRead(-946513396, restartComposer, restartComposer, "");
            if (runningValue == empty) {
                // The running flag starts true and is created once; it is handed to the effect and
                // also keys the movable group further down.
                runningValue = a3.f(Boolean.TRUE);
                restartComposer.updateRememberedValue(runningValue);
            }
            MutableState isRunning = (MutableState) runningValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Long effectKey = 120L;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -946510785, "");
            Object effectValue = restartComposer.rememberedValue();
            if (effectValue == empty) {
                // The effect lambda is remembered without keys, so it is built once with the delay
                // 120L and the running state, and the same Long 120L is passed alongside it on
                // every run.
                effectValue = new StaticNoiseKt$StaticNoise$1$1(120L, isRunning, null);
                restartComposer.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            e0.e(restartComposer, effectKey, effect);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -946497063, "");
            Object sizeCallbackValue = restartComposer.rememberedValue();
            if (sizeCallbackValue == empty) {
                // The size callback is created once around containerSize and attached to the
                // caller's modifier; y2.c is appended after it and is later passed to v.a as well.
                sizeCallbackValue = new ToggleStateCallback(0, containerSize);
                restartComposer.updateRememberedValue(sizeCallbackValue);
            }
            Function1 onSizeChanged = (Function1) sizeCallbackValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Modifier sizedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onSizeChanged);
            h0 fillMaxSize = y2.c;
            Modifier boxModifier = sizedModifier.then(fillMaxSize);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            // Uses top-start alignment with propagateMinConstraints set to false.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = LayoutGroups.startLayout(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            State runningState = isRunning;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition the node is created from the ComposeUiNode constructor; on
            // later runs the existing node is reused, and the updaterSet calls below write only
            // the values that changed.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1130132438, "");
            Boolean running = (Boolean) runningState.getValue();
            running.getClass();
            // The movable group opened here must be closed by endMovableGroup before endLayout, or
            // the composer's group nesting no longer matches.
            composer1MovableGroup(restartComposer, running);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 36457828, "");
            // changedInstance compares the bitmap holder by identity while changed compares the
            // config by equality; if either reports a change, the callback is rebuilt.
            boolean drawChanged = restartComposer.changedInstance(bmp) | restartComposer.changed(config);
            Object drawValue = restartComposer.rememberedValue();
            if (drawChanged || drawValue == empty) {
                drawValue = new MultiLambda(bmp, 1, config, containerSize);
                restartComposer.updateRememberedValue(drawValue);
            }
            Function1 onDraw = (Function1) drawValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            v.a(6, restartComposer, fillMaxSize, onDraw);
            restartComposer.endMovableGroup();
            BranoLio.ui.LayoutGroups.endLayout(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            // The values sent to the restart callback are set to 0.25, 0.7 and 120L, the same
            // constants used in the body, while threshold and modifier are passed on as received.
            downscale = 0.25F;
            maxBrightness = 0.7F;
            frameDelayMs = 120L;
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and in that case no restart callback is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StaticNoiseContent(threshold, downscale, maxBrightness, changed, frameDelayMs, modifier));
        }
    }

    // Keys the noise canvas on the running flag so it restarts when the flag changes.
    private static void composer1MovableGroup(Composer composer, Boolean running) {
        composer.startMovableGroup(36455885, running);
    }
}
