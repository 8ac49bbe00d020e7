/*
 * Draws a loading placeholder as a centred column: a top gap, a header bar and a subheader bar,
 * then a grid of rows of equal-width cells. The same pulse animation is handed to every bar and
 * cell. ShowSkeleton emits the column node itself and calls SkeletonRow once per grid row. Both
 * functions follow the runtime's restart-group protocol: they skip their body when their inputs
 * are unchanged, and they register a lambda that can re-run them with the same arguments.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.TabletModifiersKt;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import calendar.v3.presentation.ui.helpers.LayoutSizes;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.InsightCardsUtils;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class CalendarSkeleton {
    public static final void ShowSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // This group lets the runtime recompose the function on its own. It is closed by
        // endRestartGroup on both the run path and the skip path.
        Composer restartComposer = composer.startRestartGroup(229205572);
        // The modifier adds 4 to the flags when it changed and 2 when it did not, and this is
        // or'ed into the caller's flags. Example: with changed 0 and an unchanged modifier, dirty
        // is 2 and (2 & 3) == 2, so the body may be skipped. A changed modifier gives 4, (4 & 3)
        // == 0, and the body runs.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float smallSize = 8;
            // The radius of 8 is shared by the header, the subheader and every cell. The same 8
            // also sets the gap after each grid row.
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(smallSize);
            // One pulse animates between the theme's skeleton start and end colours. It is created
            // once here and passed down to every placeholder rather than created per cell.
            InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulse(
                    KdsTheme.getColorScheme(restartComposer).getBackground().getSkeleton().getStart(),
                    KdsTheme.getColorScheme(restartComposer).getBackground().getSkeleton().getEnd(), 0, restartComposer, 0, 4);
            // The caller's modifier gets the skeleton background with square corners, and is later
            // materialised onto the column node.
            Modifier backgroundModifier = JavaComposeBridge.background(modifier,
                    KdsTheme.getColorScheme(restartComposer).getSkeleton().background, RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            // Children are stacked from the top and centred horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restartComposer, 48);
            int compositeKey = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A layout node can only be emitted with an applier attached. Otherwise invalidApplier
            // is called, and if it returns, throw null ends the method with a
            // NullPointerException.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On the first composition the node is created from the factory. On later passes the
            // existing node is reused, and the updater calls below push the current policy,
            // locals, key hash and modifier onto it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1220792051, "");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Fixed gap of 88 above the header.
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, 88), restartComposer, 0);
            androidx.compose.ui.unit.Dp headerWidth = JavaComposeBridge.dp(200);
            // The header bar is 200 wide and 80 high.
            androidx.compose.ui.unit.Dp headerHeight = InsightCardsUtils.dpWithSourceInfo(80, -1286304609,
                    restartComposer, "CC(remember):CalendarSkeleton.kt#9igjgp");
            // The pulse providers are rebuilt only when the animation state changes.
            boolean headerChanged = restartComposer.changed(pulse);
            // On the first pass this slot holds the Empty marker, which is the other case that
            // builds a provider.
            Object headerPulseSlot = restartComposer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (headerChanged || headerPulseSlot == emptyMarker) {
                headerPulseSlot = new HeaderPulseProvider(pulse, 0);
                restartComposer.updateRememberedValue(headerPulseSlot);
            }
            Function0 headerPulse = (Function0) headerPulseSlot;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(null, headerWidth, headerHeight, shape, headerPulse, restartComposer, 432, 1);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, 4), restartComposer, 0);
            // 16 serves both as the subheader's height and as the gap before the grid.
            float largeSize = 16;
            androidx.compose.ui.unit.Dp subheaderWidth = JavaComposeBridge.dp(124);
            androidx.compose.ui.unit.Dp subheaderHeight = InsightCardsUtils.dpWithSourceInfo(largeSize, -1286298177,
                    restartComposer, "CC(remember):CalendarSkeleton.kt#9igjgp");
            boolean subheaderChanged = restartComposer.changed(pulse);
            Object subheaderPulseSlot = restartComposer.rememberedValue();
            if (subheaderChanged || subheaderPulseSlot == emptyMarker) {
                subheaderPulseSlot = new SubheaderPulseProvider(pulse, 0);
                restartComposer.updateRememberedValue(subheaderPulseSlot);
            }
            Function0 subheaderPulse = (Function0) subheaderPulseSlot;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(null, subheaderWidth, subheaderHeight, shape, subheaderPulse, restartComposer, 432, 1);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, largeSize), restartComposer, 0);
            // Both counts come from deviceValue: 10 or 8 rows, and 3 or 4 cells per row.
            int rowCount = TabletModifiersKt.deviceValue(10, restartComposer, 8);
            float gridSpacing = LayoutSizes.gridSpacing;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -122312580, "");
            int cellCount = TabletModifiersKt.deviceValue(3, restartComposer, 4);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            restartComposer.startReplaceGroup(-1286289607);
            // Each row reads its own remembered slot in loop order, so the providers are kept by
            // position. Every row is still built from the same pulse.
            for (int row = 0; row < rowCount; row++) {
                ComposerKt.sourceInformationMarkerStart(restartComposer, 1890738255,
                        "CC(remember):CalendarSkeleton.kt#9igjgp");
                boolean cellChanged = restartComposer.changed(pulse);
                Object cellPulseSlot = restartComposer.rememberedValue();
                if (cellChanged || cellPulseSlot == emptyMarker) {
                    cellPulseSlot = new CellPulseProvider(pulse, 0);
                    restartComposer.updateRememberedValue(cellPulseSlot);
                }
                Function0 cellPulse = (Function0) cellPulseSlot;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                // Each row gets the full column width, the shared shape and its own pulse
                // provider.
                SkeletonRow(cellPulse, shape, cellCount, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), restartComposer, 3072);
                SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, smallSize), restartComposer, 0);
            }
            MultiTypeCallback.endComposerMarkers(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            restartComposer.skipToGroupEnd();
        }
        // A scope is returned only when the runtime may need to restart this group. The
        // ModifierDispatcher holds the same modifier and flags so the call can be repeated.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierDispatcher(modifier, changed, 0));
        }
    }

    /**
     * Lays out cellCount placeholders side by side, spaced 8 apart and top-aligned, inside the
     * given modifier. All cells share the same pulse and shape.
     */
    public static final void SkeletonRow(Function0 pulse, androidx.compose.foundation.shape.RoundedCornerShape shape, int cellCount,
            Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-64278720);
        // Each argument contributes its change bit: pulse as 4 or 2, shape as 32 or 16, and
        // cellCount as 256 or 128. The modifier's slot is not compared here and comes only from
        // the caller's flags.
        int dirty = changed | (restartComposer.changedInstance(pulse) ? 4 : 2) | (restartComposer.changed(shape) ? 32 : 16)
                | (restartComposer.changed(cellCount) ? 256 : 128);
        // 0x493 keeps bit 0 and the low change bit of each of the four argument slots. Example:
        // ShowSkeleton passes 3072, so with nothing changed dirty = 3072|2|16|128 = 3218, and 3218
        // & 0x493 = 1170, which allows a skip. A new pulse gives 3220, which masks to 1168 and
        // forces the body to run.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(8);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 6);
            int compositeKey = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2051720469, "");
            restartComposer.startReplaceGroup(-1180741458);
            // Each cell takes an equal share of the row width.
            for (int cell = 0; cell < cellCount; cell++) {
                float cellHeight = 96;
                // With the constant weight 1, this positive-weight guard never throws.
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Height is fixed at 96, and width comes from the weight element with fill
                // enabled. The shifts move the row's shape bits 4–6 to bits 10–12 and its pulse
                // bits 1–3 to bits 13–15, which are the slots of Skeleton's fourth and fifth
                // arguments.
                SkeletonKt.Skeleton(new LayoutWeightElement(1.0F, true), null, JavaComposeBridge.dp(cellHeight), shape,
                        pulse, restartComposer, dirty << 6 & 0x1c00 | 0x180 | dirty << 12 & 0xe000, 2);
            }
            MultiTypeCallback.endComposerMarkers(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps every argument and the original flags, so a later recompose
            // of this row alone repeats the same call.
            scope.updateScope(new ModifierLambda3(cellCount, changed, shape, modifier, pulse));
        }
    }
}
