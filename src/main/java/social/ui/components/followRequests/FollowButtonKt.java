/*
 * Renders an animated follow-style button in Jetpack Compose that moves between an idle and a
 * confirmed look, changing its width, fill, border, scale and a progressively drawn glyph.
 * FollowButton and RequestedButton fill in default labels, flags and callbacks, then forward to
 * ConfirmButton with a fixed glyph (CHECK or CLOCK) and remapped change flags. ConfirmButton holds
 * remembered state (confirm state, expanded flag, scale animatable, check progress) and builds two
 * effect blocks, one keyed on isPending and one on the confirmed flag. Its row layout shows
 * ProgressIcon plus a text label when confirmed. ProgressIcon's drawer uses a progress lambda, and
 * drawPartialPath strokes only a leading fraction of a path. Each composable computes
 * per-parameter change bits, runs or skips its body, and registers a lambda that reruns it with
 * the same arguments.
 */
package social.ui.components.followRequests;

import BranoLio.ui.InsetsPaddingListener;
import arch.compose.JavaComposeBridge;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.ComposerMarkers;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.MiscHelpers;

import android.graphics.PathMeasure;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.y;
import androidx.compose.animation.u0;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.v;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.e0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutModifierKt;

import arena.presentation.components.hypeBar.AnimatedFloatProvider;

import calendar.v3.presentation.ui.components.ItemLambdaSwitch;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds only static members, so the easing and the expanded width are shared by every button
 * variant.
 */
public final class FollowButtonKt {

    /**
     * Every tween from chooseSpec uses this curve, so the width and colour animations all share
     * one feel.
     */
    @NotNull
    public static final CubicBezierEasing standardEasing = new CubicBezierEasing(0.2F, 0.0F, 0.0F, 1.0F);
    /**
     * The width target while expandedState holds true; when it is false the width animates toward
     * the theme's compactWidth instead.
     */
    public static final float buttonWidth;

    static {
        buttonWidth = 124;
    }

