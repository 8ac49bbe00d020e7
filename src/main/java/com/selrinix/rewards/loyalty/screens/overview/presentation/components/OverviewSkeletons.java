/*
 * Builds skeleton placeholders by calling the Jetpack Compose runtime directly. Each method opens
 * a restart group and folds the caller's changed bits and its own argument comparisons into a
 * dirty mask; it then either emits layout nodes and SkeletonBox shapes or skips to the group end.
 * LevelCard places LevelsSkeleton in a clipped box. LevelsSkeleton stacks a centered level
 * placeholder, HeaderSkeleton and a full-width card placeholder in one column, all tinted by the
 * same color provider. ShimmerBox remembers a pulse-driven color provider and hands it on inside a
 * composable lambda. Each method ends by giving the current recompose scope a lambda that carries
 * its arguments.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.components;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.ResponseParser;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.s;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.errors.ErrorActionLambda;
import arena.presentation.screens.battle.BattleScreenLambda2;

import calendar.v3.presentation.ui.components.AnimatedColorSupplierThree;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.screens.overview.presentation.levelcard.LevelCardDimens;
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.LevelsDimens;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

/**
 * Methods take changed and composer as their first two parameters, except LevelCard, which takes
 * them last. Changed bits follow the runtime layout: bit 0 forces execution, then each parameter
 * slot has three bits, where 2 means Same, 4 Different and 6 Static.
 */
public final class OverviewSkeletons {

