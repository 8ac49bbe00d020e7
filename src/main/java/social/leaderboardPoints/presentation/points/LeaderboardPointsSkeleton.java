/*
 * Draws a loading placeholder for a points leaderboard entry: a padded, full-width column of
 * shimmering blocks laid out with Compose row and column measure policies and drawn by
 * SkeletonKt.Skeleton. renderPointsSkeleton builds the tree top-down in one pass. For each layout
 * it opens a node, emits the children, then closes the node, so node starts and ends must stay in
 * matching nested order. One shimmer colour state is created at the top and handed to every block
 * through a remembered Function0, so all blocks animate together. Spacing, sizes and corner radii
 * come from KdsTheme tokens read through the composer, apart from a few fixed dp widths.
 */
package social.leaderboardPoints.presentation.points;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.MarketCardUtils;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.screens.battle.AnimatedColorGetter;
import arena.presentation.screens.battle.ColorStateGetter;

import renbeTo.presentation.components.BetBuilderIconColorSupplier;
import renbeTo.presentation.components.AnimatedColorProvider;
import renbeTo.presentation.components.BetBuilderColorSupplier;
import renbeTo.presentation.components.BetBuilderTextColorSupplier;
import renbeTo.presentation.components.SecondaryAnimatedColorProvider;

import calendar.v3.presentation.ui.components.AnimatedColorSupplierOne;

import casino.composables.common.evdeNex.StateColorBinder;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.ColorStateSupplier;
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.components.ItemDetailsPreviewComposable;
import com.selrinix.ui.skeleton.SkeletonKt;

import social.ui.helpers.colors.AnimatedColors;

import app.device.ViewInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Both members are static and nothing is stored between calls; all memory across passes lives in
 * the Composer's slot table.
 */
