/*
 * Draws a placeholder layout of skeleton boxes inside a padded, full-width column. The column
 * holds a header row with a circular avatar and a name bar, a column of two text lines, a single
 * long line, and a row with two overlapping circular icons followed by a full-width bar. One
 * animated color state, built from the theme palette's skeleton start and end colors, feeds every
 * box through its own remembered color provider. Layout nodes are emitted directly on the
 * composer: each is opened with startReusableNode, created or reused, and given its measure
 * policy, locals, key hash and modifier. Each node is later closed by LayoutNodeGroups.end, with
 * six opens and six closes nested like the layout. When the group is skipped nothing is emitted,
 * and the restart scope replays the whole function through AccountInfoCardPreviewLambda.
 */
package social.accountInfoCard.presentation;

import BranoLio.ui.LayoutNodeGroups;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.MarketCardUtils;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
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

import renbeTo.presentation.components.AnimatedColorProvider;
import renbeTo.presentation.components.BetBuilderColorSupplier;
import renbeTo.presentation.components.BetBuilderIconColorSupplier;
import renbeTo.presentation.components.BetBuilderTextColorSupplier;
import renbeTo.presentation.components.SecondaryAnimatedColorProvider;

import casino.composables.common.evdeNex.StateColorBinder;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.ColorStateSupplier;
import com.selrinix.ui.skeleton.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import social.ui.helpers.colors.AnimatedColors;

import spacing.SpacingHelpers;

public final class AccountInfoCardSkeletonKt {

    /**
     * Only the low three bits of changed are read here. The same changed value, not dirty, is
     * handed to the restart lambda at the end.
     */
    public static final void AccountInfoCardSkeleton(@Nullable Composer composer, int changed) {

        Composer startRestartGroup = composer.startRestartGroup(-1948603385);
        Modifier.Companion modifierCompanion = Modifier.Companion;

        int dirty;
        // Bits 1 and 2 at zero mean the caller knows nothing about the compared value, so the
        // composer is asked and sets 4 if it changed or 2 if not. Example: changed = 0 with no
        // change gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(modifierCompanion) ? 4 : 2);
        } else {
            dirty = changed;
        }

        // The body runs unless the low two bits are exactly 2, and bit 0 is passed as the second
        // argument. With changed = 0 and no change, dirty = 2 and the body may be skipped. With
        // changed = 1, dirty is 3 or 5, so (dirty & 3) != 2 holds and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {

            // A single animated color state is shared by every box below. Each box's provider is
            // remembered against this object, so a new state instance rebuilds all eight
            // providers.
            InfiniteTransition.TransitionAnimationState skeletonColor = AnimatedColors.rememberPulsingColor(
                    KdsTheme.colors(startRestartGroup).palette().skeleton.getStart(),
                    KdsTheme.colors(startRestartGroup).palette().skeleton.getEnd(), startRestartGroup, 0);

            Modifier fillParamWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float startPadding = KdsTheme.spacing(startRestartGroup).getScreenPadding();
            float endPadding = KdsTheme.spacing(startRestartGroup).getScreenPadding();
            // Start and end both use the screen padding, the second argument is the item spacing,
            // and the last is the screen padding again. The padding follows fillMaxWidth, so it
            // sits inside the full width.
            Modifier padding = JavaComposeBridge.padding(
                    fillParamWidth,
                    startPadding,
                    KdsTheme.spacing(startRestartGroup).getItemSpacing(),
                    endPadding,
                    KdsTheme.spacing(startRestartGroup).getScreenPadding()
            );

            // Outer column
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();

            // Top arrangement with start alignment stacks children from the top at the leading
            // edge. The text column below reuses the same horizontal alignment.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, startRestartGroup, 48);

            // The returned key hash is written into this node by the key-hash setter further down.
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");

            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            // The padding modifier is materialized against the current composer before it is set
            // on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, padding);

            ComposeUiNode.Companion.getClass();

            // This one constructor, and the setters fetched just below, serve all six nodes in
            // this function.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");