    /**
     * Emits a full-height column of three children: a weighted box that centers one level-sized
     * placeholder, then a HeaderSkeleton, then a full-width card placeholder. In the changed mask,
     * colorProvider owns slot 0 (bits 1-3) and modifier owns slot 1 (bits 4-6).
     */
    public static final void LevelsSkeleton(int changed, Composer composer, Modifier modifier, Function0 colorProvider) {
        Composer restartComposer = composer.startRestartGroup(881232636);
        int dirty;
        // colorProvider is compared by instance only when the caller left its slot undecided (bits
        // 1-2 clear); Different adds 4 and Same adds 2.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(colorProvider) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same rule applies to modifier in slot 1, which adds 32 for Different and 16 for
        // Same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // 18 is the Same bit of both slots. For example, dirty 0x12 (2 | 16) masked with 0x13
        // gives 18, so the group is skipped; dirty 0x14 (4 | 16) gives 16, so the body runs. Bit 0
        // is passed as well, so a forced call always runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Only this derived modifier sizes the column; the restart lambda below receives the
            // caller's original modifier.
            Modifier columnModifier = SizeKt.fillMaxHeight(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = androidx.compose.foundation.layout.c.i(
                    KdsTheme.getSemanticsLocal(restartComposer).getContentPadding(), androidx.compose.ui.Alignment.Companion.getBottom());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restartComposer, 48);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            // getClass on the Companion only dereferences it, and the result is unused.
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Without an applier this composer cannot build UI nodes, so invalidApplier throws;
            // the throw null after it only ends the branch for Java flow analysis.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition at this spot (inserting) a new ComposeUiNode is created from
            // the constructor; on later passes the existing node is reused through useNode.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Node properties are written in a fixed order: measure policy, composition locals,
            // composite key hash, the deactivated-node check, then the materialized modifier. The
            // box and the header nodes below repeat this order.
            JavaComposeBridge.updaterSet(restartComposer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartComposer, columnLocals, setLocals);
            Integer columnHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartComposer, columnHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onNodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartComposer, onNodeInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartComposer, columnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -359271707, "");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Layout weights must be positive; with the constant 1.0 this guard cannot throw.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // With fill set to true, the box takes all column height left after the header and
            // card placeholders are measured, and the level placeholder sits in that space.
            Modifier weighted = ResponseParser.weight(1.0F, fullWidth, true);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            // Center alignment without propagating minimum constraints lets the level placeholder
            // keep its own fixed size in the middle of the weighted box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, weighted);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, boxPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, boxLocals, setLocals);
            // For this node, the key hash and the deactivated-node callback go together to
            // SerializerHelpers.setComposeContent instead of the two separate updater calls used
            // for the column.
            SerializerHelpers.setComposeContent(boxKeyHash, restartComposer, setKeyHash, restartComposer, onNodeInit);
            JavaComposeBridge.updaterSet(restartComposer, boxMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 478487546, "");
            androidx.compose.foundation.shape.RoundedCornerShape levelShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).levelRadius);
            // The level placeholder has a fixed size taken from LevelsDimens, so its footprint
            // does not depend on the box around it.
            Modifier skeletonLevelBox = JavaComposeBridge.size(modifierCompanion, LevelsDimens.ItemWidth, LevelsDimens.ItemHeight);
            // passes the color provider's change flags on to the skeleton boxes
            int colorProviderFlags = dirty << 12 & 0xe000;
            // For example, a Different colorProvider (slot value 4) becomes 0x4000 in
            // SkeletonBox's fifth slot. The extra 6 marks its modifier Static, and the trailing
            // mask 6 marks the width and height arguments as defaulted, matching the nulls passed
            // for them.
            SkeletonKt.SkeletonBox(skeletonLevelBox, null, null, levelShape, colorProvider, restartComposer,
                    colorProviderFlags | 6, 6);
            InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
            // Only colorProvider's slot (dirty & 0xe) is forwarded, since it is slot 0 in
            // HeaderSkeleton too; the null modifier is not read by HeaderSkeleton's body.
            HeaderSkeleton(dirty & 0xe, restartComposer, null, colorProvider);
            float cardSize = LevelCardDimens.CardWidth;
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).cardRadius);
            // This placeholder fills the width and takes a fixed height from cardSize. The flags
            // 0x186 mark the modifier and height Static, and the default mask 2 covers the null
            // width.
            SkeletonKt.SkeletonBox(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, JavaComposeBridge.dp(cardSize), cardShape,
                    colorProvider, restartComposer, colorProviderFlags | 0x186, 2);
            InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            // When no argument changed, skipping keeps the previously emitted column and its
            // children as they are.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no recompose scope to update; otherwise the
        // scope receives a lambda built from colorProvider, modifier and the original changed
        // value.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ErrorActionLambda(colorProvider, modifier, changed, 3, (byte) 0));
        }
    }

    /**
     * Wraps the caller's modifier with a fill-max-size modifier and passes s.a a composable lambda
     * built from a remembered color provider. Only modifier is tracked, in slot 0.
     */
    public static final void ShimmerBox(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-961783399);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The group is skipped when modifier reads Same (dirty & 3 equals 2) and bit 0 is clear; a
        // forced call gives 3 and runs.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            InfiniteTransition.TransitionAnimationState animateValue = PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -855873558, "");
            // The provider is rebuilt only on first composition, when rememberedValue returns the
            // Empty marker, or when the animation state object changes. Keeping the same Function0
            // across passes lets instance checks such as changedInstance in LevelsSkeleton read
            // Same.
            boolean animationChanged = restartComposer.changed(animateValue);
            Object cached = restartComposer.rememberedValue();
            if (animationChanged || cached == Composer.Companion.getEmpty()) {
                cached = new AnimatedColorSupplierThree(animateValue, 1);
                restartComposer.updateRememberedValue(cached);
            }
            Function0 colorProvider = (Function0) cached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // modifier must be non-null here because then is called on it.
            s.a(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null,
                    ComposableLambdaKt.composableLambda(restartComposer, 244110959, true, new BattleScreenLambda2(colorProvider, 3)),
                    restartComposer, 3072, 6);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Kind 0 of SwitchableContentLambda runs ShimmerBox again with the stored modifier and
            // changed | 1.
            scope.updateScope( new SwitchableContentLambda(modifier, changed));
        }
    }

    /**
     * Emits a clipped, full-height box aligned top-start and places LevelsSkeleton in it. The
     * LevelsSkeleton modifier is built from wrapContentWidth with the given alignment (unbounded),
     * then passed through y2.n with width.
     */
    public static final void LevelCard(Function0 colorProvider, androidx.compose.ui.Alignment.Horizontal alignment, float width,
            float height, Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(425918061);
        // The caller's bits are always merged, and colorProvider, width and height are compared
        // every time: slot 0 adds 4 or 2, slot 2 adds 256 or 128, and slot 3 adds 2048 or 1024.
        // 0x6000 marks modifier, in slot 4, as Static.
        int dirty = (restartComposer.changedInstance(colorProvider) ? 4 : 2) | changed | (restartComposer.changed(width) ? 256 : 128)
                | (restartComposer.changed(height) ? 2048 : 1024) | 0x6000;
        // 9362 (0x2492) is the Same bit of all five slots, so the body is skipped only when every
        // masked slot reads Same and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // the modifier argument is always replaced by the default Modifier
            modifier = Modifier.Companion;
            // Clipping to bounds stops the skeleton column from drawing outside the box.
            Modifier boxModifier = androidx.compose.ui.draw.ClipKt.clipToBounds(SizeKt.fillMaxHeight(JavaComposeBridge.width(modifier, height), 1.0F));
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, boxKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 982163461, "");
            // Only colorProvider's slot is forwarded. Because the modifier slot stays undecided,
            // LevelsSkeleton compares the freshly built modifier itself.
            LevelsSkeleton(dirty & 0xe, restartComposer, y2.n(SizeKt.wrapContentWidth(modifier, alignment, true), width), colorProvider);
            InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // This holds Modifier.Companion when the body ran, or the caller's modifier when the group
        // was skipped; that value goes to the restart lambda.
        Modifier modifier_2 = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new SkeletonSectionLambda(colorProvider, alignment, width, height, modifier_2, changed));
        }
    }

    /**
     * Draws a full-width column of height 80, padded by the theme's content padding. It holds a
     * row with a title-sized square and a 135-wide name bar, followed by a full-width bar of body
     * line height and a 138-wide bar of caption line height. All use the header radius shape.
     */
    public static final void HeaderSkeleton(int changed, Composer composer, Modifier modifier, Function0 colorProvider) {
        Composer restartComposer = composer.startRestartGroup(2126677608);
        // colorProvider (slot 0) is compared only when the caller left it undecided. Adding 0x30
        // marks the modifier slot Static, because the body builds from Modifier.Companion instead.
        int dirty = ((changed & 6) == 0 ? (restartComposer.changedInstance(colorProvider) ? 4 : 2) | changed : changed) | 0x30;
        Modifier baseModifier;
        // Same skip rule as LevelsSkeleton: the body is skipped only when both slots read Same and
        // bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.foundation.shape.RoundedCornerShape skeletonShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).headerRadius);
            // The caller's modifier is used only in the skip branch, where it is kept for the
            // restart lambda.
            baseModifier = Modifier.Companion;
            Modifier paddedSkeletonSize = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.height(SizeKt.fillMaxWidth(baseModifier, 1.0F), 80),
                    KdsTheme.getSemanticsLocal(restartComposer).getContentPadding(), 0.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            float columnSpacing = KdsTheme.getSemanticsLocal(restartComposer).columnSpacing;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = androidx.compose.foundation.layout.c.i(columnSpacing,
                    verticalAlignment);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restartComposer, 48);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, paddedSkeletonSize);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restartComposer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartComposer, columnLocals, setLocals);
            Integer columnHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartComposer, columnHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onNodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartComposer, onNodeInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartComposer, columnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1955878372, "");
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(restartComposer).getRowSpacing());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, restartComposer, 48);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            // The row gets only the bare Modifier, so it sizes to its two placeholders inside the
            // column.
            Modifier fullRowSize = ComposedModifierKt.materializeModifier(restartComposer, baseModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, rowLocals, setLocals);
            SerializerHelpers.setComposeContent(rowKeyHash, restartComposer, setKeyHash, restartComposer, onNodeInit);
            JavaComposeBridge.updaterSet(restartComposer, fullRowSize, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1427989595, "");
            // Width and height both come from the title line height, so the square is exactly one
            // title line tall and wide.
            float squareWidth = KdsTheme.getTextSemantics(restartComposer).titleLineHeight;
            float squareHeight = KdsTheme.getTextSemantics(restartComposer).titleLineHeight;
            Modifier squareModifier = arch.compose.JavaComposeBridge.padding(baseModifier, 0.0F, KdsTheme.getSemanticsLocal(restartComposer).getVerticalPadding());
            androidx.compose.ui.unit.Dp squareWidthDp = JavaComposeBridge.dp(squareWidth);
            androidx.compose.ui.unit.Dp squareHeightDp = JavaComposeBridge.dp(squareHeight);
            // colorProvider's slot moves to SkeletonBox's fifth slot, and the default mask 0 means
            // every argument is given explicitly.
            int colorProviderFlags = 0xe000 & dirty << 12;
            SkeletonKt.SkeletonBox(squareModifier, squareWidthDp, squareHeightDp, skeletonShape, colorProvider,
                    restartComposer, colorProviderFlags, 0);
            float titleHeight = KdsTheme.getTextSemantics(restartComposer).titleLineHeight;
            androidx.compose.ui.unit.Dp nameWidth = JavaComposeBridge.dp(135);
            androidx.compose.ui.unit.Dp nameHeight = JavaComposeBridge.dp(titleHeight);
            // Adding 0x30 marks the fixed 135 width Static; the default mask 1 covers the null
            // modifier.
            int fixedWidthFlags = colorProviderFlags | 0x30;
            SkeletonKt.SkeletonBox(null, nameWidth, nameHeight, skeletonShape, colorProvider, restartComposer,
                    fixedWidthFlags, 1);
            InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
            // After the row closes, this bar is one body line tall across the full width. Adding 6
            // marks its modifier Static, and mask 2 covers the null width.
            float levelBadgeHeight = KdsTheme.getTextSemantics(restartComposer).bodyLineHeight;
            SkeletonKt.SkeletonBox(SizeKt.fillMaxWidth(baseModifier, 1.0F), null, JavaComposeBridge.dp(levelBadgeHeight),
                    skeletonShape, colorProvider, restartComposer, colorProviderFlags | 6, 2);
            // The last bar has a fixed width of 138, is one caption line tall, and uses the same
            // vertical padding as the title square.
            float remainingPoints = KdsTheme.getTextSemantics(restartComposer).captionLineHeight;
            SkeletonKt.SkeletonBox(arch.compose.JavaComposeBridge.padding(baseModifier, 0.0F, KdsTheme.getSemanticsLocal(restartComposer).getVerticalPadding()),
                    JavaComposeBridge.dp(138), JavaComposeBridge.dp(remainingPoints), skeletonShape,
                    colorProvider, restartComposer, fixedWidthFlags, 0);
            InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
            baseModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Kind 0 of SwitchableSkeletonLambda runs HeaderSkeleton again with colorProvider,
            // baseModifier and changed | 1.
            scope.updateScope( new SwitchableSkeletonLambda(colorProvider, baseModifier, changed));
        }
    }
}
