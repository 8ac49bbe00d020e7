/*
 * Draws the loading placeholder for the marketplace storefront. The outer column is full size and
 * clipped, and it holds a width-capped inner column with a filter-row skeleton, a banner skeleton
 * and two product-row skeletons. storefrontSkeleton creates one pulse animation, remembers one
 * alpha provider built from it and passes that same provider into every child, so all placeholders
 * pulse together. bannerSkeleton and productRowSkeleton each compare the provider instance to
 * decide whether they can skip, which is why the provider is remembered rather than rebuilt on
 * every pass. Each function opens layout nodes and groups in a fixed order and closes them before
 * ending its restart group.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components;

import BranoLio.ui.ComposeGroupEnders;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.ComposeNodeUpdaters;
import BranoLio.ui.models.GroupClosers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketCards;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketCards2;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.SectionAction;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.SkeletonComponents;
import com.selrinix.ui.ToastDimens;
import com.selrinix.ui.pager.PagerIndicatorKt2;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.platform.TestTagKt;
import arch.compose.JavaComposeBridge;

/**
 * Holds the skeleton functions as static methods with no state of their own; all sharing between
 * them goes through the alpha provider argument.
 */
public final class StorefrontSkeletonsKt {

    /**
     * Entry point of the skeleton; the caller's modifier is applied to the outer column before the
     * column is sized to fill the available space.
     */
    public static final void storefrontSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer startRestartGroup = composer.startRestartGroup(1715310923);
        int dirty;
        // When the caller left the modifier's change bits unset, they are worked out here: 4 if
        // the modifier differs from last time, 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Example: changed = 0 and an equal modifier give dirty = 2, so dirty & 3 equals 2 and the
        // body may be skipped; a new modifier gives dirty = 4, dirty & 3 = 0, and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // One pulse animation serves the whole skeleton, and its state object is the key for
            // the remembered provider below.
            InfiniteTransition.TransitionAnimationState pulseAnimation = PulseLoaderKt.animatePulseDefault(0L, 0L, startRestartGroup, 0, 3);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -853640228, "");
            boolean animationChanged = startRestartGroup.changed(pulseAnimation);
            Object rememberedProvider = startRestartGroup.rememberedValue();
            // The provider is rebuilt only on the first pass or when the animation state instance
            // changes; otherwise the same instance is reused, which lets the children's
            // changedInstance checks report no change.
            if (animationChanged || rememberedProvider == Composer.Companion.getEmpty()) {
                rememberedProvider = new MarketCardsAlphaProvider(pulseAnimation, 0);
                startRestartGroup.updateRememberedValue(rememberedProvider);
            }
            Function0 alphaProvider = (Function0) rememberedProvider;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // clipToBounds keeps anything the placeholders draw inside this area, and the test tag
            // lets UI tests find the whole skeleton by "marketplace_storefront_skeleton".
            Modifier taggedModifier = TestTagKt.testTag(androidx.compose.ui.draw.ClipKt.clipToBounds(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f))),
                    "marketplace_storefront_skeleton");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // The outer column stacks from the top and centers its single child horizontally.
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), startRestartGroup, 48);
            int outerKeyHash = BranoLio.ui.LayoutGroups.startLayoutGroup(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap outerLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(startRestartGroup, taggedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // A layout node needs an applier; without one the call fails before any node is
            // created.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On the first composition a new node is created with the shared constructor; on later
            // passes the existing node at this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The node receives its measure policy, composition locals, key hash and modifier
            // through these setters, and the same setter functions are reused for the inner
            // column.
            JavaComposeBridge.updaterSet(startRestartGroup, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(startRestartGroup, outerLocalMap, setLocalMap);
            Integer boxedKeyHash = outerKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(startRestartGroup, boxedKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(startRestartGroup, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(startRestartGroup, outerModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -903729455, "");
            // The large theme spacing separates the filter row, the banner and the product rows.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical sectionArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(startRestartGroup).getLarge());
            // The unspecified minimum leaves only a cap of ToastDimens.MaxWidth, and fillMaxWidth
            // then fills up to that cap, so on wide screens the content stops at the cap and the
            // outer column centers it.
            Modifier contentModifier = SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.widthIn(Modifier.Companion, Float.NaN, ToastDimens.MaxWidth), 1.0F);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // The inner column aligns its children to the start edge and separates them with the
            // large spacing chosen above.
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(sectionArrangement, androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            int contentKeyHash = BranoLio.ui.LayoutGroups.startLayoutGroup(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap contentLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedContent = ComposedModifierKt.materializeModifier(startRestartGroup, contentModifier);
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
            // The inner node reuses the outer column's constructor and setter functions, fed with
            // its own policy, locals, key hash and modifier.
            JavaComposeBridge.updaterSet(startRestartGroup, contentPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, contentLocalMap, setLocalMap);
            ComposeNodeUpdaters.setKeyHashAndInit(contentKeyHash, startRestartGroup, setCompositeKeyHash, startRestartGroup, initNode);
            JavaComposeBridge.updaterSet(startRestartGroup, materializedContent, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -729342833, "");
            // The order of these calls fixes the on-screen order: filter row, banner, then product
            // rows; each receives the same alphaProvider and no modifier.
            SkeletonComponents.FilterRowSkeleton(0, startRestartGroup, null, alphaProvider);
            bannerSkeleton(0, startRestartGroup, null, alphaProvider);
            // The loop's calls sit in their own replace group, which is started here and closed
            // with the other groups below.
            startRestartGroup.startReplaceGroup(253570607);
            // Two placeholder product rows
            for (int row = 0; row < 2; row++) {
                productRowSkeleton(0, startRestartGroup, null, alphaProvider);
            }
            // The composer requires every started group and node to be closed in matching order,
            // so any start call added above needs a matching closer here.
            MultiTypeCallback.endLayoutGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            GroupClosers.endScopeGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the runtime gets
        // an object built from the same modifier and changed flags, so it can re-run this part of
        // the tree.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new StorefrontHeaderComposable(modifier, changed, 0));
        }
    }

    /**
     * Draws one product section: a header placeholder with a see-all action shape, then a clipped
     * horizontal row of three fixed-width card placeholders.
     */
    public static final void productRowSkeleton(int changed, Composer composer, Modifier modifier, Function0 alphaProvider) {
        Composer startRestartGroup = composer.startRestartGroup(1967329705);
        // Only the alphaProvider is compared here; 0x30 is always ORed in, so the modifier never
        // forces the body to run.
        int dirty = (startRestartGroup.changedInstance(alphaProvider) ? 4 : 2) | changed | 0x30;
        Modifier resolvedModifier;
        // Example: the same provider and changed = 0 give dirty = 0x32, and 0x32 & 0x13 = 0x12 =
        // 18, so the body may skip; a new provider gives 0x34, which masks to 0x10 = 16, so the
        // body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(startRestartGroup).getMedium());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            int columnKeyHash = BranoLio.ui.LayoutGroups.startLayoutGroup(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            // When the body runs, the layout is built on a plain Modifier rather than on the
            // argument, and this value is also what the restart object receives.
            resolvedModifier = Modifier.Companion;
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(startRestartGroup, resolvedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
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
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(startRestartGroup, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(startRestartGroup, columnLocalMap, setLocalMap);
            Integer boxedKeyHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(startRestartGroup, boxedKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(startRestartGroup, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(startRestartGroup, materializedColumn, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 596735754, "");
            SectionAction.SeeAll seeAll = SectionAction.SeeAll.INSTANCE;
            // The header placeholder gets the medium spacing as its first padding value and zero
            // as its second.
            Modifier headerModifier = arch.compose.JavaComposeBridge.padding(resolvedModifier, KdsTheme.spacing(startRestartGroup).getMedium(), 0.0F);
            // Keeps only the provider's change bits so that the children can make the same skip
            // decision; extra bits are added per call.
            int providerFlags = dirty & 0xe;
            SkeletonComponents.ShapedSkeleton(alphaProvider, headerModifier, seeAll, startRestartGroup, providerFlags | 0x180, 0);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(startRestartGroup).getSmall());
            // The row fills the width and clips, so cards that do not fit are cut off at the edge
            // instead of drawing past it; only the first padding value is nonzero.
            Modifier rowModifier = arch.compose.JavaComposeBridge.padding(androidx.compose.ui.draw.ClipKt.clipToBounds(SizeKt.fillMaxWidth(resolvedModifier, 1.0F)), KdsTheme.spacing(startRestartGroup).getMedium(),
                    0.0F, 0.0F, 0.0F);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
            // The cards are separated by the small spacing and aligned to the top of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), startRestartGroup, 0);
            int rowKeyHash = BranoLio.ui.LayoutGroups.startLayoutGroup(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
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
            JavaComposeBridge.updaterSet(startRestartGroup, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, rowLocalMap, setLocalMap);
            ComposeNodeUpdaters.setKeyHashAndInit(rowKeyHash, startRestartGroup, setCompositeKeyHash, startRestartGroup, initNode);
            JavaComposeBridge.updaterSet(startRestartGroup, materializedRow, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1252450814, "");
            startRestartGroup.startReplaceGroup(236693025);
            // Three placeholder cards per row
            for (int card = 0; card < 3; card++) {
                // Each card placeholder has the fixed width MarketCards2.cardWidth, so three cards
                // need three card widths plus two small gaps, and any excess is clipped by the
                // row.
                SkeletonComponents.SkeletonLine(providerFlags | 0x30, startRestartGroup,
                        JavaComposeBridge.width(resolvedModifier, MarketCards2.cardWidth),
                        alphaProvider);
            }
            MultiTypeCallback.endLayoutGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            GroupClosers.endScopeGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        } else {
            startRestartGroup.skipToGroupEnd();
            // On a skipped pass, the caller's modifier is passed on unchanged to the restart
            // object.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new StorefrontSwitchComposable(alphaProvider, resolvedModifier, changed, 0));
        }
    }

    /**
     * Draws the banner placeholder: a header shape, a full-width box and a pager indicator row,
     * stacked in a horizontally centered column with small spacing.
     */
    public static final void bannerSkeleton(int changed, Composer composer, Modifier modifier, Function0 alphaProvider) {
        Composer startRestartGroup = composer.startRestartGroup(-1464985648);
        // The skip rule is the same as in productRowSkeleton: only a change in the alphaProvider
        // instance makes the body run.
        int dirty = (startRestartGroup.changedInstance(alphaProvider) ? 4 : 2) | changed | 0x30;
        Modifier resolvedModifier;
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(startRestartGroup).getSmall());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), startRestartGroup, 48);
            int columnKeyHash = BranoLio.ui.LayoutGroups.startLayoutGroup(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            // As in productRowSkeleton, the column is built on a plain Modifier whenever the body
            // runs.
            resolvedModifier = Modifier.Companion;
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(startRestartGroup, resolvedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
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
            JavaComposeBridge.updaterSet(startRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, materializedColumn, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2137065241, "");
            // This header placeholder has no action shape, and dirty & 0xe forwards the provider's
            // change bits in the slot of its first argument.
            SkeletonComponents.ShapedSkeleton(alphaProvider,
                    arch.compose.JavaComposeBridge.padding(resolvedModifier, KdsTheme.spacing(startRestartGroup).getMedium(), 0.0F, KdsTheme.spacing(startRestartGroup).getMedium(),
                    KdsTheme.spacing(startRestartGroup).getSmall()), null, startRestartGroup, dirty & 0xe, 4);
            // The box height reuses MarketCards.cardWidth, so the banner placeholder is exactly as
            // tall as that card width.
            float bannerHeight = MarketCards.cardWidth;
            // The provider is the fifth argument, so its change bits are shifted by 12 into the
            // 0xe000 slot; for dirty = 0x34, (0x34 << 12) & 0xe000 = 0x4000.
            SkeletonKt.SkeletonBox(SizeKt.fillMaxWidth(resolvedModifier, 1.0F), null, JavaComposeBridge.dp(bannerHeight), null, alphaProvider,
                    startRestartGroup, dirty << 12 & 0xe000 | 0x186, 10);
            // The indicator row sits under the box and takes no alpha provider, so it is drawn
            // without the pulse.
            PagerIndicatorKt2.indicatorRow(6, 0, 54, 4, startRestartGroup, null);
            // Closes the column node and the groups opened above; these closers must stay matched
            // to the start calls.
            ComposeGroupEnders.endColumnGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            startRestartGroup.skipToGroupEnd();
            // As in productRowSkeleton, a skipped pass keeps the caller's modifier for the restart
            // object.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new StorefrontEmptyComposable(alphaProvider, resolvedModifier, changed, 0));
        }
    }
}
