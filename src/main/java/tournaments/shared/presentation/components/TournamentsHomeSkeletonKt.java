/*
 * Draws a pulsing loading skeleton. A Box holds a circular placeholder 40 dp wide, followed by a
 * horizontally centred Column of rounded placeholders that ends in a SkeletonRow. Each
 * placeholder's color provider is remembered against the one pulse transition, so providers are
 * rebuilt only when that transition object changes. Layout nodes are emitted by hand through the
 * composer, and a ComposableDispatcher restart callback lets the skeleton recompose on its own.
 */
package tournaments.shared.presentation.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import calendar.v3.presentation.ui.components.ComposableDispatcher;
import casino.composables.common.evdeNex.StateColorBinder;
import casino.composables.common.evdeNex.StateColorSelector;
import renbeTo.presentation.components.AnimatedColorProvider;
import renbeTo.presentation.components.BetBuilderColorSupplier;
import renbeTo.presentation.components.BetBuilderIconColorSupplier;
import renbeTo.presentation.components.BetBuilderTextColorSupplier;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class TournamentsHomeSkeletonKt {
    public static final void TournamentsHomeSkeleton(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        int $changed = i;
        Composer $composer2 = composer.startRestartGroup(-1667652478);
        // The modifier's two flag bits become 4 when the composer reports a new value and 2 when
        // it matches the last one. Example: $changed 0 and an unchanged modifier give $dirty 2;
        // since 2 & 3 is 2, shouldExecute receives false and the body may be skipped. A changed
        // modifier gives 4; since 4 & 3 is 0, the body runs.
        int $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2);
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Pulse animation shared by every placeholder below.
            InfiniteTransition.TransitionAnimationState transition = PulseLoaderKt.animatePulse(KdsTheme.getColorScheme($composer2).getBackground().getSkeleton().getStart(), KdsTheme.getColorScheme($composer2).getBackground().getSkeleton().getEnd(), 0, $composer2, 0, 4);
            // Rounded corners use the theme's component corner radius. Every rectangular
            // placeholder reuses this one shape, while the first placeholder uses the circle shape
            // instead.
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics($composer2).getCornerRadius());
            ComposerKt.sourceInformationMarkerStart($composer2, 1042775818, "");
            MeasurePolicy measurePolicy$iv = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // Opens the Layout group and yields the composite key hash that is later written into
            // the Box node.
            int compositeKeyHash$iv = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The Box is materialised from the empty Modifier.Companion, not from the caller's
            // modifier; the caller's modifier is applied to the inner Column instead.
            Modifier modifier4 = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            // The same node constructor serves both the Box and the Column, since each is a plain
            // ComposeUiNode.
            Function0<ComposeUiNode> function0$iv = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            // Emitting a node needs an applier, and invalidApplier raises an error when there is
            // none. The node calls below are therefore never reached without one.
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            // On first composition a new node is created. On later passes the existing node is
            // reused and only its properties are updated.
            if ($composer2.getInserting()) {
                $composer2.createNode(function0$iv);
            } else {
                $composer2.useNode();
            }
            // These setters are fetched once and reused for the Column node, so both layouts are
            // configured through the same measure-policy, locals, key-hash and modifier setters.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet($composer2, measurePolicy$iv, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet($composer2, compositionContext$iv, setCompositionLocals);
            Integer hashValue$iv = Integer.valueOf(compositeKeyHash$iv);
            Function2<ComposeUiNode, Integer, Unit> function2$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet($composer2, hashValue$iv, function2$iv$iv);
            Function1<ComposeUiNode, Unit> function1$iv$iv = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile($composer2, function1$iv$iv);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            // The modifier is written last, after the measure policy, composition locals, key hash
            // and deactivation check; the Column node below keeps the same order.
            JavaComposeBridge.updaterSet($composer2, modifier4, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer2, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -1255953621, "");
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            float dimension = 40;
            // Applies content padding on all sides, then a second padding whose only non-zero
            // value is the section spacing, in the third of its four positions.
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.padding(modifierCompanion, KdsTheme.getSemanticsLocal($composer2).getContentPadding()), 0.0F, 0.0F, KdsTheme.getSemanticsLocal($composer2).getSectionSpacing(), 0.0F);
            androidx.compose.ui.d alignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
            Modifier modifier5 = androidx.compose.foundation.layout.p.a.a(alignment, paddedModifier);
            androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(dimension);
            // Width is a fixed 40 dp, and InsightCardsUtils.dpWithSourceInfo derives the height
            // from the same 40. That call also receives the key and text of the remember marker
            // that the following sourceInformationMarkerEnd closes.
            androidx.compose.ui.unit.Dp height = InsightCardsUtils.dpWithSourceInfo(dimension, 1067863269, $composer2, "CC(remember):TournamentsHomeSkeleton.kt#9igjgp");
            // Standard remember pattern: a new color provider is built and stored when the
            // transition differs from the last composition or nothing is stored yet; otherwise the
            // stored provider is reused. Each of the six placeholders repeats this with its own
            // provider class.
            boolean cfill$iv = $composer2.changed(transition);
            Object value$iv = $composer2.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (cfill$iv || value$iv == emptyValue) {
                value$iv = new StateColorSelector(transition, 10);
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 function0 = (Function0) value$iv;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            // The circle placeholder uses padded modifier5, the 40 dp width and the derived
            // height, and is drawn with the circle shape and the remembered provider.
            SkeletonKt.SkeletonBox(modifier5, width, height, circleShape, function0, $composer2, 432, 0);
            ComposerKt.sourceInformationMarkerStart($composer2, 1341605231, "");
            // The inner Column stacks its children from the top and centres them horizontally; it
            // sits inside the Box after the circle placeholder.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), $composer2, 48);
            int compositeKeyHash$iv$iv = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext$iv$iv = $composer2.getCurrentCompositionLocalMap();
            // The caller's modifier reaches the layout only here, on the Column.
            Modifier modifier6 = ComposedModifierKt.materializeModifier($composer2, modifier);
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(function0$iv);
            } else {
                $composer2.useNode();
            }
            JavaComposeBridge.updaterSet($composer2, columnMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet($composer2, compositionContext$iv$iv, setCompositionLocals);
            // SerializerHelpers.setComposeContent receives the Column's key hash together with the
            // same key-hash setter and deactivation function that the Box used in two separate
            // updater calls.
            SerializerHelpers.setComposeContent(compositeKeyHash$iv$iv, $composer2, function2$iv$iv, $composer2, function1$iv$iv);
            JavaComposeBridge.updaterSet($composer2, modifier6, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer2, 17084711, "");
            a3.a($composer2, JavaComposeBridge.height(modifierCompanion, 56));
            // Title placeholder: 80 dp wide, with its height derived from 80 through
            // dpWithSourceInfo, drawn with the shared rounded shape.
            float titleWidth = 80;
            androidx.compose.ui.unit.Dp width2 = JavaComposeBridge.dp(titleWidth);
            androidx.compose.ui.unit.Dp height2 = InsightCardsUtils.dpWithSourceInfo(titleWidth, 416194703, $composer2, "CC(remember):TournamentsHomeSkeleton.kt#9igjgp");
            boolean cfill$iv2 = $composer2.changed(transition);
            Object value$iv2 = $composer2.rememberedValue();
            if (cfill$iv2 || value$iv2 == emptyValue) {
                value$iv2 = new StateColorBinder(transition, 12);
                $composer2.updateRememberedValue(value$iv2);
            }
            Function0 function02 = (Function0) value$iv2;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            SkeletonKt.SkeletonBox(null, width2, height2, shape, function02, $composer2, 432, 1);
            a3.a($composer2, JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal($composer2).titleSpacing));
            // A wider 150 dp line placed after the title spacing; its height is again derived from
            // 40.
            androidx.compose.ui.unit.Dp width3 = JavaComposeBridge.dp(150);
            androidx.compose.ui.unit.Dp height3 = InsightCardsUtils.dpWithSourceInfo(dimension, 416202351, $composer2, "CC(remember):TournamentsHomeSkeleton.kt#9igjgp");
            boolean cfill$iv3 = $composer2.changed(transition);
            Object value$iv3 = $composer2.rememberedValue();
            if (cfill$iv3 || value$iv3 == emptyValue) {
                value$iv3 = new BetBuilderColorSupplier(transition, 13);
                $composer2.updateRememberedValue(value$iv3);
            }
            Function0 function03 = (Function0) value$iv3;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            SkeletonKt.SkeletonBox(null, width3, height3, shape, function03, $composer2, 432, 1);
            // No width is passed for this box, so its size comes from modifier7, which
            // MarketCardUtils builds from the content padding and a 1.0 fraction.
            Modifier modifier7 = MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal($composer2).getContentPadding(), $composer2, modifierCompanion, 1.0F);
            androidx.compose.ui.unit.Dp height4 = InsightCardsUtils.dpWithSourceInfo(dimension, 416209999, $composer2, "CC(remember):TournamentsHomeSkeleton.kt#9igjgp");
            boolean cfill$iv4 = $composer2.changed(transition);
            Object value$iv4 = $composer2.rememberedValue();
            if (cfill$iv4 || value$iv4 == emptyValue) {
                value$iv4 = new BetBuilderTextColorSupplier(transition, 14);
                $composer2.updateRememberedValue(value$iv4);
            }
            Function0 function04 = (Function0) value$iv4;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            SkeletonKt.SkeletonBox(modifier7, null, height4, shape, function04, $composer2, 390, 2);
            a3.a($composer2, JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal($composer2).getItemSpacing()));
            // Full-width bar whose height is derived from 34, placed after the item spacing.
            Modifier modifier8 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.ui.unit.Dp height5 = InsightCardsUtils.dpWithSourceInfo(34, 416218319, $composer2, "CC(remember):TournamentsHomeSkeleton.kt#9igjgp");
            boolean cfill$iv5 = $composer2.changed(transition);
            Object value$iv5 = $composer2.rememberedValue();
            if (cfill$iv5 || value$iv5 == emptyValue) {
                value$iv5 = new BetBuilderIconColorSupplier(transition, 9);
                $composer2.updateRememberedValue(value$iv5);
            }
            Function0 function05 = (Function0) value$iv5;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            SkeletonKt.SkeletonBox(modifier8, null, height5, shape, function05, $composer2, 390, 2);
            a3.a($composer2, JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal($composer2).getSectionSpacing()));
            // Here the remember marker is opened explicitly rather than through dpWithSourceInfo,
            // because no dimension is computed for the SkeletonRow.
            ComposerKt.sourceInformationMarkerStart($composer2, 416228655, "CC(remember):TournamentsHomeSkeleton.kt#9igjgp");
            boolean cfill$iv6 = $composer2.changed(transition);
            Object value$iv6 = $composer2.rememberedValue();
            if (cfill$iv6 || value$iv6 == emptyValue) {
                value$iv6 = new AnimatedColorProvider(transition, 11);
                $composer2.updateRememberedValue(value$iv6);
            }
            Function0 function06 = (Function0) value$iv6;
            ComposerKt.sourceInformationMarkerEnd($composer2);
            // The closing SkeletonRow is enabled and full width, shares the rounded shape, and
            // takes the sixth remembered provider as its Function0 argument.
            SkeletonsKtKt.SkeletonRow(true, function06, shape, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0, $composer2, 3078, 16);
            // The two calls balance the markers and node groups opened for the Column and then the
            // Box; every start above must be matched before the restart group ends.
            InsetsPaddingListener.endSourceMarkers($composer2, $composer2, $composer2, $composer2, $composer2);
            InsetsPaddingListener.endSourceMarkers($composer2, $composer2, $composer2, $composer2, $composer2);
        } else {
            // Nothing relevant changed, so the composer jumps past this group and keeps the
            // previous output.
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures modifier and the original $changed, not $dirty, so a
            // replay recomputes the modifier's flags from scratch.
            endRestartGroup.updateScope(new ComposableDispatcher(modifier, $changed, 9));
        }
    }

    // Reads the packed color value held by the animated state.
    public static final long getColorValue(State state) {
        // Calling getValue reads the State, and inside a composition or snapshot observer that
        // read subscribes the caller to later color changes.
        return arch.compose.JavaComposeBridge.colorValue(state.getValue());
    }
}
