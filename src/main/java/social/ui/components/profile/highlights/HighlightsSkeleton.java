/*
 * Draws an animated placeholder for a highlight card by emitting Compose layout nodes directly
 * through the runtime API. One skeleton color transition is created per call and shared by five
 * SkeletonBox bars. Each bar has its own remembered color supplier, rebuilt only when the
 * transition changes. The tree is a Row holding a full-height Box, a spacer, a weighted Column
 * with two bars and an end-aligned Column with two more bars, and every node goes through the same
 * start, create-or-reuse, update and end sequence. A restart group wraps the body so Compose can
 * skip it or rerun it with the same modifier.
 */
package social.ui.components.profile.highlights;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.c$l;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.m1;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.h;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.StorefrontColorProvider;
import com.selrinix.ui.skeleton.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.winners.ui.components.SkeletonTextColorSupplier;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

// Skeleton placeholder for a highlight card: a full-height block on the left, two bars and a trailing row of bars.
public final class HighlightsSkeleton {
    /**
     * Renders the skeleton inside the given modifier; changed carries the caller's change bits,
     * and composer is dereferenced at once, so a null one throws. The key passed to
     * startRestartGroup identifies this call site and has to stay the same across recompositions.
     */
    public static final void Content(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(689228748);
        // Bits for the modifier parameter: 4 if it differs from the previous composition, 2 if it
        // is the same, ORed with the caller's bits. Example: changed = 0 and an unchanged modifier
        // give dirty = 2.
        int dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        // The body runs unless the low two bits equal 2 and bit 0 is clear; with dirty = 2 Compose
        // may skip to the group end, while changed = 1 gives dirty = 3 and forces execution.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // One transition drives all five bars; each remembered supplier below is keyed on it,
            // so a new transition object rebuilds every supplier.
            InfiniteTransition.TransitionAnimationState colorTransition = social.ui.helpers.colors.AnimatedColors.animateSkeletonColor(0L, 0L, restartComposer, 3);
            // The outer row fills the caller's width and is clipped to the theme's large corner
            // radius, so everything inside is cut to the same rounded outline.
            Modifier drawModifier = androidx.compose.ui.draw.ClipKt.clip(m1.b(SizeKt.fillMaxWidth(modifier, 1.0F), IntrinsicSize.Min), JavaComposeBridge.roundedCornerShape(com.raltefen.kds.KdsTheme.radii(restartComposer).getLarge()));
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // Row children start at the left edge and are centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
            // Compound key hash for this layout node, stored on the node later through
            // setCompositeKeyHash.
            int contentHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext = restartComposer.getCurrentCompositionLocalMap();
            // Resolves composed modifiers in the chain against this composer before the node
            // receives them.
            Modifier composedModifier = ComposedModifierKt.materializeModifier(restartComposer, drawModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Emitting nodes requires an applier; without one invalidApplier throws, so the throw
            // null after it is never reached.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition the node is built from the shared factory; on recomposition the
            // node already at this slot is reused, so nodes must be emitted in the same order
            // every time.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            // These five setters are fetched once and reused for all four nodes emitted in this
            // method.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartComposer, compositionContext, setCompositionContext);
            Integer contentHashBox = contentHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartComposer, contentHashBox, setCompositeKeyHash);
            // Goes through updaterReconcile rather than updaterSet because it takes only the node
            // and no value.
            Function1<ComposeUiNode, Unit> setInitBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartComposer, setInitBlock);
            // The modifier is applied last, after measure policy, composition locals and key hash.
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartComposer, composedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1968150349, "");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Left block: the theme's medium size wide and the row's full height.
            Modifier sizedModifier = JavaComposeBridge.width(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), com.raltefen.kds.KdsTheme.sizes(restartComposer).getMedium());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1042775818, "");
            // Box policy aligned top-start that does not propagate minimum constraints to its
            // child.
            MeasurePolicy columnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int innerContentHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap innerCompositionContext = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerComposedModifier = ComposedModifierKt.materializeModifier(restartComposer, sizedModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, columnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, innerCompositionContext, setCompositionContext);
            // Receives the key hash and the key-hash and assertion setters that the row applied
            // one by one above.
            SerializerHelpers.setComposeContent(innerContentHash, restartComposer, setCompositeKeyHash, restartComposer, setInitBlock);
            JavaComposeBridge.updaterSet(restartComposer, innerComposedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 378726703, "");
            // The block's skeleton fills the whole box in both directions.
            Modifier skeletonModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), 1.0F);
            androidx.compose.foundation.shape.RoundedCornerShape skeletonShape = h.d(com.raltefen.kds.KdsTheme.radii(restartComposer).getLarge(), 0.0F, 0.0F, com.raltefen.kds.KdsTheme.radii(restartComposer).getLarge(), 6);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1813342431, "");
            // The stored supplier is reused unless the transition changed or the slot still holds
            // Composer.Empty, the marker returned for a slot with no remembered value yet.
            boolean colorChanged = restartComposer.changed(colorTransition);
            Object cached = restartComposer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (colorChanged || cached == emptyKey) {
                cached = new master.winners.ui.components.SkeletonBrushColorSupplier(colorTransition, 2);
                restartComposer.updateRememberedValue(cached);
            }
            // Remembered slots are matched by position, so these five remember blocks must keep
            // their order and all run on every pass.
            Function0 brushColorSupplier = (Function0) cached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.SkeletonBox(skeletonModifier, null, null, skeletonShape, brushColorSupplier, restartComposer, 6, 6);
            // The method has four endLayoutNode calls for its four startReusableNode calls; this
            // one follows the box's only child, so what comes next is emitted into the row.
            InsetsPaddingListener.endLayoutNode(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            // Gap of the theme's large spacing between the block and the text column.
            SpacerKt.Spacer(JavaComposeBridge.width(modifierCompanion, com.raltefen.kds.KdsTheme.spacings(restartComposer).large), restartComposer, 0);
            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0f > 0.0d)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set makes this column take the row width left after the block,
            // spacer and trailing column; the padding call gets 0 first and the theme's large
            // spacing second.
            Modifier weightedModifier = arch.compose.JavaComposeBridge.padding(new LayoutWeightElement(1.0f, true), 0.0F, com.raltefen.kds.KdsTheme.spacings(restartComposer).large);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            c$l verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            // Top-arranged, start-aligned column for the two text bars.
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int contentHashTwo = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContextTwo = restartComposer.getCurrentCompositionLocalMap();
            Modifier weightedComposedModifier = ComposedModifierKt.materializeModifier(restartComposer, weightedModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, columnMeasure, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, compositionContextTwo, setCompositionContext);
            SerializerHelpers.setComposeContent(contentHashTwo, restartComposer, setCompositeKeyHash, restartComposer, setInitBlock);
            JavaComposeBridge.updaterSet(restartComposer, weightedComposedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1161089197, "");
            // First bar: the theme's xLarge size wide and xSmall high, with small rounded corners.
            Modifier barModifier = JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, com.raltefen.kds.KdsTheme.sizes(restartComposer).xLarge), com.raltefen.kds.KdsTheme.sizes(restartComposer).xSmall);
            androidx.compose.foundation.shape.RoundedCornerShape barShape = JavaComposeBridge.roundedCornerShape(com.raltefen.kds.KdsTheme.radii(restartComposer).getSmall());
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1838562993, "");
            boolean barColorChanged = restartComposer.changed(colorTransition);
            Object barCached = restartComposer.rememberedValue();
            if (barColorChanged || barCached == emptyKey) {
                barCached = new SkeletonTextColorSupplier(colorTransition, 2);
                restartComposer.updateRememberedValue(barCached);
            }
            Function0 barColorSupplier = (Function0) barCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.SkeletonBox(barModifier, null, null, barShape, barColorSupplier, restartComposer, 0, 6);
            // Small vertical gap between the two bars.
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, com.raltefen.kds.KdsTheme.spacings(restartComposer).small), restartComposer, 0);
            // Second bar is smaller: the large size wide and xxSmall high.
            Modifier labelModifier = JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, com.raltefen.kds.KdsTheme.sizes(restartComposer).getLarge()), com.raltefen.kds.KdsTheme.sizes(restartComposer).xxSmall);
            androidx.compose.foundation.shape.RoundedCornerShape labelShape = JavaComposeBridge.roundedCornerShape(com.raltefen.kds.KdsTheme.radii(restartComposer).getSmall());
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1838552369, "");
            boolean labelColorChanged = restartComposer.changed(colorTransition);
            Object labelCached = restartComposer.rememberedValue();
            if (labelColorChanged || labelCached == emptyKey) {
                labelCached = new ralmeTec.ui.composables.largeCarousel.SkeletonColorSupplier(colorTransition, 4);
                restartComposer.updateRememberedValue(labelCached);
            }
            Function0 labelColorSupplier = (Function0) labelCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.SkeletonBox(labelModifier, null, null, labelShape, labelColorSupplier, restartComposer, 0, 6);
            // Closes the weighted column; the next node is again a child of the row.
            InsetsPaddingListener.endLayoutNode(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            // The padding call for the trailing column gets the theme's large spacing first and 0
            // second.
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, com.raltefen.kds.KdsTheme.spacings(restartComposer).large, 0.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            // End alignment lines the trailing bars up on the right edge even though they differ
            // in width.
            MeasurePolicy paddedMeasure = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getEnd(), restartComposer, 48);
            int paddedContentHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap paddedCompositionContext = restartComposer.getCurrentCompositionLocalMap();
            Modifier paddedComposedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, paddedMeasure, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, paddedCompositionContext, setCompositionContext);
            SerializerHelpers.setComposeContent(paddedContentHash, restartComposer, setCompositeKeyHash, restartComposer, setInitBlock);
            JavaComposeBridge.updaterSet(restartComposer, paddedComposedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1221430652, "");
            // Upper trailing bar: medium wide and xSmall high.
            Modifier iconModifier = JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, com.raltefen.kds.KdsTheme.sizes(restartComposer).getMedium()), com.raltefen.kds.KdsTheme.sizes(restartComposer).xSmall);
            androidx.compose.foundation.shape.RoundedCornerShape iconShape = JavaComposeBridge.roundedCornerShape(com.raltefen.kds.KdsTheme.radii(restartComposer).getSmall());
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1761707514, "");
            boolean iconColorChanged = restartComposer.changed(colorTransition);
            Object iconCached = restartComposer.rememberedValue();
            if (iconColorChanged || iconCached == emptyKey) {
                iconCached = new StorefrontColorProvider(colorTransition, 8);
                restartComposer.updateRememberedValue(iconCached);
            }
            Function0 iconColorSupplier = (Function0) iconCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.SkeletonBox(iconModifier, null, null, iconShape, iconColorSupplier, restartComposer, 0, 6);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, com.raltefen.kds.KdsTheme.spacings(restartComposer).small), restartComposer, 0);
            // Lower trailing bar: small wide and xxSmall high, so it is narrower than the one
            // above.
            Modifier trailingModifier = JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, com.raltefen.kds.KdsTheme.sizes(restartComposer).getSmall()), com.raltefen.kds.KdsTheme.sizes(restartComposer).xxSmall);
            androidx.compose.foundation.shape.RoundedCornerShape trailingShape = JavaComposeBridge.roundedCornerShape(com.raltefen.kds.KdsTheme.radii(restartComposer).getSmall());
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1761696890, "");
            boolean trailingColorChanged = restartComposer.changed(colorTransition);
            Object trailingCached = restartComposer.rememberedValue();
            if (trailingColorChanged || trailingCached == emptyKey) {
                trailingCached = new common.composables.composite.howtoplay.HowToPlayColorSupplier(colorTransition, 7);
                restartComposer.updateRememberedValue(trailingCached);
            }
            Function0 trailingColorSupplier = (Function0) trailingCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.SkeletonBox(trailingModifier, null, null, trailingShape, trailingColorSupplier, restartComposer, 0, 6);
            // Closes the trailing column; the following call closes the outer row, which balances
            // the four node starts.
            InsetsPaddingListener.endLayoutNode(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endLayoutNode(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            // When skipping, the composer still advances past this group's slots so later groups
            // line up.
            restartComposer.skipToGroupEnd();
        }
        // A null scope means nothing is registered to rerun this group.
        ScopeUpdateScope st = restartComposer.endRestartGroup();
        if (st != null) {
            // The callback reruns Content with the same modifier and caller bits when the scope is
            // invalidated.
            st.updateScope( new arena.presentation.components.ComposeSwitchLambda(modifier, changed, 1));
        }
    }
}