public final class LeaderboardPointsSkeleton {
    /**
     * Composable entry point in its Java calling form, with the Composer and the caller's changed
     * flags as explicit parameters. The body either emits the whole placeholder tree or skips it,
     * leaving the earlier output on screen. The composer is used on every path, so callers pass
     * the active Composer.
     */
    public static final void renderPointsSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // Opens the restart group that endRestartGroup closes at the end. Every group and node
        // opened in between must be closed before that call, or the slot table goes out of step.
        Composer group = composer.startRestartGroup(-1302338921);
        // Forces the two bits above the lowest one on; the lowest bit comes from the caller.
        // Example: changed = 0 gives dirty = 6, and 6 & 3 = 2; changed = 1 gives dirty = 7, and 7
        // & 3 = 3.
        int dirty = changed | 6;
        Modifier rootModifier;
        // With dirty = 6 the first argument is false and the second is 0, so the runtime may skip
        // the body. With dirty = 7 the first argument is true and the second is 1, so the body
        // runs.
        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Shimmer colour shared by every placeholder block.
            InfiniteTransition.TransitionAnimationState shimmerColor = AnimatedColors.rememberShimmerColor(KdsTheme.colors(group).surface().skeleton.base,
                    KdsTheme.colors(group).surface().skeleton.highlight, group, 0);
            // The bare Modifier.Companion is the starting point of every child modifier below, so
            // each child gets only the modifiers built for it here.
            Modifier.Companion companion = Modifier.Companion;
            // rootModifier is also what the restart callback at the end receives, so after the
            // body runs that callback is handed Modifier.Companion.
            rootModifier = companion;
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(rootModifier, 1.0F);
            float startPadding = KdsTheme.spacing(group).getSpacingL();
            float endPadding = KdsTheme.spacing(group).getSpacingL();
            // The outer column first fills the width, then takes four spacing tokens as padding:
            // spacingL for the two values named start and end, plus spacingS and spacingL for the
            // other two sides.
            Modifier paddedModifier = JavaComposeBridge.padding(fillWidthModifier, startPadding, KdsTheme.spacing(group).getSpacingS(), endPadding,
                    KdsTheme.spacing(group).getSpacingL());
            // Source-information markers only record data for Compose tooling; they do not change
            // what is measured or drawn.
            ComposerKt.sourceInformationMarkerStart(group, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Outer column: children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, group, 48);
            // The int returned here is stored on the node below as its composite key hash.
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, group, group,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // Captures the composition locals in scope now so the node can resolve them later
            // without the composer.
            CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            // Resolves any composed modifier elements in the padded modifier against this composer
            // before the modifier is set on the node.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(group, paddedModifier);
            // This one node factory serves every layout node in the method.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(group, -553112988, "");
            // A node can only be inserted through an applier. invalidApplier reports the missing
            // one and the throw ends the method either way, so no node is started without one.
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the composer is inserting and builds a fresh node. On later
            // passes it reuses the node already in the slot table, so the updater calls below only
            // refresh its properties.
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            // These five node setters are fetched once here and reused by every later layout node,
            // so they must stay declared before the first nested row.
            Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Node properties are applied in a fixed order: measure policy, composition locals,
            // key hash, the reconcile step, then the materialized modifier. Each nested node below
            // repeats this order.
            JavaComposeBridge.updaterSet(group, columnPolicy, measurePolicySetter);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(group, columnLocals, localsSetter);
            Integer boxedColumnKeyHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(group, boxedColumnKeyHash, keyHashSetter);
            // Unlike the other four, this one is run through updaterReconcile and is not set with
            // a value.
            Function1<ComposeUiNode, Unit> keyHashApplier = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(group, keyHashApplier);
            Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(group, columnMaterialized, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(group, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(group, -368517056, "");
            // The header row spans the full width. With space-between arrangement, its
            // avatar-and-text group and the caption block are pushed to opposite edges and centred
            // vertically.
            Modifier rowModifier = SizeKt.fillMaxWidth(rootModifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            ComposerKt.sourceInformationMarkerStart(group, 844473419, "");
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, group, 54);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, group, group,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
            // Only fillMaxWidth applies here; the padding stays on the outer column, so the header
            // row fills the width inside that padding.
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(group, rowModifier);
            ComposerKt.sourceInformationMarkerStart(group, -553112988, "");
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            JavaComposeBridge.updaterSet(group, rowPolicy, measurePolicySetter);
            JavaComposeBridge.updaterSet(group, rowLocals, localsSetter);
            // Takes the key hash together with the same key-hash setter and reconcile function
            // that the outer column used in two separate calls.
            SerializerHelpers.setComposeContent(rowKeyHash, group, keyHashSetter, group, keyHashApplier);
            JavaComposeBridge.updaterSet(group, rowMaterialized, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(group, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(group, -1759101541, "");
            ComposerKt.sourceInformationMarkerStart(group, 844473419, "");
            // This start arrangement is reused later for the badges row.
            androidx.compose.foundation.layout.c.k startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Vertical topAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            // The inner row keeps the avatar and the text lines side by side, packed from the
            // start and aligned to the top.
            MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(startArrangement, topAlignment, group, 0);
            int innerRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, group, group,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap innerRowLocals = group.getCurrentCompositionLocalMap();
            // The inner row gets the bare modifier with no size of its own, so its extent comes
            // from its children.
            Modifier innerRowMaterialized = ComposedModifierKt.materializeModifier(group, rootModifier);
            ComposerKt.sourceInformationMarkerStart(group, -553112988, "");
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            JavaComposeBridge.updaterSet(group, innerRowPolicy, measurePolicySetter);
            JavaComposeBridge.updaterSet(group, innerRowLocals, localsSetter);
            SerializerHelpers.setComposeContent(innerRowKeyHash, group, keyHashSetter, group, keyHashApplier);
            JavaComposeBridge.updaterSet(group, innerRowMaterialized, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(group, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(group, -104715224, "");
            // The circle shape is shared by the avatar and both badge circles.
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            // The avatar size comes from the sizeXl token through the modifier, so Skeleton
            // receives no width or height.
            Modifier avatarModifier = JavaComposeBridge.size(rootModifier, KdsTheme.sizes(group).sizeXl);
            ComposerKt.sourceInformationMarkerStart(group, 1659190498, "");
            // Remember pattern, repeated for every block: a new colour supplier is built only when
            // shimmerColor differs from the value recorded last pass or the slot is still empty;
            // otherwise the stored one is reused. On first composition the slot holds
            // Composer.Empty, so the supplier is always built then.
            boolean avatarChanged = group.changed(shimmerColor);
            Object avatarColorSlot = group.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (avatarChanged || avatarColorSlot == emptySlot) {
                // Wraps the shared shimmer state together with an int that is passed through
                // unchanged; Skeleton then calls the result as a Function0.
                avatarColorSlot = new StateColorBinder(shimmerColor, 10);
                group.updateRememberedValue(avatarColorSlot);
            }
            Function0 avatarColor = (Function0) avatarColorSlot;
            // Closes the marker opened just before the remember block.
            ComposerKt.sourceInformationMarkerEnd(group);
            // The last argument marks which leading Skeleton arguments use their defaults: bit 1
            // for modifier, 2 for width and 4 for height. Here 6 = 2 + 4 leaves width and height
            // to their defaults, matching the two nulls.
            SkeletonKt.Skeleton(avatarModifier, null, null, circleShape, avatarColor, group, 0, 6);
            // Horizontal gap of spacingS between the avatar and the text column.
            SpacerKt.Spacer(JavaComposeBridge.width(rootModifier, KdsTheme.spacing(group).getSpacingS()), group, 0);
            // Text lines are stacked with a gap of spacingXs between them.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical textArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(group).getSpacingXs());
            ComposerKt.sourceInformationMarkerStart(group, 1341605231, "");
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(textArrangement, startAlignment, group, 0);
            int textColumnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, group, group,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap textColumnLocals = group.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(group, rootModifier);
            ComposerKt.sourceInformationMarkerStart(group, -553112988, "");
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            JavaComposeBridge.updaterSet(group, textColumnPolicy, measurePolicySetter);
            JavaComposeBridge.updaterSet(group, textColumnLocals, localsSetter);
            SerializerHelpers.setComposeContent(textColumnKeyHash, group, keyHashSetter, group, keyHashApplier);
            JavaComposeBridge.updaterSet(group, textColumnMaterialized, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(group, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(group, 429622415, "");
            // A spacing2xs spacer sits at the top of the text column, before the first line.
            SpacerKt.Spacer(JavaComposeBridge.height(rootModifier, KdsTheme.spacing(group).spacing2xs), group, 0);
            // Fixed 128 dp width, shared by the title line and the section header line.
            float wideLineWidth = 128;
            float titleHeight = KdsTheme.sizes(group).sizeXs;
            androidx.compose.foundation.shape.RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(group).radiusS);
            androidx.compose.ui.unit.Dp titleWidthDp = JavaComposeBridge.dp(wideLineWidth);
            // Converts the height token to Dp; the int and the empty string are passed as they
            // stand.
            androidx.compose.ui.unit.Dp titleHeightDp = InsightCardsUtils.dpWithSourceInfo(titleHeight, 568050604, group, "");
            boolean titleChanged = group.changed(shimmerColor);
            Object titleColorSlot = group.rememberedValue();
            if (titleChanged || titleColorSlot == emptySlot) {
                titleColorSlot = new BetBuilderColorSupplier(shimmerColor, 10);
                group.updateRememberedValue(titleColorSlot);
            }
            Function0 titleColor = (Function0) titleColorSlot;
            ComposerKt.sourceInformationMarkerEnd(group);
            // Mask 1 marks only the modifier as defaulted, matching the null. Width and height are
            // given explicitly as 128 dp and sizeXs.
            SkeletonKt.Skeleton(null, titleWidthDp, titleHeightDp, titleShape, titleColor, group, 48, 1);
            // The subtitle line takes the size2xl token as its width, unlike the title's fixed 128
            // dp.
            float subtitleWidth = KdsTheme.sizes(group).size2xl;
            float subtitleHeight = KdsTheme.sizes(group).sizeS;
            androidx.compose.foundation.shape.RoundedCornerShape subtitleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(group).radiusS);
            androidx.compose.ui.unit.Dp subtitleWidthDp = JavaComposeBridge.dp(subtitleWidth);
            androidx.compose.ui.unit.Dp subtitleHeightDp = InsightCardsUtils.dpWithSourceInfo(subtitleHeight, 568056044, group, "");
            boolean subtitleChanged = group.changed(shimmerColor);
            Object subtitleColorSlot = group.rememberedValue();
            if (subtitleChanged || subtitleColorSlot == emptySlot) {
                subtitleColorSlot = new BetBuilderTextColorSupplier(shimmerColor, 10);
                group.updateRememberedValue(subtitleColorSlot);
            }
            Function0 subtitleColor = (Function0) subtitleColorSlot;
            ComposerKt.sourceInformationMarkerEnd(group);
            SkeletonKt.Skeleton(null, subtitleWidthDp, subtitleHeightDp, subtitleShape, subtitleColor, group, 0, 1);
            // The method opens nine layout nodes and makes nine of these calls, each right after
            // the last child of one node, in reverse order of opening. This call ends the text
            // column and the next ends the avatar row. Moving either one would put the blocks that
            // follow under the wrong parent.
            InsetsPaddingListener.endLayoutGroups(group, group, group, group, group);
            InsetsPaddingListener.endLayoutGroups(group, group, group, group, group);
            // The caption block follows the avatar group in the header row, so space-between
            // places it at the far edge. It is size3xl wide and sizeL tall.
            float captionWidth = KdsTheme.sizes(group).size3xl;
            float captionHeight = KdsTheme.sizes(group).sizeL;
            androidx.compose.foundation.shape.RoundedCornerShape captionShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(group).radiusS);
            androidx.compose.ui.unit.Dp captionWidthDp = JavaComposeBridge.dp(captionWidth);
            androidx.compose.ui.unit.Dp captionHeightDp = InsightCardsUtils.dpWithSourceInfo(captionHeight, -1026549690, group, "");
            boolean captionChanged = group.changed(shimmerColor);
            Object captionColorSlot = group.rememberedValue();
            if (captionChanged || captionColorSlot == emptySlot) {
                captionColorSlot = new BetBuilderIconColorSupplier(shimmerColor, 7);
                group.updateRememberedValue(captionColorSlot);
            }
            Function0 captionColor = (Function0) captionColorSlot;
            ComposerKt.sourceInformationMarkerEnd(group);
            SkeletonKt.Skeleton(null, captionWidthDp, captionHeightDp, captionShape, captionColor, group, 0, 1);
            // Ends the header row; the section that follows belongs directly to the outer column.
            InsetsPaddingListener.endLayoutGroups(group, group, group, group, group);
            // The section column's gap is the spacingXs field of the object returned by
            // spacerThenSpacing, which receives spacingS and the composer.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical sectionArrangement = JavaComposeBridge.arrangementSpacedBy(ViewInflater.spacerThenSpacing(companion,
                    KdsTheme.spacing(group).getSpacingS(), group, group).spacingXs);
            ComposerKt.sourceInformationMarkerStart(group, 1341605231, "");
            // Section column: children stack with that gap and align to the start edge.
            MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(sectionArrangement, startAlignment, group, 48);
            int sectionKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, group, group,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap sectionLocals = group.getCurrentCompositionLocalMap();
            Modifier sectionMaterialized = ComposedModifierKt.materializeModifier(group, rootModifier);
            ComposerKt.sourceInformationMarkerStart(group, -553112988, "");
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            JavaComposeBridge.updaterSet(group, sectionPolicy, measurePolicySetter);
            JavaComposeBridge.updaterSet(group, sectionLocals, localsSetter);
            SerializerHelpers.setComposeContent(sectionKeyHash, group, keyHashSetter, group, keyHashApplier);
            JavaComposeBridge.updaterSet(group, sectionMaterialized, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(group, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(group, 756032843, "");
            // The header line reuses the 128 dp width and takes sizeS as its height.
            float headerHeight = KdsTheme.sizes(group).sizeS;
            androidx.compose.foundation.shape.RoundedCornerShape headerShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(group).radiusS);
            androidx.compose.ui.unit.Dp headerWidthDp = JavaComposeBridge.dp(wideLineWidth);
            androidx.compose.ui.unit.Dp headerHeightDp = InsightCardsUtils.dpWithSourceInfo(headerHeight, -114158764, group, "");
            boolean headerChanged = group.changed(shimmerColor);
            Object headerColorSlot = group.rememberedValue();
            if (headerChanged || headerColorSlot == emptySlot) {
                headerColorSlot = new AnimatedColorProvider(shimmerColor, 7);
                group.updateRememberedValue(headerColorSlot);
            }
            Function0 headerColor = (Function0) headerColorSlot;
            ComposerKt.sourceInformationMarkerEnd(group);
            SkeletonKt.Skeleton(null, headerWidthDp, headerHeightDp, headerShape, headerColor, group, 48, 1);
            // Ends the section column after its single header line.
            InsetsPaddingListener.endLayoutGroups(group, group, group, group, group);
            // The stats row modifier comes from applyPaddingModifiers, given spacingM, a 1.0F
            // fraction and the composer.
            Modifier statsRowModifier = MarketCardUtils.applyPaddingModifiers(companion, KdsTheme.spacing(group).getSpacingM(), group, companion,
                    1.0F);
            // Stats row children are spaced by spacingS, packed from the start and aligned to the
            // top.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical statsArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(group).getSpacingS());
            ComposerKt.sourceInformationMarkerStart(group, 844473419, "");
            MeasurePolicy statsRowPolicy = RowKt.rowMeasurePolicy(statsArrangement, topAlignment, group, 0);
            int statsRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, group, group,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap statsRowLocals = group.getCurrentCompositionLocalMap();
            Modifier statsRowMaterialized = ComposedModifierKt.materializeModifier(group, statsRowModifier);
            ComposerKt.sourceInformationMarkerStart(group, -553112988, "");
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            JavaComposeBridge.updaterSet(group, statsRowPolicy, measurePolicySetter);
            JavaComposeBridge.updaterSet(group, statsRowLocals, localsSetter);
            SerializerHelpers.setComposeContent(statsRowKeyHash, group, keyHashSetter, group, keyHashApplier);
            JavaComposeBridge.updaterSet(group, statsRowMaterialized, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(group, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(group, 653088112, "");
            // The single stat line is a fixed 188 dp wide and size2xs tall.
            float statHeight = KdsTheme.sizes(group).size2xs;
            androidx.compose.foundation.shape.RoundedCornerShape statShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(group).radiusS);
            androidx.compose.ui.unit.Dp statWidthDp = JavaComposeBridge.dp(188);
            androidx.compose.ui.unit.Dp statHeightDp = InsightCardsUtils.dpWithSourceInfo(statHeight, 713804431, group, "");
            boolean statChanged = group.changed(shimmerColor);
            Object statColorSlot = group.rememberedValue();
            if (statChanged || statColorSlot == emptySlot) {
                statColorSlot = new SecondaryAnimatedColorProvider(shimmerColor, 5);
                group.updateRememberedValue(statColorSlot);
            }
            Function0 statColor = (Function0) statColorSlot;
            ComposerKt.sourceInformationMarkerEnd(group);
            SkeletonKt.Skeleton(null, statWidthDp, statHeightDp, statShape, statColor, group, 48, 1);
            // Ends the stats row.
            InsetsPaddingListener.endLayoutGroups(group, group, group, group, group);
            // The badges row uses the same helper with spacingM. Its children are packed from the
            // start and centred vertically, so the circle pair and the bar share a common middle
            // line.
            Modifier badgesRowModifier = MarketCardUtils.applyPaddingModifiers(companion, KdsTheme.spacing(group).getSpacingM(), group, companion,
                    1.0F);
            ComposerKt.sourceInformationMarkerStart(group, 844473419, "");
            MeasurePolicy badgesRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, group, 48);
            int badgesRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, group, group,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap badgesRowLocals = group.getCurrentCompositionLocalMap();
            Modifier badgesRowMaterialized = ComposedModifierKt.materializeModifier(group, badgesRowModifier);
            ComposerKt.sourceInformationMarkerStart(group, -553112988, "");
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            JavaComposeBridge.updaterSet(group, badgesRowPolicy, measurePolicySetter);
            JavaComposeBridge.updaterSet(group, badgesRowLocals, localsSetter);
            SerializerHelpers.setComposeContent(badgesRowKeyHash, group, keyHashSetter, group, keyHashApplier);
            JavaComposeBridge.updaterSet(group, badgesRowMaterialized, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(group, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(group, 1907941987, "");
            // Negative spacing makes the two circles overlap.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical overlapArrangement = JavaComposeBridge.arrangementSpacedBy(-KdsTheme.spacing(group).getSpacingS());
            ComposerKt.sourceInformationMarkerStart(group, 844473419, "");
            // Overlap row: because the spacedBy value is negative, each circle after the first
            // starts spacingS before the end of the previous one.
            MeasurePolicy overlapRowPolicy = RowKt.rowMeasurePolicy(overlapArrangement, topAlignment, group, 0);
            int overlapRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, group, group,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap overlapRowLocals = group.getCurrentCompositionLocalMap();
            Modifier overlapRowMaterialized = ComposedModifierKt.materializeModifier(group, rootModifier);
            ComposerKt.sourceInformationMarkerStart(group, -553112988, "");
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            JavaComposeBridge.updaterSet(group, overlapRowPolicy, measurePolicySetter);
            JavaComposeBridge.updaterSet(group, overlapRowLocals, localsSetter);
            SerializerHelpers.setComposeContent(overlapRowKeyHash, group, keyHashSetter, group, keyHashApplier);
            JavaComposeBridge.updaterSet(group, overlapRowMaterialized, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(group, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(group, -1657565541, "");
            // Each badge gets its sizeM square through the modifier, so Skeleton again takes mask
            // 6 for width and height.
            Modifier firstBadgeModifier = JavaComposeBridge.size(rootModifier, KdsTheme.sizes(group).sizeM);
            ComposerKt.sourceInformationMarkerStart(group, 223625162, "");
            boolean firstBadgeChanged = group.changed(shimmerColor);
            Object firstBadgeColorSlot = group.rememberedValue();
            if (firstBadgeChanged || firstBadgeColorSlot == emptySlot) {
                firstBadgeColorSlot = new ColorStateSupplier(shimmerColor, 2);
                group.updateRememberedValue(firstBadgeColorSlot);
            }
            Function0 firstBadgeColor = (Function0) firstBadgeColorSlot;
            ComposerKt.sourceInformationMarkerEnd(group);
            SkeletonKt.Skeleton(firstBadgeModifier, null, null, circleShape, firstBadgeColor, group, 0, 6);
            Modifier secondBadgeModifier = JavaComposeBridge.size(rootModifier, KdsTheme.sizes(group).sizeM);
            ComposerKt.sourceInformationMarkerStart(group, 223628618, "");
            boolean secondBadgeChanged = group.changed(shimmerColor);
            Object secondBadgeColorSlot = group.rememberedValue();
            if (secondBadgeChanged || secondBadgeColorSlot == emptySlot) {
                secondBadgeColorSlot = new AnimatedColorGetter(shimmerColor, 6);
                group.updateRememberedValue(secondBadgeColorSlot);
            }
            Function0 secondBadgeColor = (Function0) secondBadgeColorSlot;
            ComposerKt.sourceInformationMarkerEnd(group);
            // Placed after the first circle, so where the two overlap this circle is drawn on top.
            SkeletonKt.Skeleton(secondBadgeModifier, null, null, circleShape, secondBadgeColor, group, 0, 6);
            // Ends the overlap row; the bar below sits beside the circle pair inside the badges
            // row.
            InsetsPaddingListener.endLayoutGroups(group, group, group, group, group);
            // The bar height is the size2xs field of the object returned by emitAndGetSizing,
            // which receives spacingS and the composer.
            float barHeight = LayoutHelpers.emitAndGetSizing(companion, KdsTheme.spacing(group).getSpacingS(), group, group).size2xs;
            androidx.compose.foundation.shape.RoundedCornerShape barShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(group).radiusS);
            Modifier barModifier = SizeKt.fillMaxWidth(rootModifier, 1.0F);
            androidx.compose.ui.unit.Dp barHeightDp = InsightCardsUtils.dpWithSourceInfo(barHeight, 477200590, group, "");
            boolean barChanged = group.changed(shimmerColor);
            Object barColorSlot = group.rememberedValue();
            if (barChanged || barColorSlot == emptySlot) {
                barColorSlot = new ColorStateGetter(shimmerColor, 3);
                group.updateRememberedValue(barColorSlot);
            }
            Function0 barColor = (Function0) barColorSlot;
            ComposerKt.sourceInformationMarkerEnd(group);
            // Mask 2 defaults only the width, matching the null. fillMaxWidth in the modifier sets
            // the width and barHeightDp sets the height.
            SkeletonKt.Skeleton(barModifier, null, barHeightDp, barShape, barColor, group, 6, 2);
            // Ends the badges row.
            InsetsPaddingListener.endLayoutGroups(group, group, group, group, group);
            // The footer row is built with spacingL through the same helper used for the stats and
            // badges rows.
            Modifier footerRowModifier = MarketCardUtils.applyPaddingModifiers(companion, KdsTheme.spacing(group).getSpacingL(), group, companion,
                    1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical footerArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(group).getSpacingS());
            ComposerKt.sourceInformationMarkerStart(group, 844473419, "");
            MeasurePolicy footerRowPolicy = RowKt.rowMeasurePolicy(footerArrangement, topAlignment, group, 0);
            int footerRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, group, group,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap footerRowLocals = group.getCurrentCompositionLocalMap();
            Modifier footerRowMaterialized = ComposedModifierKt.materializeModifier(group, footerRowModifier);
            ComposerKt.sourceInformationMarkerStart(group, -553112988, "");
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            JavaComposeBridge.updaterSet(group, footerRowPolicy, measurePolicySetter);
            JavaComposeBridge.updaterSet(group, footerRowLocals, localsSetter);
            SerializerHelpers.setComposeContent(footerRowKeyHash, group, keyHashSetter, group, keyHashApplier);
            JavaComposeBridge.updaterSet(group, footerRowMaterialized, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(group, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(group, -1132314530, "");
            Modifier footerBarModifier = SizeKt.fillMaxWidth(rootModifier, 1.0F);
            // The footer block fills the width and takes its height from size4xl.
            float footerHeight = KdsTheme.sizes(group).size4xl;
            androidx.compose.foundation.shape.RoundedCornerShape footerShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(group).radiusS);
            androidx.compose.ui.unit.Dp footerHeightDp = InsightCardsUtils.dpWithSourceInfo(footerHeight, 240568781, group, "");
            boolean footerChanged = group.changed(shimmerColor);
            Object footerColorSlot = group.rememberedValue();
            if (footerChanged || footerColorSlot == emptySlot) {
                footerColorSlot = new AnimatedColorSupplierOne(shimmerColor, 4);
                group.updateRememberedValue(footerColorSlot);
            }
            Function0 footerColor = (Function0) footerColorSlot;
            ComposerKt.sourceInformationMarkerEnd(group);
            // Same mask 2 as the bar, leaving the width to the fillMaxWidth modifier.
            SkeletonKt.Skeleton(footerBarModifier, null, footerHeightDp, footerShape, footerColor, group, 6, 2);
            // Ends the footer row; the next call ends the outer column, the last node still open.
            InsetsPaddingListener.endLayoutGroups(group, group, group, group, group);
            InsetsPaddingListener.endLayoutGroups(group, group, group, group, group);
        } else {
            // Skipping leaves the earlier nodes and remembered suppliers in place; this path reads
            // no theme values or shimmer state.
            group.skipToGroupEnd();
            // On the skip path the restart callback receives the caller's modifier.
            rootModifier = modifier;
        }
        // Closes the restart group opened at the top. The scope is non-null only when the runtime
        // may need to re-run this function on its own.
        ScopeUpdateScope recomposeScope = group.endRestartGroup();
        if (recomposeScope != null) {
            // The runtime calls the registered object to re-run this composable. It receives
            // rootModifier and the original changed value, not dirty.
            recomposeScope.updateScope( new ItemDetailsPreviewComposable(rootModifier, changed, 1));
        }
    }

    /**
     * Reads the current value of a State and converts it through JavaComposeBridge.colorValue into
     * a long, the 64-bit form a Compose Color packs into. Because it reads the State, a caller
     * inside a composition is recomposed when that value changes.
     */
    public static final long colorValueOf(State colorState) {
        return arch.compose.JavaComposeBridge.colorValue(colorState.getValue());
    }
}
