/*
 * Draws an animated progress bar for the fraction delta. An outer box forms the themed track, an
 * inner box fills part of its width with a gradient, and a small circular indicator sits at the
 * fill's trailing end. The target fraction lives in a remembered float state that is handed to a
 * LaunchedEffect keyed on delta, and animateFloatAsState eases the drawn width toward it. The body
 * is skipped when neither argument changed, and endRestartGroup registers
 * MasterPercentageBarLambda so Compose can rerun it with the same delta, modifier and flags.
 */
package master.details.ui.questions.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectionModeKt;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class MasterPercentageBarKt {
    /**
     * Only the inspection-mode start value is clamped here, to the range 0 to 1, so a delta of 1.5
     * starts the preview at 1.0.
     */
    public static final void MasterPercentageBar(float delta, @Nullable Modifier modifier, @Nullable Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-1289224636);
        // Each argument gets a flag slot above the lowest bit: delta adds 4 if the composer
        // reports it changed and 2 if not, and modifier adds 32 or 16 in the same way, all OR-ed
        // onto the caller's $changed.
        int $dirty = $changed | ($composer.changed(delta) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16);
        int changedFlag = 1;
        // Mask 0x13 keeps the lowest bit and the two "unchanged" bits, so the result is 18 only
        // when both arguments are unchanged and the lowest bit is clear. With $changed 0 and both
        // unchanged, 2|16 = 18 and the body may be skipped. If delta changed, 4|16 = 20, 20 & 0x13
        // = 16, and the body runs.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            boolean inspectionMode = (Boolean) unnamed.UtilityHelpers.rememberProvided($composer, 2023513938, "", InspectionModeKt.a, $composer);
            ComposerKt.sourceInformationMarkerStart($composer, -1994288549, "");
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is created only on the first pass at this position; later passes reuse it,
            // so the bar keeps its current value across recompositions.
            if (rememberedValue == empty) {
                // In inspection mode the bar starts at its final value, otherwise at zero
                float coerceIn = inspectionMode ? kotlin.ranges.RangesKt.coerceIn(delta, 0.0F, 1.0F) : 0.0F;
                rememberedValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(coerceIn);
                $composer.updateRememberedValue(rememberedValue);
            }
            MutableFloatState percentage = (MutableFloatState) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd($composer);
            Float deltaKey = delta;
            ComposerKt.sourceInformationMarkerStart($composer, -1994280748, "");
            // This is 1 only when delta's slot holds exactly 4, that is, when delta was reported
            // changed; a slot of 2 or 0 leaves it at 0.
            int deltaChanged = ($dirty & 0xe) != 4 ? 0 : changedFlag;
            Object rememberedEffect = $composer.rememberedValue();
            // The effect object is rebuilt on the first pass or when delta changed, so a new delta
            // is captured together with the same percentage state.
            if (deltaChanged != 0 || rememberedEffect == empty) {
                rememberedEffect = new MasterPercentageBarKt$MasterPercentageBar$1$1(delta, percentage, null);
                $composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            ComposerKt.sourceInformationMarkerEnd($composer);
            // Keyed on the boxed delta: a different delta cancels the running effect and starts
            // the current one, while an equal delta leaves it running.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(deltaKey, effect, $composer, 0);
            // Animates toward percentage.d() using a 600 ms tween with no delay, FastOutSlowIn
            // easing and 0.01 as the visibility threshold. The fill width below reads this
            // animated value, not the raw state.
            State animatedPercentage = AnimateAsStateKt.animateFloatAsState(percentage.d(),
                    androidx.compose.animation.core.AnimationSpecKt.tween(600, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01F, null, null,
                    $composer, 0, 28);
            // Modifier order matters: the height is set first, then the clip to rounded corners so
            // the track background is drawn inside the rounded shape, then the themed padding
            // inside that background.
            Modifier bar = JavaComposeBridge.padding(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(modifier,
                    KdsTheme.getTextSemantics($composer).barHeight),
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics($composer).getCornerRadius())),
                    KdsTheme.getColorScheme($composer).getComponents().track.background.color, RectangleShapeKt.getRectangleShape()),
                    KdsTheme.getSemanticsLocal($composer).padding);
            ComposerKt.sourceInformationMarkerStart($composer, 1042775818, "");
            // Top-start alignment pins the fill to the track's start edge, so it grows away from
            // that edge as its width fraction rises.
            androidx.compose.ui.d boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int compositeKeyHash = BranoLio.ui.GroupStartHelper.startAndGetHash(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedBar = ComposedModifierKt.materializeModifier($composer, bar);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            // A node can only be emitted with an applier; invalidApplier throws, so the throw
            // after it is never reached.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On the first composition a new layout node is built from the factory; on later
            // passes the existing node is reused and only the properties set below are updated.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each updaterSet pushes one value into the current node: measure policy, composition
            // locals and key hash first, then the materialized modifier.
            JavaComposeBridge.updaterSet($composer, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet($composer, compositionLocalMap, setCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet($composer, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyToNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile($composer, applyToNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet($composer, materializedBar, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart($composer, 1323251418, "");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The fill takes the full height of the track and a width equal to the animated
            // fraction, so at 0.4 it covers 40% of the track's inner width. It is clipped with the
            // same corner radius as the track.
            Modifier fillShape = androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(modifierCompanion, 1.0F),
                    ((Number) animatedPercentage.getValue()).floatValue()),
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics($composer).getCornerRadius()));
            androidx.compose.ui.graphics.Color[] fillColors = new androidx.compose.ui.graphics.Color[2];
            long fillStart = KdsTheme.getColorScheme($composer).getComponents().fill.gradient.horizontal.startColor;
            fillColors[0] = JavaComposeBridge.color(fillStart);
            long fillEnd = KdsTheme.getColorScheme($composer).getComponents().fill.gradient.horizontal.endColor;
            fillColors[1] = JavaComposeBridge.color(fillEnd);
            // The two fill colours go through y.a_2.a to build the background, and the same themed
            // padding is applied inside it.
            Modifier fill = JavaComposeBridge.padding(androidx.compose.foundation.BackgroundKt.background(fillShape,
                    androidx.compose.ui.graphics.y.a_2.a(kotlin.collections.CollectionsKt.listOf(fillColors), 0.0F, 14), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F),
                    KdsTheme.getSemanticsLocal($composer).padding);
            ComposerKt.sourceInformationMarkerStart($composer, 1042775818, "");
            // Reusing the top-start box policy, the same factory and the same setter functions
            // makes the fill a second box nested inside the track node.
            MeasurePolicy fillMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int fillKeyHash = BranoLio.ui.GroupStartHelper.startAndGetHash(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap fillLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedFill = ComposedModifierKt.materializeModifier($composer, fill);
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, fillMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet($composer, fillLocalMap, setCompositionLocalMap);
            // For the fill node, the key hash and the deactivated-node check are applied through
            // one helper instead of the two separate calls used for the outer box.
            BranoLio.ui.NodeUpdateHelper.updateHashAndNode(fillKeyHash, $composer, setCompositeKeyHash, $composer, applyToNode);
            JavaComposeBridge.updaterSet($composer, materializedFill, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart($composer, -1800258326, "");
            // Center-end alignment places the indicator at the fill's trailing edge, centred
            // vertically, so it moves with the fill's width.
            androidx.compose.ui.d indicatorAlignment = androidx.compose.ui.Alignment.Companion.getCenterEnd();
            Modifier indicator = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.size(androidx.compose.foundation.layout.p.a.a(indicatorAlignment, modifierCompanion),
                    KdsTheme.getTextSemantics($composer).indicatorSize), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            androidx.compose.ui.graphics.Color[] indicatorColors = new androidx.compose.ui.graphics.Color[2];
            long indicatorStart = KdsTheme.getColorScheme($composer).getComponents().indicator.gradient.start.color;
            indicatorColors[0] = JavaComposeBridge.color(indicatorStart);
            // The indicator's gradient runs from the theme's indicator start colour to the
            // palette's light base value.
            long indicatorEnd = KdsTheme.getColorScheme($composer).getPalette().base.light.value;
            indicatorColors[1] = JavaComposeBridge.color(indicatorEnd);
            BranoLio.ui.models.ModifierEmitHelper.emit(androidx.compose.foundation.BackgroundKt.background(indicator,
                    androidx.compose.ui.graphics.y.a_2.a(kotlin.collections.CollectionsKt.listOf(indicatorColors), 30.0F, 10), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), $composer,
                    0, $composer, $composer);
            BranoLio.ui.GroupEndHelper.endNodeGroups($composer, $composer, $composer, $composer, $composer);
            BranoLio.ui.MarkerEndHelper.endMarkers($composer, $composer, $composer);
        } else {
            // When the body is skipped, the nodes and modifiers from the previous pass stay as
            // they were.
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda reruns this
        // function with the original delta, modifier and $changed.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new com.selrinix.ui.compose.MasterPercentageBarLambda(delta, modifier, $changed));
        }
    }
}