            // invalidApplier reports a missing applier by throwing; the throw null only marks that
            // this branch never falls through.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();

            // On first composition the node is created. On recomposition the existing node at this
            // position is reused and only its properties are updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }

            // Setters run in a fixed order: measure policy, composition locals, key hash, the
            // reconcile step, then the modifier. The later nodes keep that order and pass the hash
            // and reconcile step through SerializerHelpers.setComposeContent.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, setLocalMap);
            Integer compoundKeyHashValue = compoundKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(startRestartGroup, compoundKeyHashValue, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(startRestartGroup, nodeInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(startRestartGroup, materialized, setModifier);

            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");

            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1504072827, "");

            // Header row
            Modifier fillParamWidth2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // SpaceBetween with two children puts the avatar at the start and the name bar at the
            // far end, and center-vertical alignment lines them up on the row's height.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, startRestartGroup, 54);

            int compoundKeyHash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");

            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(startRestartGroup, fillParamWidth2);

            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");

            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();

            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }

            JavaComposeBridge.updaterSet(startRestartGroup, rowMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, localMap2, setLocalMap);
            SerializerHelpers.setComposeContent(compoundKeyHash2, startRestartGroup, setCompositeKeyHash, startRestartGroup, nodeInit);
            JavaComposeBridge.updaterSet(startRestartGroup, materialized2, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1711300389, "");

