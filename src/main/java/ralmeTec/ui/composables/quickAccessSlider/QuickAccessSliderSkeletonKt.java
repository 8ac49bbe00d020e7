/*
 * Draws loading placeholders for a quick-access slider with Jetpack Compose.
 * QuickAccessSliderSkeleton builds a full-width column that holds a title box and a padded,
 * full-width row, and the row's content comes from a remembered builder. It gets one animated
 * skeleton color and wraps it in remembered providers, so the title and the row builder read the
 * same color. ContentSkeleton lays out a single item: a square box of ItemSize above a nested
 * column of two bars drawn by SkeletonBar, all tinted by the provider its caller passes in. Each
 * composable opens a restart group, emits nodes only when shouldExecute allows it, and hands the
 * returned scope a lambda built from its own arguments.
 */
package ralmeTec.ui.composables.quickAccessSlider;

import BranoLio.ui.SerializerHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeIndicatorLambda;

import ralmeTec.ui.composables.common.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class QuickAccessSliderSkeletonKt {

    /**
     * Width and height in dp of the title placeholder, turned into Dp values at the title
     * SkeletonBox call. Here that gives a 160 by 24 box.
     */
    public static final float SkeletonHeight = 24;
    public static final float SkeletonWidth = 160;

    // item sizing
    public static final float ItemSize = 88;
    /**
     * Height in dp shared by both bars in SkeletonBar. The two widths below make the first bar
     * longer than the second, 64 against 48.
     */
    public static final float BarHeight = 11;
    public static final float LongBarWidth = 64;
    public static final float ShortBarWidth = 48;

    /**
     * Emits the whole slider placeholder. Nothing here reads the modifier parameter while building
     * nodes; it only reaches the restart lambda when the body is skipped. changed is passed
     * through unchanged to that lambda.
     */
    public static final void QuickAccessSliderSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // Opens a restart group under a fixed key. Both branches below fall through to
        // endRestartGroup, so the group is always closed.
        Composer restartedComposer = composer.startRestartGroup(-1527845069);
        int dirty = changed | 6;
        Modifier resolvedModifier;
        // dirty is changed with 6 ORed in, so dirty & 3 is either 2 or 3. For example, changed = 0
        // gives dirty = 6 and 6 & 3 = 2, so the first argument is false and the composer may skip.
        // changed = 1 gives 7 & 3 = 3, which forces the body to run.
        if (restartedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // One remembered animated color for the whole placeholder. Both remembered providers
            // below are keyed on it.
            InfiniteTransition.TransitionAnimationState skeletonColor = SkeletonKt.rememberSkeletonColor(restartedComposer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Medium spacing separates the title from the row. The column aligns its children to
            // the start.
            c.i columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartedComposer).getMedium());
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1341605231, "");
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), restartedComposer, 0);
            // startLayout returns the compound key hash that is later stored on the new node
            // through the composite-key setter.
            int compoundHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, restartedComposer, restartedComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            // Composed modifier elements are resolved against this composer before the result is
            // set on the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartedComposer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -553112988, "");
            // If this is null, invalidApplier() is called and then throw null raises a NullPointerException,
            // so the layout is never built.
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition getInserting is true and a fresh node is created from the
            // ComposeUiNode constructor. On recomposition the existing node is reused instead.
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor);
            } else {
                restartedComposer.useNode();
            }
            // Pushes the measure policy, the composition locals, the key hash and the materialized
            // modifier onto the current node through the ComposeUiNode setters.
            JavaComposeBridge.updaterSet(restartedComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartedComposer, compoundHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartedComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartedComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -1054270219, "");
            // The title modifier gets Large as its first padding value and zero for the other
            // three.
            Modifier titleModifier = arch.compose.JavaComposeBridge.padding(companion, KdsTheme.getSemanticsLocal(restartedComposer).getLarge(), 0.0F, 0.0F, 0.0F);
            // Records Modifier.Companion as the modifier handed to the restart lambda when the
            // body has run.
            resolvedModifier = companion;
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(SkeletonWidth);
            androidx.compose.ui.unit.Dp titleHeight = JavaComposeBridge.dp(SkeletonHeight);
            androidx.compose.foundation.shape.RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartedComposer).getMedium());
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -1280926490, "");
            // Remember pattern: a new provider is built only when skeletonColor changed or the
            // slot still holds Composer.Empty on first composition. Otherwise the stored instance
            // is reused, so SkeletonBox receives the same provider object across recompositions.
            boolean titleColorChanged = restartedComposer.changed(skeletonColor);
            Object titleColor = restartedComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (titleColorChanged || titleColor == empty) {
                titleColor = new renbeTo.presentation.components.BoostComponentLambdas(skeletonColor, 2);
                restartedComposer.updateRememberedValue(titleColor);
            }
            Function0 titleColorProvider = (Function0) titleColor;
            ComposerKt.sourceInformationMarkerEnd(restartedComposer);
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(titleModifier, titleWidth, titleHeight, titleShape,
                    titleColorProvider, restartedComposer, 432, 0);
            // The row starts from resolvedModifier, which at this point is Modifier.Companion, and
            // fills the full width.
            Modifier rowModifier = SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            c.i rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartedComposer).getLarge());
            // Large spacing between row items, and row padding of Large for the first value and
            // zero for the second.
            androidx.compose.foundation.layout.PaddingValues rowPadding = arch.compose.JavaComposeBridge.paddingValues(KdsTheme.getSemanticsLocal(restartedComposer).getLarge(), 0.0F);
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -1280917160, "");
            // Same remember pattern as the title provider, keyed on the same animated color, so
            // the row builder is rebuilt only when that color object changes.
            boolean rowContentChanged = restartedComposer.changed(skeletonColor);
            Object rowContent = restartedComposer.rememberedValue();
            if (rowContentChanged || rowContent == empty) {
                rowContent = new BookCodeIndicatorLambda(skeletonColor, 1);
                restartedComposer.updateRememberedValue(rowContent);
            }
            Function1 rowContentBuilder = (Function1) rowContent;
            ComposerKt.sourceInformationMarkerEnd(restartedComposer);
            androidx.compose.foundation.lazy.d.b(rowModifier, null, rowPadding, rowArrangement, null, null, false, null,
                    rowContentBuilder, restartedComposer, 12582918, 362);
            // Closes the node and the groups that were opened for the outer column layout.
            BranoLio.ui.LayoutGroups.endLayout(restartedComposer, restartedComposer, restartedComposer, restartedComposer,
                    restartedComposer);
        } else {
            // Skip path: no nodes are emitted, and the caller's modifier is kept for the restart
            // lambda.
            restartedComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // endRestartGroup returns null when there is no scope to update. Otherwise the scope is
        // given a lambda built from resolvedModifier and the original changed value.
        androidx.compose.runtime.ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new casino.composables.common.evdeNex.EvdeNexLambdas(resolvedModifier, changed, 4));
        }
    }

    // Square image placeholder followed by two text bars.
    public static final void ContentSkeleton(Function0<Color> colorProvider, Composer composer, int changed) {
        // Column of width ItemSize holding an ItemSize by ItemSize box, followed by a nested,
        // center-aligned column of two SkeletonBar calls, all using colorProvider.
        Composer restartedComposer = composer.startRestartGroup(404354410);
        // Marks colorProvider as changed (4) or unchanged (2). For example, changed = 0 with the
        // same provider instance gives dirty = 2, and 2 & 3 = 2, so the body may be skipped. A new
        // provider instance gives 4, and 4 & 3 = 0, which runs the body.
        int dirty = changed | (restartedComposer.changedInstance(colorProvider) ? 4 : 2);
        if (restartedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            float itemSize = ItemSize;
            // The column is fixed to ItemSize width and gets Medium as its second padding value.
            Modifier columnModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.width(companion, itemSize), 0.0F, KdsTheme.getSemanticsLocal(restartedComposer).getMedium(),
                    0.0F, 0.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            c.i columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartedComposer).getSmall());
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1341605231, "");
            // Center-horizontal alignment is kept in a local because the nested bars column reuses
            // it.
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, restartedComposer, 48);
            int compoundHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, restartedComposer, restartedComposer, "");
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartedComposer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -553112988, "");
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor);
            } else {
                restartedComposer.useNode();
            }
            // The ComposeUiNode setters are held in locals so that the nested bars node below
            // receives the same setters.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restartedComposer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartedComposer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartedComposer, compoundHash, setCompoundHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartedComposer, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartedComposer, materializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1233828877, "");
            // The square is ItemSize wide and high, so 88 by 88. The flags follow from dirty:
            // dirty = 4 gives 0x4000 | 0x1b0 = 0x41b0, and dirty = 2 gives 0x21b0.
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(itemSize),
                    JavaComposeBridge.dp(itemSize), JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartedComposer).getMedium()),
                    colorProvider, restartedComposer, dirty << 12 & 0xe000 | 0x1b0, 1);
            // The bars column gets ExtraSmall as its fourth padding value, and Small spacing
            // between the two bars.
            Modifier barsModifier = arch.compose.JavaComposeBridge.padding(companion, 0.0F, 0.0F, 0.0F, KdsTheme.getSemanticsLocal(restartedComposer).getExtraSmall());
            c.i barsArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartedComposer).getSmall());
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1341605231, "");
            MeasurePolicy barsMeasurePolicy = ColumnKt.columnMeasurePolicy(barsArrangement, horizontalAlignment, restartedComposer, 48);
            // Starts a second layout nested inside the outer column. It gets its own key hash,
            // locals and modifier.
            int barsCompoundHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, restartedComposer, restartedComposer, "");
            CompositionLocalMap barsLocalMap = restartedComposer.getCurrentCompositionLocalMap();
            Modifier barsMaterializedModifier = ComposedModifierKt.materializeModifier(restartedComposer, barsModifier);
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -553112988, "");
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor);
            } else {
                restartedComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartedComposer, barsMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartedComposer, barsLocalMap, setLocalMap);
            // Receives the same bars key hash, composite-key setter and deactivation callback that
            // the outer node gets through updaterSet and updaterReconcile.
            SerializerHelpers.setComposeContent(barsCompoundHash, restartedComposer, setCompoundHash, restartedComposer,
                    nodeCallback);
            JavaComposeBridge.updaterSet(restartedComposer, barsMaterializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -1112683628, "");
            // The provider's change state from dirty is shifted left by 3 and ORed with 6. dirty =
            // 4 gives 32 | 6 = 38, and dirty = 2 gives 16 | 6 = 22. SkeletonBar then sees nonzero
            // bits in both changed & 6 and changed & 0x30, so it rechecks neither argument.
            int barChanged = dirty << 3 & 0x70 | 6;
            SkeletonBar(LongBarWidth, colorProvider, restartedComposer, barChanged);
            SkeletonBar(ShortBarWidth, colorProvider, restartedComposer, barChanged);
            // The first endLayout closes the bars column and the second closes the outer column.
            // Reordering them or dropping one would leave groups unbalanced.
            BranoLio.ui.LayoutGroups.endLayout(restartedComposer, restartedComposer, restartedComposer, restartedComposer,
                    restartedComposer);
            BranoLio.ui.LayoutGroups.endLayout(restartedComposer, restartedComposer, restartedComposer, restartedComposer,
                    restartedComposer);
        } else {
            // Skip path: nothing is emitted, and the restart lambda still receives the caller's
            // changed value and provider.
            restartedComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new renbeTo.presentation.components.BoostComposableLambdas(changed, 2, colorProvider));
        }
    }

    /**
     * Draws one bar barWidthDp wide and BarHeight high, with rounded medium corners and the given
     * color provider.
     */
    public static final void SkeletonBar(float barWidthDp, Function0<Color> colorProvider, Composer composer, int changed) {
        Composer restartedComposer = composer.startRestartGroup(-1999905346);
        int dirty;
        // The width is compared with the composer only when the caller left changed & 6 at zero,
        // and the provider only when changed & 0x30 is zero. Otherwise the caller's bits are
        // trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (restartedComposer.changed(barWidthDp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartedComposer.changedInstance(colorProvider) ? 32 : 16;
        }
        // Trace from ContentSkeleton: 38 & 0x13 = 2, which is not 18, so the body runs. 22 & 0x13
        // = 18, so an unchanged provider lets the bar skip.
        if (restartedComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // With dirty = 38 the flags come to 0x30 | 0x180 | 0x4000 = 0x41b0.
            com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(barWidthDp),
                    JavaComposeBridge.dp(BarHeight), JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartedComposer).getMedium()),
                    colorProvider, restartedComposer, dirty << 3 & 0x70 | 0x180 | dirty << 9 & 0xe000, 1);
        } else {
            restartedComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the width, the provider and the original changed value.
            scope.updateScope(new com.selrinix.sportsbook.participant.ParticipantLambdas(barWidthDp, colorProvider, changed, 1));
        }
    }
}
