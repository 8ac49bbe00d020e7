/*
 * Draws an endlessly turning clock face in Compose. An infinite transition sweeps an angle from 0
 * to 720 degrees. Each composition uses that angle and a remembered hour counter to work out which
 * of twelve hour marks are visible, a fade alpha for each mark, and the progress within the
 * current 30-degree step. A launched effect passes every new angle to ClockAnimationHourSync along
 * with the counter state. A position listener stores a stroke base taken from the laid-out width.
 * All of these feed a drawer from ClockHandsDrawer, which is attached to a full-size modifier.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.clock_animation;

import BranoLio.ui.models.ModelUtils2;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.EasingKt;

import com.raltefen.kds.KdsTheme;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.InfiniteTransitionKt;

import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.ranges.RangesKt;

public final class ClockAnimationKt {
    /**
     * mask0 is the changed/default mask, color is the tint and modifier is the caller's modifier,
     * which gets fillMaxSize. The composer is used at once, so it must be non-null despite the
     * annotation.
     */
    public static final void ClockAnimation(int mask0, long color, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(730378878);
        // Forcing bit 0x10 on means the skip test depends only on the low two bits of mask0. flags
        // & 0x13 equals 18 only when mask0 & 3 is 2: mask0 = 2 gives 0x12, and only then may the
        // body be skipped. Values 0, 1 and 3 give 0x10, 0x11 and 0x13, which always run it.
        int flags = mask0 | 0x10;
        if (restartComposer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            restartComposer.startDefaults();
            // When bit 0 of mask0 is set and the defaults are still valid, the defaults group is
            // skipped and the passed color stands. In every other case the passed color is
            // overwritten with the theme's secondary icon color.
            if ((mask0 & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else {
                color = KdsTheme.getColorScheme(restartComposer).getIcon().getSecondary().getValue();
            }
            restartComposer.endDefaults();
            // The tween runs linearly for 20000 ms from 0 to 720 and restarts at 0 each cycle.
            // That is two full turns per 20 s, or 36 degrees per second, so the angle reaches 360
            // after 10 s.
            InfiniteTransition.TransitionAnimationState rotation = (InfiniteTransition.TransitionAnimationState) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition(null, restartComposer, 0, 1), 0.0F, 720.0F,
                    arch.compose.JavaComposeBridge.infiniteRepeatable(androidx.compose.animation.core.AnimationSpecKt.tween(20000, 0, EasingKt.getLinearEasing()), RepeatMode.Restart), null, restartComposer, 4536, 8);
            // Remembered values are read back by slot position, so the order of these
            // rememberedValue/updateRememberedValue pairs must stay the same on every composition.
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1814448476, "");
            Object cachedTick = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedTick == empty) {
                // The hour counter survives recompositions. Here it is only read; it is handed as
                // the state object itself to ClockAnimationHourSync and ClockHandsDrawer.
                cachedTick = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(cachedTick);
            }
            MutableState tickState = (MutableState) cachedTick;
            Object cachedHours = ModelUtils2.switchMarkerAndRead(1814450010, restartComposer, restartComposer, "");
            if (cachedHours == empty) {
                // Holds the fixed hours 0 to 11. The list is built once and never rebuilt, because
                // its slot has no key.
                ArrayList hourList = new ArrayList<>(12);
                cachedHours = hourList;
                for (int hour = 0; hour < 12; hour++) {
                    hourList.add(Integer.valueOf(hour));
                }
                restartComposer.updateRememberedValue(cachedHours);
            }
            List hours = (List) cachedHours;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            int tick = ((Number) tickState.getValue()).intValue();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1814451935, "");
            boolean tickChanged = restartComposer.changed(tick);
            Object cachedVisible = restartComposer.rememberedValue();
            // The visible marks form a sliding window of twelve that ends at the counter: hour h
            // is shown when tick - 12 < h <= tick. For example, tick = 3 shows hours 0 to 3, tick
            // = 14 shows hours 3 to 11, and a negative tick shows none. The list is rebuilt only
            // when the counter changes.
            if (tickChanged || cachedVisible == empty) {
                Iterable hourIterable = (Iterable) hours;
                ArrayList visibleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hourIterable, 10));
                cachedVisible = visibleList;
                for (Number number : (Iterable<Number>) hourIterable) {
                    int hour = number.intValue();
                    visibleList.add(Boolean.valueOf(hour <= ((Number) tickState.getValue()).intValue()
                            && hour > ((Number) tickState.getValue()).intValue() - 12));
                }
                restartComposer.updateRememberedValue(cachedVisible);
            }
            List visibleHours = (List) cachedVisible;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Object value = rotation.getValue();
            State angleState = rotation;
            float rotationValue = ((Number) value).floatValue();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1814459869, "");
            boolean rotationChanged = restartComposer.changed(rotationValue);
            Object cachedProgress = restartComposer.rememberedValue();
            if (rotationChanged || cachedProgress == empty) {
                // Fraction of the current 30-degree step, or -1 before the first full turn
                float progress;
                // For example, angle 375 gives 375 % 30 = 15 and so 0.5, while angle 100 gives -1.
                // Because the angle restarts at 0, the first 10 s of every cycle report -1.
                if (((Number) angleState.getValue()).floatValue() >= 360.0F) {
                    float angle = ((Number) angleState.getValue()).floatValue();
                    float step = 30;
                    progress = angle % step / step;
                } else {
                    progress = -1.0F;
                }
                cachedProgress = progress;
                restartComposer.updateRememberedValue(cachedProgress);
            }
            float stepProgress = ((Number) cachedProgress).floatValue();
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            float angle = ((Number) angleState.getValue()).floatValue();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1814464893, "");
            boolean angleChanged = restartComposer.changed(angle);
            Object cachedAlphas = restartComposer.rememberedValue();
            // This is recomputed on every angle change, so on every animation frame. Mark h fades
            // in while the angle runs from h*30 to h*30 + 60. At angle 45, hour 0 gets
            // transform(0.75), hour 1 gets transform(0.25), and hours 2 and up get transform(0).
            // From 390 on, every mark sits at transform(1) until the restart drops the angle back
            // to 0.
            if (angleChanged || cachedAlphas == empty) {
                // Eased fade per hour mark over 60 degrees
                ArrayList alphaList = new ArrayList<>(12);
                cachedAlphas = alphaList;
                for (int hour = 0; hour < 12; hour++) {
                    float currentAngle = ((Number) angleState.getValue()).floatValue();
                    alphaList.add(Float.valueOf(EasingKt.getLinearOutSlowInEasing().transform(RangesKt.coerceIn(currentAngle - hour * 30.0F, 0.0F, 60.0F) / 60.0F)));
                }
                restartComposer.updateRememberedValue(cachedAlphas);
            }
            List alphas = (List) cachedAlphas;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // LaunchedEffect restarts whenever its key changes, so keying on the boxed current
            // angle cancels the previous coroutine and starts a new sync for every new angle. The
            // lambda itself is rebuilt only when the rotation state object changes.
            Float effectKey = ((Number) angleState.getValue()).floatValue();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1814475134, "");
            boolean rotationStateChanged = restartComposer.changed(rotation);
            Object cachedEffect = restartComposer.rememberedValue();
            if (rotationStateChanged || cachedEffect == empty) {
                // Each new angle syncs the hour counter to it (ClockAnimationHourSync).
                cachedEffect = (Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (effectScope, continuation) ->
                        ClockAnimationHourSyncKt.ClockAnimationHourSync(tickState, rotation, continuation);
                restartComposer.updateRememberedValue(cachedEffect);
            }
            Function2 effect = (Function2) cachedEffect;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            EffectsKt.LaunchedEffect(effectKey, effect, restartComposer, 0);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1814480925, "");
            Object cachedSize = restartComposer.rememberedValue();
            if (cachedSize == empty) {
                // Stroke base in pixels. It stays 0 until the first layout pass reports a width.
                cachedSize = SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(cachedSize);
            }
            MutableState sizeState = (MutableState) cachedSize;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1814486658, "");
            Object cachedSizeListener = restartComposer.rememberedValue();
            if (cachedSizeListener == empty) {
                // The stroke base is the width over 14, divided as integers (100 px gives 7.0f).
                cachedSizeListener = (Function1<LayoutCoordinates, Unit>) coordinates -> {
                    sizeState.setValue((float) (((int) coordinates.localBoundingBoxOf(coordinates, false).getWidth()) / 14));
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(cachedSizeListener);
            }
            Function1 onSizeChanged = (Function1) cachedSizeListener;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Modifier sizedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(fillModifier, onSizeChanged);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1814491644, "");
            // The drawer is rebuilt when the rotation, color, step progress, visibility list or
            // alpha list changes. hours, sizeState and tickState are not keys: hours never
            // changes, and the two states go in as MutableState objects rather than as read
            // values.
            boolean drawChanged = restartComposer.changed(rotation) | restartComposer.changed(color) | restartComposer.changed(stepProgress)
                    | restartComposer.changed(visibleHours) | restartComposer.changed(alphas);
            Object cachedDraw = restartComposer.rememberedValue();
            if (drawChanged || cachedDraw == empty) {
                Function1 drawer = ClockHandsDrawerKt.ClockHandsDrawer(hours, sizeState, tickState, rotation, color, stepProgress,
                        visibleHours, alphas);
                restartComposer.updateRememberedValue(drawer);
                cachedDraw = drawer;
            }
            UtilityHelpers.applyDrawModifier(restartComposer, sizedModifier, (Function1) cachedDraw, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart re-invokes ClockAnimation with the color as it stands at this point, which
        // is the theme color whenever the defaults branch replaced it. The invoker also rebuilds
        // its own mask instead of reusing mask0.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClockAnimationInvoker(mask0, color, modifier));
        }
    }
}
