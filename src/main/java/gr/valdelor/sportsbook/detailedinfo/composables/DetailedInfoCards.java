/*
 * Draws two Compose loading placeholders by driving the Composer directly. LoadingSkeleton lays
 * out a padded column of four rounded bars whose draw blocks follow a pulse animation between the
 * theme's skeleton start and end colors, with four ColorChip cards placed between them. ColorChip
 * renders a bordered, rounded card holding a row of two short bars, two wider bars and a row of
 * three equal-width cells, each painted by a draw block that captures the passed color. Both
 * functions follow the same order: open a restart group, decide whether to run or skip, emit
 * layout nodes with their measure policy, locals, key hash and modifier, cache each draw block in
 * the slot table until its input changes, then close the group and register a restart block.
 */
package gr.valdelor.sportsbook.detailedinfo.composables;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.ComposeNodeHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.h1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;

import casino.helpers.ToggleLambda;
import gr.valdelor.sportsbook.adapters.SwitchingFunction1;
import gr.valdelor.sportsbook.betcopilot.ui.DispatchFunction1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class DetailedInfoCards {
    // Column of pulsing placeholder lines and color chips shown while content loads.
    public static final void LoadingSkeleton(@Nullable Composer composer, int changed) {
        // The group key ties this call's slots to this function; the matching endRestartGroup at
        // the end must be reached on both the run and skip paths.
        Composer startRestartGroup = composer.startRestartGroup(1429300050);
        // Runs the body when changed is nonzero or the composer is not in a skipping pass;
        // otherwise the else branch keeps what was emitted last time.
        if (startRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            // One rounded shape with the large radius is shared by every placeholder bar, so all
            // of them clip to the same corners.
            androidx.compose.foundation.shape.RoundedCornerShape primaryShape = JavaComposeBridge.roundedCornerShape(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_radius_large, startRestartGroup, 0));
            // pulseColor is an animated state read by the cached draw blocks below; the same
            // object is passed to changed() so each block is rebuilt whenever a different state
            // object comes back.
            InfiniteTransition.TransitionAnimationState pulseColor = com.selrinix.ui.utils.PulseLoaderKt.animatePulse(com.raltefen.kds.KdsTheme.tokens(startRestartGroup).colors().skeleton.start,
                    com.raltefen.kds.KdsTheme.tokens(startRestartGroup).colors().skeleton.end, 0, startRestartGroup, 0, 4);
            float horizontalPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_padding_xlarge, startRestartGroup, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = JavaComposeBridge.padding(modifierCompanion, horizontalPadding, 0.0F);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // Top arrangement and Start alignment stack the children from the top and keep the
            // fixed-width bars on the start side of the column.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            // The returned hash identifies this position in the composition and is later set on
            // the column node.
            int compositeKeyHash = BranoLio.ui.ComposeKeyHelpers.startKeyHashMarker(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifier elements against this composer
            // before the modifier is handed to the node.
            Modifier modifierC = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // A null applier means this code is running outside a UI composition; invalidApplier
            // raises an error, so the throw only marks the branch as ending.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new layout node is built from the factory; on
            // later passes the node already at this position is reused.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            // Each value reaches the node through its ComposeUiNode setter; the modifier is set
            // last, after the measure policy, locals and key hash.
            JavaComposeBridge.updaterSet(startRestartGroup, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, modifierC, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1142594350, "");
            // The first bar is 110 by 20; lineWidth is reused for the third and fourth bars so
            // they share the same width.
            float lineWidth = 110;
            Modifier modifierWidth = JavaComposeBridge.width(modifierCompanion, lineWidth);
            float lineHeight = 20;
            // Clip comes after the size, so whatever the draw block paints stays inside the bar's
            // rounded corners.
            Modifier modifierA = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(modifierWidth, lineHeight), primaryShape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1210064901, "");
            // changed(pulseColor) compares against the value recorded for this slot; together with
            // the empty-slot check it decides whether the cached draw block is reused or replaced.
            boolean zU = startRestartGroup.changed(pulseColor);
            Object objN = startRestartGroup.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // A new block is built on the first composition, when the slot is Empty, or when
            // pulseColor differs; otherwise the stored block is reused, so the bar keeps the same
            // draw lambda across recompositions.
            if (zU || objN == emptySlot) {
                objN = new com.selrinix.sportsbook.betting_common.presentation.common.PulseDrawLambda(pulseColor, 1);
                startRestartGroup.updateRememberedValue(objN);
            }
            // The clipped bar modifier and its cached draw block are passed together to
            // applyDrawModifier.
            unnamed.UtilityHelpers.applyDrawModifier(startRestartGroup, modifierA, (Function1) objN, startRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_margin_xlarge, startRestartGroup, 0)), startRestartGroup, 0);
            // The second bar fills the whole column width at the same height of 20, unlike the
            // other bars, which are a fixed 110 wide.
            Modifier modifierA2 = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), lineHeight), primaryShape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1210053957, "");
            // Same cache-or-rebuild rule as the first bar, but with its own slot, so the two draw
            // blocks never overwrite each other.
            boolean zU2 = startRestartGroup.changed(pulseColor);
            Object lambda2 = startRestartGroup.rememberedValue();
            if (zU2 || lambda2 == emptySlot) {
                lambda2 = new SwitchingFunction1(pulseColor, 4);
                startRestartGroup.updateRememberedValue(lambda2);
            }
            unnamed.UtilityHelpers.applyDrawModifier(startRestartGroup, modifierA2, (Function1) lambda2, startRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_margin_xlarge, startRestartGroup, 0)), startRestartGroup, 0);
            Modifier modifierWidth2 = JavaComposeBridge.width(modifierCompanion, lineWidth);
            // Bars three and four are shorter, 110 by 16.
            float shortLineHeight = 16;
            Modifier modifierA3 = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(modifierWidth2, shortLineHeight), primaryShape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1210043045, "");
            boolean zU3 = startRestartGroup.changed(pulseColor);
            Object lambda4 = startRestartGroup.rememberedValue();
            if (zU3 || lambda4 == emptySlot) {
                lambda4 = new com.selrinix.modifier.ModifierLambda(pulseColor, 2);
                startRestartGroup.updateRememberedValue(lambda4);
            }
            unnamed.UtilityHelpers.applyDrawModifier(startRestartGroup, modifierA3, (Function1) lambda4, startRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_margin_large, startRestartGroup, 0)), startRestartGroup, 0);
            // The first chip's color comes from pulseColor.getValue() and the other three from
            // colorState's value; colorValue turns each Object into the long that ColorChip takes.
            Object currentColor = pulseColor.getValue();
            androidx.compose.runtime.y2 colorState = pulseColor.d;
            // Each chip call is its own restartable group, so a chip skips its body when its color
            // matches the previous pass and the composer is skipping.
            ColorChip(JavaComposeBridge.colorValue(currentColor), startRestartGroup, 0);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_margin_large, startRestartGroup, 0)), startRestartGroup, 0);
            ColorChip(JavaComposeBridge.colorValue(colorState.getValue()), startRestartGroup, 0);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_margin_xlarge, startRestartGroup, 0)), startRestartGroup, 0);
            Modifier modifierA4 = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, lineWidth), shortLineHeight), primaryShape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1210022661, "");
            boolean zU4 = startRestartGroup.changed(pulseColor);
            Object lambda5 = startRestartGroup.rememberedValue();
            if (zU4 || lambda5 == emptySlot) {
                lambda5 = new DispatchFunction1(pulseColor, 3);
                startRestartGroup.updateRememberedValue(lambda5);
            }
            unnamed.UtilityHelpers.applyDrawModifier(startRestartGroup, modifierA4, (Function1) lambda5, startRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_margin_large, startRestartGroup, 0)), startRestartGroup, 0);
            ColorChip(JavaComposeBridge.colorValue(colorState.getValue()), startRestartGroup, 0);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_margin_large, startRestartGroup, 0)), startRestartGroup, 0);
            ColorChip(JavaComposeBridge.colorValue(colorState.getValue()), startRestartGroup, 0);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_margin_12dp, startRestartGroup, 0)), startRestartGroup, 0);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // These closing calls come after the last child, so every child above is emitted
            // before the column's groups are closed.
            BranoLio.ui.models.LayoutHelpers.endFourMarkers(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            // Nothing this scope depends on has changed, so the runtime keeps the previous slots
            // and nodes for the whole group.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this group;
        // otherwise the block given to updateScope, built with the caller's changed flags, is what
        // the runtime invokes to recompose this function alone.
        androidx.compose.runtime.ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new androidx.compose.foundation.lazy.grid.m(changed, 13));
        }
    }

    // Skeleton card whose placeholder shapes are drawn in the given color.
    public static final void ColorChip(long color, Composer composer, int changed) {
        // The group key ties slots to this function; dirty, built next, folds the color's change
        // state into the caller's flags.
        Composer startRestartGroup = composer.startRestartGroup(548784940);
        // Bits 1 to 3 of dirty describe the color parameter: 4 means it changed since the last
        // pass and 2 means it is the same. For example, changed 0 with a new color gives dirty 4,
        // and the same color gives 2.
        int dirty = changed | (startRestartGroup.changed(color) ? 4 : 2);
        // (dirty & 3) != 2 is false only when the color is reported unchanged and force bit 0 is
        // clear, for example dirty 2, so a skipping composer skips the body then; dirty 4 gives 0,
        // so the body runs.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // cardShape uses the xlarge radius for the card outline; barShape uses the large
            // radius for every bar and cell inside it.
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_radius_xlarge, startRestartGroup, 0));
            androidx.compose.foundation.shape.RoundedCornerShape barShape = JavaComposeBridge.roundedCornerShape(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_radius_large, startRestartGroup, 0));
            // The card's background comes from the theme's primary surface token; it is painted as
            // a rectangle and then clipped to the rounded card shape.
            long containerColor = com.raltefen.kds.KdsTheme.tokens(startRestartGroup).colors().surface.primary.color;
            h1.a rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Order matters: background, then clip to cardShape, then a border of width 1 in the
            // theme outline color, with padding last. The border therefore sits on the card's
            // outer edge, while the column's children are inset by the xxlarge padding.
            Modifier cardModifier = JavaComposeBridge.padding(JavaComposeBridge.border(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.background(modifierCompanion,
                    containerColor, rectangleShape), cardShape), 1, com.raltefen.kds.KdsTheme.tokens(startRestartGroup).borders().outline.color, cardShape),
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_padding_xxlarge, startRestartGroup, 0));
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The card content is a column stacking from the top at the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            int compositeKeyHash = BranoLio.ui.ComposeKeyHelpers.startKeyHashMarker(-1159599143, startRestartGroup, startRestartGroup, "");
            androidx.compose.runtime.CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(startRestartGroup, cardModifier);
            ComposeUiNode.Companion.getClass();
            // nodeFactory is kept so the two nested row nodes are created from it as well.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            // Each ComposeUiNode setter is held in a local so the two rows below reuse the same
            // setters for their own nodes.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(startRestartGroup, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, setLocalMap);
            Integer numValueOf = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(startRestartGroup, numValueOf, setKeyHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(startRestartGroup, onAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(startRestartGroup, modifierC, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 690312445, "");
            // The first row fills the card width with SpaceBetween, so its two 80-wide bars sit at
            // opposite ends; with a content width of 300, the gap between them is 300 - 160 = 140.
            Modifier modifierE = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
            androidx.compose.ui.Alignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, vertical, startRestartGroup, 6);
            // Each nested layout computes its own key hash and takes the current locals, because
            // its position in the composition differs from the column's.
            int rowKeyHash = BranoLio.ui.ComposeKeyHelpers.startKeyHashMarker(-1159599143, startRestartGroup, startRestartGroup, "");
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierE);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // This is the same create-or-reuse step as for the column node, now applied to the
            // first row.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, rowMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, rowLocalMap, setLocalMap);
            // One helper call takes the key hash, the key-hash setter and the attach callback,
            // where the column used two separate calls.
            ComposeNodeHelpers.updateKeyHashAndAttach(rowKeyHash, startRestartGroup, setKeyHash, startRestartGroup, onAttach);
            JavaComposeBridge.updaterSet(startRestartGroup, modifierC2, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1303303389, "");
            // Both top bars are 80 by 16 and clipped to barShape.
            float shortBarWidth = 80;
            Modifier modifierWidth = JavaComposeBridge.width(modifierCompanion, shortBarWidth);
            float barHeight = 16;
            Modifier modifierBar = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(modifierWidth, barHeight), barShape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1427520721, "");
            // colorBits keeps only the color parameter's bits of dirty; it equals 4 exactly when
            // the color changed, and in that case every cached block below is rebuilt.
            int colorBits = dirty & 0xe;
            int colorChanged = colorBits == 4 ? 1 : 0;
            Object objN = startRestartGroup.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The block is built from color, so it is replaced when color changes, or it would
            // keep the old value; the empty-slot test covers the first composition.
            if (colorChanged != 0 || objN == emptySlot) {
                objN = new ColorBarLambda(color, 0);
                startRestartGroup.updateRememberedValue(objN);
            }
            unnamed.UtilityHelpers.applyDrawModifier(startRestartGroup, modifierBar, (Function1) objN, startRestartGroup);
            Modifier modifierBar2 = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, shortBarWidth), barHeight), barShape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1427529457, "");
            int colorChanged2 = colorBits == 4 ? 1 : 0;
            Object objN2 = startRestartGroup.rememberedValue();
            if (colorChanged2 != 0 || objN2 == emptySlot) {
                objN2 = new com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda(color, 1);
                startRestartGroup.updateRememberedValue(objN2);
            }
            Function1 function = (Function1) objN2;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // The second bar attaches its block with drawBehind directly on a Spacer instead of
            // going through applyDrawModifier.
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifierBar2, function), startRestartGroup, 0);
            // These calls close the first row, so the bars that follow are placed in the card's
            // column and not in the row.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            BranoLio.ui.models.LayoutHelpers.endFourMarkers(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            // generic_margin spacing separates the row from the wider bars, and the two wider bars
            // from each other.
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_margin, startRestartGroup, 0)), startRestartGroup, 0);
            // The two middle bars are 104 by 16, wider than the 80-wide top bars.
            float wideBarWidth = 104;
            Modifier modifierWideBar = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, wideBarWidth), barHeight), barShape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1363177299, "");
            int colorChanged3 = colorBits == 4 ? 1 : 0;
            Object objN3 = startRestartGroup.rememberedValue();
            if (colorChanged3 != 0 || objN3 == emptySlot) {
                objN3 = new ColorSwatchLambda(color, 0);
                startRestartGroup.updateRememberedValue(objN3);
            }
            unnamed.UtilityHelpers.applyDrawModifier(startRestartGroup, modifierWideBar, (Function1) objN3, startRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_margin, startRestartGroup, 0)), startRestartGroup, 0);
            Modifier modifierWideBar2 = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, wideBarWidth), barHeight), barShape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1363166739, "");
            int colorChanged4 = colorBits == 4 ? 1 : 0;
            Object objN4 = startRestartGroup.rememberedValue();
            if (colorChanged4 != 0 || objN4 == emptySlot) {
                objN4 = new ToggleLambda(color, 2);
                startRestartGroup.updateRememberedValue(objN4);
            }
            unnamed.UtilityHelpers.applyDrawModifier(startRestartGroup, modifierWideBar2, (Function1) objN4, startRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_margin_10dp, startRestartGroup, 0)), startRestartGroup, 0);
            // The cell row fills the width and uses spacedBy with the xlarge padding as a fixed
            // gap between cells.
            Modifier modifierE2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = JavaComposeBridge.arrangementSpacedBy(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_padding_xlarge, startRestartGroup, 0));
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
            androidx.compose.ui.layout.MeasurePolicy cellRowMeasurePolicy = RowKt.rowMeasurePolicy(spacedArrangement, vertical, startRestartGroup, 0);
            int cellRowKeyHash = BranoLio.ui.ComposeKeyHelpers.startKeyHashMarker(-1159599143, startRestartGroup, startRestartGroup, "");
            androidx.compose.runtime.CompositionLocalMap cellRowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierE2);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, cellRowMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, cellRowLocalMap, setLocalMap);
            ComposeNodeHelpers.updateKeyHashAndAttach(cellRowKeyHash, startRestartGroup, setKeyHash, startRestartGroup, onAttach);
            JavaComposeBridge.updaterSet(startRestartGroup, modifierC3, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2008361193, "");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill true gives each of the three cells an equal share of the width
            // left after the gaps; with a row width of 300 and a gap of 16, each cell is (300 - 2
            // × 16) / 3 ≈ 89.3 wide.
            Modifier modifierWeighted = rowScope.weight(modifierCompanion, 1.0F, true);
            // Cells are 36 high, taller than the 16-high bars, and are clipped to barShape.
            float cellHeight = 36;
            Modifier modifierCell = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(modifierWeighted, cellHeight), barShape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1311716858, "");
            int colorChanged5 = colorBits == 4 ? 1 : 0;
            Object objN5 = startRestartGroup.rememberedValue();
            // zero is 0 on either branch; only the condition decides whether the cached block is
            // replaced, and zero later supplies the false value for colorChanged7.
            int zero;
            if (colorChanged5 == 0 && objN5 != emptySlot) {
                zero = 0;
            } else {
                zero = 0;
                objN5 = new ColorCellLambda(color, 0);
                startRestartGroup.updateRememberedValue(objN5);
            }
            unnamed.UtilityHelpers.applyDrawModifier(startRestartGroup, modifierCell, (Function1) objN5, startRestartGroup);
            // The second and third cells repeat the weighted, clipped 36-high modifier, so all
            // three cells stay equal in width.
            Modifier modifierCell2 = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(rowScope.weight(modifierCompanion, 1.0F, true), cellHeight), barShape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1311725530, "");
            int colorChanged6 = colorBits == 4 ? 1 : 0;
            Object objN6 = startRestartGroup.rememberedValue();
            if (colorChanged6 != 0 || objN6 == emptySlot) {
                objN6 = new com.selrinix.remoteconfig.client.firebase.RemoteConfigLambda(color, 3);
                startRestartGroup.updateRememberedValue(objN6);
            }
            unnamed.UtilityHelpers.applyDrawModifier(startRestartGroup, modifierCell2, (Function1) objN6, startRestartGroup);
            Modifier modifierCell3 = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(rowScope.weight(modifierCompanion, 1.0F, true), cellHeight), barShape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1311734202, "");
            int colorChanged7 = colorBits == 4 ? 1 : zero;
            Object objN7 = startRestartGroup.rememberedValue();
            if (colorChanged7 != 0 || objN7 == emptySlot) {
                objN7 = new ColorFillLambda(color);
                startRestartGroup.updateRememberedValue(objN7);
            }
            Function1 function1 = (Function1) objN7;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // Like the second top bar, the third cell attaches its block with drawBehind on a
            // Spacer.
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifierCell3, function1), startRestartGroup, 0);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // endNode closes the cell row's node; the marker ends and closing calls that follow
            // unwind the groups opened for the rows and the card column.
            startRestartGroup.endNode();
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            BranoLio.ui.models.LayoutHelpers.endFourMarkers(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            // The color is unchanged and the composer is skipping, so the previous card is kept as
            // it is.
            startRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets color and the caller's original changed flags rather than
            // dirty; dirty is derived again at the top each time the function runs.
            restartScope.updateScope(new ColoredContentLambda(color, changed));
        }
    }
}