    // Button that animates between its idle and confirmed states.
    public static final void ConfirmButton(final boolean isFollowing, final boolean isPending, final boolean isEnabled,
            final String idleLabel, final String confirmedLabel, final Glyph glyph, final Function0 onClick,
            final Modifier modifier, final Function0 onConfirm, Composer composer, final int changed) {
        // This group is paired with endRestartGroup near the end; the scope returned there is
        // given a lambda that calls ConfirmButton again with the same arguments.
        Composer restartComposer = composer.startRestartGroup(-900766264);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty, with bit 0 kept separate; a slot is only
        // compared here when the caller left it zero. For example, with changed == 0 and a new
        // isFollowing, the low slot becomes 4, and an unchanged value gives 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(isFollowing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(isPending) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(isEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(idleLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(confirmedLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The glyph is compared by its ordinal, so two reads of the same enum constant always
            // count as unchanged.
            dirty |= restartComposer.changed(glyph.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changed(modifier) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 plus the low bit of each of the nine slots. The body is skipped
        // only when all nine carry their unchanged value (2, 16, 128, …) and bit 0 is clear.
        if (restartComposer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // animationsEnabled is held as a MutableState so that chooseSpec and the effect blocks
            // read the reduced-motion flag through one shared holder.
            MutableState animationsEnabled = a3.k(
                    social.core.presentation.helpers.animation.ReducedMotionLocals.animationsEnabled(restartComposer),
                    restartComposer);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1947025926, "");
            Object confirmValue = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created only on first composition. Its start value comes from isFollowing, and later
            // changes to isFollowing do not reset it; afterwards only the captured sequence and
            // effect blocks hold it.
            if (confirmValue == empty) {
                confirmValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(isFollowing ? ConfirmState.CONFIRMED : ConfirmState.IDLE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(confirmValue);
            }
            MutableState confirmState = (MutableState) confirmValue;
            Object expandedValue = ComposerMarkers.nextRemembered(1947029555, restartComposer, restartComposer, "");
            // Also seeded from isFollowing. It drives the width target and, together with
            // confirmed, decides whether clicks are accepted.
            MutableState expandedState = (MutableState) (expandedValue == empty
                    ? unnamed.StateHelpers.rememberBooleanState(isFollowing, restartComposer) : expandedValue);
            Object scaleValue = ComposerMarkers.nextRemembered(1947031459, restartComposer, restartComposer, "");
            if (scaleValue == empty) {
                // The scale animatable starts at 1.0, a neutral scale for the graphics layer built
                // further down.
                scaleValue = androidx.compose.animation.core.b_2.a(1.0F);
                restartComposer.updateRememberedValue(scaleValue);
            }
            Animatable animatable = (Animatable) scaleValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 773894976, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 683736516, "");
            Object scopeValue = restartComposer.rememberedValue();
            if (scopeValue == empty) {
                // The scope is remembered with no key, so it lives as long as this composition
                // slot and is what the click handler launches work on.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.a, restartComposer);
                restartComposer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // Wrapping onConfirm this way lets the cached sequence reach the newest callback
            // without being rebuilt each time the lambda instance changes.
            MutableState latestOnConfirm = a3.k(onConfirm, restartComposer);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1947056005, "");
            // (dirty & 0x380) == 256 means the isEnabled slot reported a change, because 256 is
            // that slot's "changed" value. Any such change rebuilds the sequence so that it
            // captures the new isEnabled.
            boolean sequenceInvalid = restartComposer.changed(animationsEnabled) | (dirty & 0x380) == 256
                    | restartComposer.changedInstance(animatable) | restartComposer.changed(latestOnConfirm);
            Object sequenceValue = restartComposer.rememberedValue();
            if (sequenceInvalid || sequenceValue == empty) {
                // One captured sequence object touches the scale, the expanded flag, the confirm
                // state and the onConfirm holder. The pending effect and the click handler both
                // hold this same instance.
                sequenceValue = new FollowButtonKt$ConfirmButton$runConfirmSequence$1$1(isEnabled, animatable,
                        expandedState, animationsEnabled, confirmState, latestOnConfirm, null);
                restartComposer.updateRememberedValue(sequenceValue);
            }
            Function1 runConfirmSequence = (Function1) sequenceValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Boolean pendingKey = isPending;
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1947075176, "");
            // (dirty & 0x70) == 32 is the isPending slot's changed value; a new sequence instance
            // also forces a rebuild.
            boolean pendingInvalid = (dirty & 0x70) == 32 | restartComposer.changedInstance(runConfirmSequence);
            Object pendingEffect = restartComposer.rememberedValue();
            if (pendingInvalid || pendingEffect == empty) {
                pendingEffect = new FollowButtonKt$ConfirmButton$1$1(isPending, runConfirmSequence, confirmState,
                        expandedState, null);
                restartComposer.updateRememberedValue(pendingEffect);
            }
            Function2 onPendingChanged = (Function2) pendingEffect;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The block is handed over together with pendingKey, the boxed isPending, so its
            // lifetime follows that flag.
            e0.e(restartComposer, pendingKey, onPendingChanged);
            // Everything visual below is derived from this single flag rather than from
            // isFollowing directly.
            boolean confirmed = (ConfirmState) confirmState.getValue() == ConfirmState.CONFIRMED;
            long idleTextColor = KdsTheme.colors(restartComposer).getText().button.idle;
            long textColor = KdsTheme.colors(restartComposer).getText().button.confirmed;
            long borderColor = KdsTheme.colors(restartComposer).border().button.idle;
            long fillColor = KdsTheme.colors(restartComposer).background().button.confirmed.base;
            // The text starts as the confirmed colour and falls back to the idle colour, so one
            // variable serves both the label and the glyph.
            if (!confirmed) {
                textColor = idleTextColor;
            }
            float compactWidth = KdsTheme.sizes(restartComposer).compactWidth;
            float minHeight = KdsTheme.sizes(restartComposer).minHeight;
            float cornerRadius = KdsTheme.sizes(restartComposer).cornerRadius;
            float borderWidth = KdsTheme.getComponentSemantics(restartComposer).getBorderWidth();
            float iconSpacing = KdsTheme.sizes(restartComposer).iconSpacing;
            float horizontalPadding = KdsTheme.spacing(restartComposer).horizontal;
            TextStyle textStyle = KdsTheme.typography(restartComposer).label.bold;
            // The target switches between buttonWidth and compactWidth, and chooseSpec(520, …)
            // picks the timing. With animations enabled it is a 520 ms tween.
            State width = JavaComposeBridge.animateDpAsState(
                    ((Boolean) expandedState.getValue()).booleanValue() ? buttonWidth : compactWidth,
                    chooseSpec(520, animationsEnabled), "w", null, restartComposer, 384, 8);
            // Fill and border are exact opposites. Confirmed means a solid fill with a transparent
            // border, and idle means a transparent fill with a visible border. Both change over
            // 560 ms.
            State fill = u0.b(!confirmed ? arch.compose.JavaComposeBridge.colorTransparent() : fillColor,
                    chooseSpec(560, animationsEnabled), "fill", restartComposer, 384, 8);
            State border = u0.b(confirmed ? arch.compose.JavaComposeBridge.colorTransparent() : borderColor,
                    chooseSpec(560, animationsEnabled), "border", restartComposer, 384, 8);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1947144031, "");
            Object progressValue = restartComposer.rememberedValue();
            if (progressValue == empty) {
                // Progress starts at 1.0 for a button first shown as following, so an
                // already-confirmed glyph does not replay its drawing on entry.
                progressValue = androidx.compose.animation.core.b_2.a(!isFollowing ? 0.0F : 1.0F);
                restartComposer.updateRememberedValue(progressValue);
            }
            Animatable checkProgress = (Animatable) progressValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Boolean confirmedKey = confirmed;
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1947147227, "");
            // (dirty & 0xe) == 4 means isFollowing changed. This block also captures confirmed,
            // isFollowing, the motion flag and checkProgress, so a change to any of them rebuilds
            // it.
            boolean progressInvalid = (dirty & 0xe) == 4 | restartComposer.changed(confirmed)
                    | restartComposer.changed(animationsEnabled) | restartComposer.changedInstance(checkProgress);
            Object progressEffect = restartComposer.rememberedValue();
            if (progressInvalid || progressEffect == empty) {
                progressEffect = new FollowButtonKt$ConfirmButton$2$1(confirmed, isFollowing, checkProgress,
                        animationsEnabled, null);
                restartComposer.updateRememberedValue(progressEffect);
            }
            Function2 onConfirmedChanged = (Function2) progressEffect;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The block is keyed by confirmedKey, so its lifetime follows flips between idle and
            // confirmed.
            e0.e(restartComposer, confirmedKey, onConfirmedChanged);
            Modifier sized = arch.compose.JavaComposeBridge.heightIn(modifier, minHeight, Float.NaN);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1947174080, "");
            boolean widthChanged = restartComposer.changed(width);
            Object layoutValue = restartComposer.rememberedValue();
            if (widthChanged || layoutValue == empty) {
                // The measure block is built from the animated width State and cached until that
                // State instance changes.
                layoutValue = new ItemLambdaSwitch(width, 5);
                restartComposer.updateRememberedValue(layoutValue);
            }
            Function3 measureWidth = (Function3) layoutValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Modifier withWidth = LayoutModifierKt.layout(sized, measureWidth);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1947192612, "");
            boolean scaleChanged = restartComposer.changedInstance(animatable);
            Object layerValue = restartComposer.rememberedValue();
            if (scaleChanged || layerValue == empty) {
                // The layer block is built around the scale animatable, so scaling happens at draw
                // time instead of through relayout.
                layerValue = new social.ui.components.comments.GraphicsLayerBinding(animatable, 1);
                restartComposer.updateRememberedValue(layerValue);
            }
            Function1 applyScale = (Function1) layerValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(withWidth, applyScale);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1947194935, "");
            boolean drawInvalid = restartComposer.changed(cornerRadius) | restartComposer.changed(borderWidth)
                    | restartComposer.changed(fill) | restartComposer.changed(border);
            Object drawValue = restartComposer.rememberedValue();
            if (drawInvalid || drawValue == empty) {
                // The background drawer gets the fill and border as State objects, not raw
                // colours, so animated colour values reach it without rebuilding the modifier
                // chain.
                drawValue = new RingBackdropDrawer(cornerRadius, borderWidth, fill, border);
                restartComposer.updateRememberedValue(drawValue);
            }
            Function1 drawBackground = (Function1) drawValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Modifier drawn = androidx.compose.ui.draw.DrawModifierKt.drawBehind(scaled, drawBackground);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1947217231, "");
            Object sourceValue = restartComposer.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (sourceValue == empty
                    ? MiscHelpers.rememberInteractionSource(restartComposer) : sourceValue);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // Taps are accepted only while idle and collapsed. Once a tap expands the button, or
            // the state becomes confirmed, clicks are disabled until both flags return to false.
            boolean clickEnabled = !confirmed && !(Boolean) expandedState.getValue();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1947221905, "");
            // (dirty & 0x380000) == 1048576 means onClick changed, which rebuilds the handler
            // along with any new scope or sequence.
            boolean clickInvalid = (dirty & 0x380000) == 1048576 | restartComposer.changedInstance(coroutineScope)
                    | restartComposer.changedInstance(runConfirmSequence);
            Object clickValue = restartComposer.rememberedValue();
            if (clickInvalid || clickValue == empty) {
                clickValue = new ConfirmButtonClickHandler(onClick, coroutineScope, expandedState, runConfirmSequence);
                restartComposer.updateRememberedValue(clickValue);
            }
            Function0 handleClick = (Function0) clickValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // Padding is chained after the draw and click modifiers, so the background and touch
            // area include the horizontal padding while the row content is inset by it.
            Modifier clickable = arch.compose.JavaComposeBridge.padding(ClickableKt.a(drawn, interactionSource, null, clickEnabled, null, null,
                    handleClick, 24), horizontalPadding, 0.0F);
            var arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // Children are centred both horizontally and vertically, keeping the glyph and label
            // in the middle while the width animates.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 54);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A missing applier is treated as a fatal state; invalidApplier raises before any node
            // is touched.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // A fresh node is created only on first insertion. On recomposition the existing node
            // is reused and only the updaters below push changed values into it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1813764059, "");
            // The glyph and its spacer exist only in the confirmed state; in the idle state only
            // the label is laid out.
            if (confirmed) {
                restartComposer.startReplaceGroup(1813770227);
                ComposerKt.sourceInformationMarkerStart(restartComposer, -2019697230, "");
                boolean progressChanged = restartComposer.changedInstance(checkProgress);
                Object providerValue = restartComposer.rememberedValue();
                if (progressChanged || providerValue == empty) {
                    providerValue = new AnimatedFloatProvider(checkProgress, 1);
                    restartComposer.updateRememberedValue(providerValue);
                }
                Function0 progress = (Function0) providerValue;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                // dirty >> 12 & 0x70 moves the glyph slot (bits 16–18) into ProgressIcon's second
                // slot. If glyph changed, 131072 becomes 32, so ProgressIcon treats it as changed
                // without comparing it again.
                ProgressIcon(progress, glyph, textColor, restartComposer, dirty >> 12 & 0x70);
                MediaHelper.applyModifierAndEnd(Modifier.Companion, iconSpacing, restartComposer);
            } else {
                // This empty group keeps the group structure balanced, so switching between
                // confirmed and idle replaces content instead of misaligning remembered slots.
                restartComposer.startReplaceGroup(1800509822);
                restartComposer.endReplaceGroup();
            }
            // The label switches instantly with confirmed, while the colours and width catch up
            // through their animations.
            String label = confirmed ? confirmedLabel : idleLabel;
            JavaComposeBridge.text(label, null, textColor, null, 0L, null, null, null, 0L, null,
                    JavaComposeBridge.textAlign(3), 0L, 2, false, 1, 0, null, textStyle, restartComposer, 0,
                    24960, 109562);
            InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The scope is null when nothing read here can invalidate this group, and in that case no
        // restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new FollowRequestCardLambda(isFollowing, isPending, isEnabled, idleLabel, confirmedLabel, glyph,
                    onClick, modifier, onConfirm, changed));
        }
    }

    /**
     * Unboxes the state's value, so a state holding null throws NullPointerException here.
     */
    public static final boolean booleanValue2(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // Tween when animations are enabled, otherwise snap.
    public static final y chooseSpec(int durationMillis, MutableState animationsEnabled) {
        // The flag is read on every call, so each recomposition of a caller picks the spec afresh.
        // For example, chooseSpec(560, …) with animations on gives a 560 ms tween with no delay
        // that uses standardEasing.
        if ((Boolean) animationsEnabled.getValue()) {
            return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0, standardEasing);
        }
        return androidx.compose.animation.core.h.c();
    }

    /**
     * The defaults bits are 2 for isFollowing, 4 for isPending, 8 for isEnabled, 0x10 for label
     * and 0x80 for onConfirm. A set bit means the caller omitted that argument, and the value is
     * filled in below.
     */
    public static final void FollowButton(@Nullable Modifier modifier, boolean isFollowing, boolean isPending,
            boolean isEnabled, @Nullable String label, @Nullable String followingLabel,
            @Nullable Function0<Unit> onClick, @Nullable Function0<Unit> onConfirm, @Nullable Composer composer,
            int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(741187451);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted parameter gets its slot marked without any comparison, because the value is
        // fixed inside this function.
        int isFollowingDefault = defaults & 2;
        if (isFollowingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(isFollowing) ? 32 : 16;
        }
        int isPendingDefault = defaults & 4;
        if (isPendingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(isPending) ? 256 : 128;
        }
        int isEnabledDefault = defaults & 8;
        if (isEnabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(isEnabled) ? 2048 : 1024;
        }
        String currentLabel;
        // The label is only compared when it was passed; a defaulted label is marked unchanged at
        // this point and its slot is cleared again later.
        if ((changed & 0x6000) == 0) {
            int labelBits;
            if ((defaults & 0x10) == 0) {
                currentLabel = label;
                if (restartComposer.changed(label)) {
                    labelBits = 16384;
                } else {
                    labelBits = 8192;
                }
            } else {
                currentLabel = label;
                labelBits = 8192;
            }
            dirty |= labelBits;
        } else {
            currentLabel = label;
        }
        if ((changed & 0x30000) == 0) {
            // followingLabel is never compared here. Its slot gets a fixed marker, and the whole
            // slot is masked out of resolvedDirty before forwarding.
            dirty |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        int onConfirmDefault = defaults & 0x80;
        Function0 currentOnConfirm;
        if (onConfirmDefault != 0) {
            dirty |= 0xc00000;
            currentOnConfirm = onConfirm;
        } else if ((0xc00000 & changed) == 0) {
            currentOnConfirm = onConfirm;
            dirty |= restartComposer.changedInstance(onConfirm) ? 8388608 : 4194304;
        } else {
            currentOnConfirm = onConfirm;
        }
        String currentFollowingLabel;
        // As in ConfirmButton, the body is skipped only when every slot carries its unchanged
        // value and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            restartComposer.startDefaults();
            int resolvedDirty;
            // If bit 0 of changed is set and the stored defaults are still valid, the defaults
            // block is skipped and the previously computed defaults stay in effect.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                resolvedDirty = ((defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty) & ~0x70000;
                currentFollowingLabel = followingLabel;
            } else {
                // Defaults are isFollowing false, isPending false and isEnabled true, applied only
                // for arguments whose defaults bit is set.
                if (isFollowingDefault != 0) {
                    isFollowing = false;
                }
                if (isPendingDefault != 0) {
                    isPending = false;
                }
                if (isEnabledDefault != 0) {
                    isEnabled = true;
                }
                if ((defaults & 0x10) != 0) {
                    currentLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.social___follow, restartComposer, 0);
                    dirty &= ~0xe000;
                }
                // On this path the confirmed label is read from the social___following_uppercase
                // string resource.
                currentFollowingLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.social___following_uppercase, restartComposer, 0)