            //SKELETON
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // The avatar box takes its size from the theme's avatarSize through the modifier, so
            // its width and height are passed as null.
            Modifier clip = JavaComposeBridge.size(modifierCompanion, KdsTheme.sizes(startRestartGroup).avatarSize);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -221891190, "");

            // Provider caching rule used for every box: the remembered provider is rebuilt only
            // when skeletonColor is reported changed or the slot is still empty. Across
            // recompositions with the same state, SkeletonBox therefore receives the same provider
            // instance.
            boolean lambdaInvalidated = startRestartGroup.changed(skeletonColor);
            Object avatarColor = startRestartGroup.rememberedValue();
            // Fetched once and reused in every later empty-slot check in this function.
            Object empty = Composer.Companion.getEmpty();
            if (lambdaInvalidated || avatarColor == empty) {
                avatarColor = new StateColorBinder(skeletonColor, 9);
                startRestartGroup.updateRememberedValue(avatarColor);
            }
            Function0 avatarColorProvider = (Function0) avatarColor;

            // Closes the marker opened just before this remember block. Keep the start call, the
            // remember block and this end together when moving boxes.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.SkeletonBox(clip, null, null, circleShape, avatarColorProvider, startRestartGroup, 0, 6);

            // The name bar's width comes from the nameWidth field of what
            // LayoutHelpers.emitAndGetSizing returns for the item spacing, and its height comes
            // from the theme's nameHeight.
            float nameWidth = LayoutHelpers.emitAndGetSizing(modifierCompanion, KdsTheme.spacing(startRestartGroup).getItemSpacing(), startRestartGroup, startRestartGroup).nameWidth;
            float nameHeight = KdsTheme.sizes(startRestartGroup).nameHeight;
            androidx.compose.foundation.shape.RoundedCornerShape nameShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(startRestartGroup).title);

            androidx.compose.ui.unit.Dp dimensionValue = JavaComposeBridge.dp(nameWidth);
            androidx.compose.ui.unit.Dp dimensionValue2 = InsightCardsUtils.dpWithSourceInfo(nameHeight, -221885814, startRestartGroup, "");

            lambdaInvalidated = startRestartGroup.changed(skeletonColor);
            Object nameColor = startRestartGroup.rememberedValue();
            if (lambdaInvalidated || nameColor == empty) {
                nameColor = new BetBuilderColorSupplier(skeletonColor, 9);
                startRestartGroup.updateRememberedValue(nameColor);
            }
            Function0 nameColorProvider = (Function0) nameColor;

            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // With a null modifier, this box is sized only by the explicit width and height.
            SkeletonKt.SkeletonBox(null, dimensionValue, dimensionValue2, nameShape, nameColorProvider, startRestartGroup, 0, 1);

            // Closes the header row, so the next node is a sibling inside the outer column.
            LayoutNodeGroups.end(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);

            // Text lines column
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical textArrangement = JavaComposeBridge.arrangementSpacedBy(SpacingHelpers.spaced(
                    modifierCompanion,
                    KdsTheme.spacing(startRestartGroup).getItemSpacing(),
                    startRestartGroup,
                    startRestartGroup
            ).rowSpacing);

            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");

            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(textArrangement, horizontalAlignment, startRestartGroup, 48);

            int compoundKeyHash3 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");

            CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            // The text column gets no padding or size modifier, so it wraps its two lines.
            Modifier materialized3 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);

            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }

            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy2, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, localMap3, setLocalMap);
            SerializerHelpers.setComposeContent(compoundKeyHash3, startRestartGroup, setCompositeKeyHash, startRestartGroup, nodeInit);
            JavaComposeBridge.updaterSet(startRestartGroup, materialized3, setModifier);

            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2139088448, "");

            //SKELETON
            float textHeight = KdsTheme.sizes(startRestartGroup).textHeight;
            androidx.compose.foundation.shape.RoundedCornerShape textShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(startRestartGroup).line);
            // The first text line is a fixed 128 dp wide and textHeight tall, with the theme's
            // line corner radius.
            androidx.compose.ui.unit.Dp dimensionValue3 = JavaComposeBridge.dp(128);
            androidx.compose.ui.unit.Dp dimensionValue4 = InsightCardsUtils.dpWithSourceInfo(textHeight, 2147213084, startRestartGroup, "");

            lambdaInvalidated = startRestartGroup.changed(skeletonColor);
            Object textColor = startRestartGroup.rememberedValue();
            if (lambdaInvalidated || textColor == empty) {
                textColor = new BetBuilderTextColorSupplier(skeletonColor, 9);
                startRestartGroup.updateRememberedValue(textColor);
            }
            Function0 textColorProvider = (Function0) textColor;

            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.SkeletonBox(null, dimensionValue3, dimensionValue4, textShape, textColorProvider, startRestartGroup, 48, 1);

            // The second, shorter line uses shortLineWidth and lineHeight from the theme sizes,
            // with the same corner radius.
            float shortLineWidth = KdsTheme.sizes(startRestartGroup).shortLineWidth;
            float lineHeight = KdsTheme.sizes(startRestartGroup).lineHeight;
            androidx.compose.foundation.shape.RoundedCornerShape shortLineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(startRestartGroup).line);
            androidx.compose.ui.unit.Dp dimensionValue5 = JavaComposeBridge.dp(shortLineWidth);
            androidx.compose.ui.unit.Dp dimensionValue6 = InsightCardsUtils.dpWithSourceInfo(lineHeight, 2147218012, startRestartGroup, "");

            lambdaInvalidated = startRestartGroup.changed(skeletonColor);
            Object shortLineColor = startRestartGroup.rememberedValue();
            if (lambdaInvalidated || shortLineColor == empty) {

                shortLineColor = new BetBuilderIconColorSupplier(skeletonColor, 6);
                startRestartGroup.updateRememberedValue(shortLineColor);
            }

            Function0 shortLineColorProvider = (Function0) shortLineColor;

            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.SkeletonBox(null, dimensionValue5, dimensionValue6, shortLineShape, shortLineColorProvider, startRestartGroup, 0, 1);

            // Closes the text-line column.
            LayoutNodeGroups.end(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);

            // The single-line row's modifier comes from MarketCardUtils.applyPaddingModifiers with
            // the section spacing, and it is materialized when that row's node is set up.
            Modifier applyPaddingModifiers = MarketCardUtils.applyPaddingModifiers(
                    modifierCompanion,
                    KdsTheme.spacing(startRestartGroup).getSectionSpacing(),
                    startRestartGroup,
                    modifierCompanion,
                    1.0F
            );

            // Single line row
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(startRestartGroup).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
            androidx.compose.ui.Alignment.Vertical topAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            // Top-aligned with item spacing between children, though this row holds only one box.
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(itemArrangement, topAlignment, startRestartGroup, 0);

            int compoundKeyHash4 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");

            CompositionLocalMap localMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(startRestartGroup, applyPaddingModifiers);

            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");

            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();

            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }

            JavaComposeBridge.updaterSet(startRestartGroup, rowMeasurePolicy2, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, localMap4, setLocalMap);
            SerializerHelpers.setComposeContent(compoundKeyHash4, startRestartGroup, setCompositeKeyHash, startRestartGroup, nodeInit);
            JavaComposeBridge.updaterSet(startRestartGroup, materialized4, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -559729346, "");

            //SKELETON
            float lineHeight2 = KdsTheme.sizes(startRestartGroup).lineHeight;
            androidx.compose.foundation.shape.RoundedCornerShape lineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(startRestartGroup).line);
            // The single line is a fixed 188 dp wide and lineHeight tall.
            androidx.compose.ui.unit.Dp dimensionValue7 = JavaComposeBridge.dp(188);
            androidx.compose.ui.unit.Dp dimensionValue8 = InsightCardsUtils.dpWithSourceInfo(lineHeight2, -1680623359, startRestartGroup, "");

            lambdaInvalidated = startRestartGroup.changed(skeletonColor);
            Object lineColor = startRestartGroup.rememberedValue();
            if (lambdaInvalidated || lineColor == empty) {

                lineColor = new AnimatedColorProvider(skeletonColor, 6);
                startRestartGroup.updateRememberedValue(lineColor);
            }
            Function0 lineColorProvider = (Function0) lineColor;

            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.SkeletonBox(null, dimensionValue7, dimensionValue8, lineShape, lineColorProvider, startRestartGroup, 48, 1);

            // Closes the single-line row.
            LayoutNodeGroups.end(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);

            // Built the same way as the previous row's modifier, from the section spacing.
            Modifier applyPaddingModifiers2 = MarketCardUtils.applyPaddingModifiers(
                    modifierCompanion,
                    KdsTheme.spacing(startRestartGroup).getSectionSpacing(),
                    startRestartGroup,
                    modifierCompanion,
                    1.0F
            );

            // Icons and bar row
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");

            // Start arrangement with vertical centering puts the icon group first with the bar
            // right after it, both centered on the row's height.
            MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 48);
            int compoundKeyHash5 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");

            CompositionLocalMap localMap5 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifierKt.materializeModifier(startRestartGroup, applyPaddingModifiers2);

            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");

            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            startRestartGroup.startReusableNode();

            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }

            JavaComposeBridge.updaterSet(startRestartGroup, rowMeasurePolicy3, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, localMap5, setLocalMap);
            SerializerHelpers.setComposeContent(compoundKeyHash5, startRestartGroup, setCompositeKeyHash, startRestartGroup, nodeInit);
            JavaComposeBridge.updaterSet(startRestartGroup, materialized5, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1311206641, "");

            // Negative spacing makes the icons overlap
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical overlapArrangement = JavaComposeBridge.arrangementSpacedBy(-KdsTheme.spacing(startRestartGroup).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");

            // Example: with an item spacing of 8 dp and an icon size of 24 dp, the second icon
            // starts at 24 - 8 = 16 dp and covers the first icon's last 8 dp.
            MeasurePolicy rowMeasurePolicy4 = RowKt.rowMeasurePolicy(overlapArrangement, topAlignment, startRestartGroup, 0);
            int compoundKeyHash6 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap6 = startRestartGroup.getCurrentCompositionLocalMap();
            // With no modifier, the icon group is only as wide as its overlapped icons.
            Modifier materialized6 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);

            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }

            JavaComposeBridge.updaterSet(startRestartGroup, rowMeasurePolicy4, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, localMap6, setLocalMap);
            SerializerHelpers.setComposeContent(compoundKeyHash6, startRestartGroup, setCompositeKeyHash, startRestartGroup, nodeInit);
            JavaComposeBridge.updaterSet(startRestartGroup, materialized6, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1155214335, "");

            //SKELETON
            Modifier clip5 = JavaComposeBridge.size(modifierCompanion, KdsTheme.sizes(startRestartGroup).getIconSize());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1699833318, "");

            lambdaInvalidated = startRestartGroup.changed(skeletonColor);
            Object firstIconColor = startRestartGroup.rememberedValue();
            if (lambdaInvalidated || firstIconColor == empty) {
                firstIconColor = new SecondaryAnimatedColorProvider(skeletonColor, 4);
                startRestartGroup.updateRememberedValue(firstIconColor);
            }
            Function0 firstIconColorProvider = (Function0) firstIconColor;

            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.SkeletonBox(clip5, null, null, circleShape, firstIconColorProvider, startRestartGroup, 0, 6);

            Modifier clip6 = JavaComposeBridge.size(modifierCompanion, KdsTheme.sizes(startRestartGroup).getIconSize());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1699836774, "");

            lambdaInvalidated = startRestartGroup.changed(skeletonColor);
            Object secondIconColor = startRestartGroup.rememberedValue();
            if (lambdaInvalidated || secondIconColor == empty) {

                secondIconColor = new ColorStateSupplier(skeletonColor, 1);
                startRestartGroup.updateRememberedValue(secondIconColor);
            }
            Function0 secondIconColorProvider = (Function0) secondIconColor;

            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            SkeletonKt.SkeletonBox(clip6, null, null, circleShape, secondIconColorProvider, startRestartGroup, 0, 6);

            // Closes the overlapping icon group, so the bar below is its sibling inside the
            // icons-and-bar row.
            LayoutNodeGroups.end(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);

            // The bar height is the lineHeight field of the LayoutHelpers.emitAndGetSizing result
            // for the item spacing. It is not the theme's lineHeight used for the text lines.
            float barHeight = LayoutHelpers.emitAndGetSizing(modifierCompanion, KdsTheme.spacing(startRestartGroup).getItemSpacing(), startRestartGroup, startRestartGroup).lineHeight;
            androidx.compose.foundation.shape.RoundedCornerShape barShape = JavaComposeBridge.roundedCornerShape(KdsTheme.radii(startRestartGroup).line);
            Modifier fillParamWidth4 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.ui.unit.Dp dimensionValue9 = InsightCardsUtils.dpWithSourceInfo(barHeight, 511904418, startRestartGroup, "");

            lambdaInvalidated = startRestartGroup.changed(skeletonColor);
            Object barColor = startRestartGroup.rememberedValue();
            if (lambdaInvalidated || barColor == empty) {

                barColor = new AnimatedColorGetter(skeletonColor, 5);
                startRestartGroup.updateRememberedValue(barColor);
            }
            Function0 barColorProvider = (Function0) barColor;

            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // The width comes from fillMaxWidth in the modifier and the height from the explicit
            // value, so only the width argument is null.
            SkeletonKt.SkeletonBox(fillParamWidth4, null, dimensionValue9, barShape, barColorProvider, startRestartGroup, 6, 2);

            // Closes the icons-and-bar row. The next end closes the outer column, which leaves all
            // six nodes balanced.
            LayoutNodeGroups.end(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);

            LayoutNodeGroups.end(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            // When skipped, the composer moves past the group and keeps what it emitted last time.
            startRestartGroup.skipToGroupEnd();
        }
        // When the composer returns a scope, it gets a lambda that replays this function with the
        // original changed value rather than dirty.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new AccountInfoCardPreviewLambda(changed));
        }
    }

    /**
     * Unwraps a State holding a color into its long form through JavaComposeBridge.colorValue,
     * reading the state's current value on each call.
     */
    public static final long colorValue(State state) {
        return arch.compose.JavaComposeBridge.colorValue(state.getValue());
    }
}