;
                resolvedDirty = dirty & ~0x70000;
                if (onConfirmDefault != 0) {
                    ComposerKt.sourceInformationMarkerStart(restartComposer, -683417827, "");
                    Object defaultOnConfirm = restartComposer.rememberedValue();
                    if (defaultOnConfirm == Composer.Companion.getEmpty()) {
                        // The default onConfirm is remembered once, so its identity stays stable
                        // and ConfirmButton does not see a new callback on every recomposition.
                        defaultOnConfirm = new social.feed.domain.models.FeedDefaultsProvider(10);
                        restartComposer.updateRememberedValue(defaultOnConfirm);
                    }
                    currentOnConfirm = (Function0) defaultOnConfirm;
                    ComposerKt.sourceInformationMarkerEnd(restartComposer);
                }
            }
            restartComposer.endDefaults();
            // CHECK is the fixed glyph for this variant. It is forwarded with the 0x30000 marker,
            // which makes ConfirmButton skip comparing it.
            Glyph glyph = Glyph.CHECK;
            int shifted = resolvedDirty >> 3;
            // This remaps FollowButton's slots onto ConfirmButton's layout. shifted >> 3 moves
            // isFollowing, isPending, isEnabled and label down one slot, onClick stays in place,
            // modifier goes from slot 0 to slot 7 (<< 21), and onConfirm goes from slot 7 to slot
            // 8 (<< 3). For example, a modifier marked 4 arrives as 0x800000.
            ConfirmButton(isFollowing, isPending, isEnabled, currentLabel, currentFollowingLabel, glyph, onClick,
                    modifier, currentOnConfirm, restartComposer,
                    shifted & 0x1c00 | (shifted & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380)
                    | 0x380000 & resolvedDirty | resolvedDirty << 21 & 0x1c00000 | resolvedDirty << 3 & 0xe000000);
        } else {
            restartComposer.skipToGroupEnd();
            currentFollowingLabel = followingLabel;
        }
        // The restart lambda captures the resolved label and onConfirm, so a restart replays with
        // the values chosen in this pass.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new FollowRequestRowLambda(modifier, isFollowing, isPending, isEnabled, currentLabel,
                    currentFollowingLabel, onClick, currentOnConfirm, changed, defaults));
        }
    }

    /**
     * Mirrors FollowButton but has no isEnabled parameter. It always passes false for it and uses
     * the CLOCK glyph with the social___requested label.
     */
    public static final void RequestedButton(@Nullable Modifier modifier, boolean isFollowing, boolean isPending,
            @Nullable String label, @Nullable String requestedLabel, @Nullable Function0 onClick,
            @Nullable Function0 onConfirm, @Nullable Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-499155463);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int isFollowingDefault = defaults & 2;
        if (isFollowingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(isFollowing) ? 32 : 16;
        }
        int isPendingDefault = defaults & 4;
        if (isPendingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(isPending) ? 256 : 128;
        }
        // Slot 3 is filled with a constant because there is no isEnabled argument. After the >> 3
        // shift it arrives as 0x180 in ConfirmButton's isEnabled slot, so ConfirmButton skips
        // comparing the constant false.
        int allDirty = dirty | 0xc00;
        String currentLabel;
        if ((changed & 0x6000) == 0) {
            int labelBits;
            if ((defaults & 0x10) == 0) {
                currentLabel = label;
                if (restartComposer.changed(label)) {
                    labelBits = 16384;
                } else {
                    labelBits = 8192;
                }
            } else {
                currentLabel = label;
                labelBits = 8192;
            }
            allDirty |= labelBits;
        } else {
            currentLabel = label;
        }
        if ((changed & 0x30000) == 0) {
            allDirty |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            allDirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        int onConfirmDefault = defaults & 0x80;
        Function0 currentOnConfirm;
        if (onConfirmDefault != 0) {
            allDirty |= 0xc00000;
            currentOnConfirm = onConfirm;
        } else if ((0xc00000 & changed) == 0) {
            currentOnConfirm = onConfirm;
            allDirty |= restartComposer.changedInstance(onConfirm) ? 8388608 : 4194304;
        } else {
            currentOnConfirm = onConfirm;
        }
        String currentRequestedLabel;
        if (restartComposer.shouldExecute((0x492493 & allDirty) != 4793490, allDirty & 1)) {
            restartComposer.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                resolvedDirty = ((defaults & 0x10) != 0 ? allDirty & ~0xe000 : allDirty) & ~0x70000;
                currentRequestedLabel = requestedLabel;
            } else {
                if (isFollowingDefault != 0) {
                    isFollowing = false;
                }
                if (isPendingDefault != 0) {
                    isPending = false;
                }
                if ((defaults & 0x10) != 0) {
                    currentLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.social___follow, restartComposer, 0);
                    allDirty &= ~0xe000;
                }
                // When the defaults block runs, the requested label always comes from this
                // resource.
                currentRequestedLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.social___requested, restartComposer, 0);
                resolvedDirty = allDirty & ~0x70000;
                if (onConfirmDefault != 0) {
                    ComposerKt.sourceInformationMarkerStart(restartComposer, 1347949723, "");
                    Object defaultOnConfirm = restartComposer.rememberedValue();
                    if (defaultOnConfirm == Composer.Companion.getEmpty()) {
                        // Remembered once, so the default callback keeps the same identity across
                        // recompositions.
                        defaultOnConfirm = new notificationCenter.ui.component.notification.NotificationSupplier(12);
                        restartComposer.updateRememberedValue(defaultOnConfirm);
                    }
                    currentOnConfirm = (Function0) defaultOnConfirm;
                    ComposerKt.sourceInformationMarkerEnd(restartComposer);
                }
            }
            restartComposer.endDefaults();
            Glyph glyph = Glyph.CLOCK;
            int shifted = resolvedDirty >> 3;
            // The flag mapping is identical to FollowButton's. Only the isEnabled value and the
            // glyph differ.
            ConfirmButton(isFollowing, isPending, false, currentLabel, currentRequestedLabel, glyph, onClick,
                    modifier, currentOnConfirm, restartComposer,
                    shifted & 0x1c00 | (shifted & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380)
                    | 0x380000 & resolvedDirty | resolvedDirty << 21 & 0x1c00000 | resolvedDirty << 3 & 0xe000000);
        } else {
            restartComposer.skipToGroupEnd();
            currentRequestedLabel = requestedLabel;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new FollowRequestButtonLambda(modifier, isFollowing, isPending, currentLabel,
                    currentRequestedLabel, onClick, currentOnConfirm, changed, defaults));
        }
    }

    /**
     * Change bits use three slots: progress is compared by instance, glyph by ordinal and colour
     * by value. The progress value itself is passed as a lambda.
     */
    public static final void ProgressIcon(final Function0<Float> progress, final Glyph glyph, final long color,
            Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-948722015);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(glyph.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(color) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the unchanged bit of each of the three slots; 146 is the
        // all-unchanged pattern.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            float iconSize = KdsTheme.sizes(restartComposer).getIconSize();
            Modifier modifier = JavaComposeBridge.size(Modifier.Companion, iconSize);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1188785157, "");
            // Each test checks for one slot's "changed" value (4, 256 or 32), so a change in
            // progress, colour or glyph rebuilds the drawer.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70) != 32 ? 0 : 1);
            Object drawerValue = restartComposer.rememberedValue();
            if (invalid != 0 || drawerValue == Composer.Companion.getEmpty()) {
                drawerValue = new GlyphDrawer(progress, color, glyph);
                restartComposer.updateRememberedValue(drawerValue);
            }
            Function1 onDraw = (Function1) drawerValue;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The square modifier sized from the theme's iconSize and the cached drawer are both
            // handed to v.a.
            v.a(0, restartComposer, modifier, onDraw);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new GlyphActionLambda(progress, glyph, color, changed));
        }
    }

    // Strokes only the leading fraction of the path.
    public static final void drawPartialPath(DrawScope drawScope, androidx.compose.ui.graphics.k path, float fraction,
            long color, androidx.compose.ui.graphics.drawscope.Stroke style) {
        // A zero or negative fraction returns before any PathMeasure or segment path is created,
        // so nothing is drawn.
        if (fraction <= 0.0F) {
            return;
        }
        PathMeasure measure = new PathMeasure();
        // The path is measured as open, so its length does not include a closing edge back to the
        // start.
        measure.setPath(path.a, false);
        androidx.compose.ui.graphics.k segment = androidx.compose.ui.graphics.n.a();
        float length = measure.getLength();
        // The fraction is clamped to 0..1 before scaling. On a path 40 units long, 0.5 keeps the
        // first 20 units, and 1.7 is clamped to 1, keeping all 40.
        measure.getSegment(0.0F, kotlin.ranges.RangesKt.coerceIn(fraction, 0.0F, 1.0F) * length, segment.a, true);
        // The extracted segment, not the full path, is passed on with the given colour and stroke
        // style.
        DrawScope.J(drawScope, segment, color, 0.0F, style, 52);
    }
}
