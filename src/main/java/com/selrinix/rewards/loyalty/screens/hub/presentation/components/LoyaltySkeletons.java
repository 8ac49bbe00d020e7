/*
 * Draws loading placeholders for a loyalty hub section by emitting Compose layout nodes directly
 * through the Composer. SkeletonSection is the entry point. It remembers one
 * AnimatedColorSupplierOne built from a pulse transition and passes that same Function0 to
 * SkeletonCard and then to SkeletonRow inside a full-width column, so every SkeletonBox below
 * shares one supplier. Each of the three methods opens a restart group and reads packed changed
 * flags to decide whether its body runs or is skipped. On exit it hands any returned scope a
 * lambda class from this package that calls it again. Sizes, spacing, padding and corner radius
 * are read from KdsTheme on each run rather than stored.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation.components;

import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import calendar.v3.presentation.ui.components.AnimatedColorSupplierOne;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Has no fields; apart from what the Composer remembers, nothing is kept between calls.
 */
public final class LoyaltySkeletons {
    /**
     * Renders a column with one SkeletonCard followed by one SkeletonRow of count slots. In the
     * flags, bit 0 forces the body to run, count's answer sits in the 0x6 bits and modifier's
     * answer in the 0x30 bits. The caller's modifier, widened to full width, becomes the column's
     * modifier, and count goes to SkeletonRow unchanged.
     */
    public static final void SkeletonSection(@Nullable Modifier modifier, @Nullable Composer composer, int count, int changed) {
        Composer composer2 = composer.startRestartGroup(-1924001618);
        // Worked case: if neither count nor modifier changed and changed is 0, this gives 2 | 16 =
        // 18, and masked with 0x13 it stays 18, so shouldExecute may skip the body. A changed
        // count gives 4 instead of 2, so 4 | 16 = 20, masked to 16, and the body runs.
        int changedFlags = (composer2.changed(count) ? 4 : 2) | changed | (composer2.changed(modifier) ? 32 : 16);
        if (composer2.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            InfiniteTransition.TransitionAnimationState transition = PulseLoaderKt.animatePulseDefault(0L, 0L, composer2, 0, 3);
            ComposerKt.sourceInformationMarkerStart(composer2, -2129612737, "");
            boolean transitionChanged = composer2.changed(transition);
            Object rememberedValue = composer2.rememberedValue();
            // The supplier is rebuilt only on first composition, when the slot still holds
            // Composer.Companion.getEmpty(), or when transition differs from last time. Otherwise
            // the same instance is reused, which lets SkeletonCard and SkeletonRow see an
            // unchanged content argument through changedInstance and skip their bodies.
            if (transitionChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AnimatedColorSupplierOne(transition, 1);
                composer2.updateRememberedValue(rememberedValue);
            }
            // Cast to Function0 because both children take their content as Function0<Unit>.
            Function0 function0 = (Function0) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composer2);
            // fillMaxWidth is appended to the caller's modifier, so whatever the caller put in the
            // chain stays ahead of it.
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement columnAlignment = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Children of the column are separated by the theme's vertical spacing and aligned to
            // the start horizontally.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).getVerticalSpacing());
            ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            // The returned int is stored on the emitted node further down through
            // setCompositeKeyHash.
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against the current composition before the modifier
            // is set on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            // Without an applier there is no UI tree to emit into; invalidApplier is called, and
            // the throw null ends that path for Java's flow analysis.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A new layout node is created while inserting, on first composition; otherwise the
            // node already at this position is reused. The updaterSet calls below act on that
            // node, so they must follow this step.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // Measure policy, composition locals and key hash are set first, then the reconcile
            // step, then the modifier last.
            JavaComposeBridge.updaterSet(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -820408473, "");
            // The card gets changed 0 and no modifier, so whether it skips depends only on whether
            // function0 is the same instance as before.
            SkeletonCard(0, composer2, null, function0);
            // Shifting by 3 and masking with 0x70 moves count's answer from this method's 0x6 bits
            // to SkeletonRow's 0x30 bits. Example: an unchanged count contributes 2, and 2 << 3 =
            // 16, so SkeletonRow sees (changed & 0x30) != 0 and reuses this answer instead of
            // calling composer.changed(count) again.
            SkeletonRow(count, changedFlags << 3 & 0x70, composer2, null, function0);
            // Comes before endRestartGroup, since what was opened inside this branch has to end
            // before the restart group that encloses it.
            InsetsPaddingListener.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
        } else {
            // When skipped, the composer moves past the whole group and keeps the nodes emitted
            // last time.
            composer2.skipToGroupEnd();
        }
        // A scope comes back only when this group can be restarted on its own. It then gets a
        // PlaceholderLambda holding count and modifier, which calls this method again.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope( new PlaceholderLambda(count, modifier, changed));
        }
    }

    /**
     * Renders a full-width box whose children are a header placeholder and a padded row. In that
     * row, a weighted SkeletonBox is followed by count - 1 weighted spacers, so the box takes
     * 1/count of the row's width. content is passed unchanged to both SkeletonBox calls. In the
     * flags, content's answer sits in the 0x6 bits and count's in the 0x30 bits.
     */
    public static final void SkeletonRow(int count, int changed, Composer composer, Modifier modifier, Function0<Unit> content) {
        Composer composer2 = composer.startRestartGroup(2073887465);
        int changedFlags;
        // When the caller already filled content's bits (changed & 6 non-zero), that answer is
        // kept; only otherwise is changedInstance asked.
        if ((changed & 6) == 0) {
            changedFlags = changed | (composer2.changedInstance(content) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        // The same rule applies to count in the 0x30 bits. The | 0x180 always sets bit 7, so the
        // 0x93 test depends only on content, count and the force bit. With both unchanged and no
        // force, 2 | 16 | 0x180 masked with 0x93 gives 146, and the body is skipped.
        int i5 = ((changed & 0x30) == 0 ? changedFlags | (composer2.changed(count) ? 32 : 16) : changedFlags) | 0x180;
        Modifier baseModifier;
        if (composer2.shouldExecute((i5 & 0x93) != 146, i5 & 1)) {
            // One rounded shape, from the theme's component corner radius, serves every
            // SkeletonBox in this row.
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).getCornerRadius());
            // While the body runs, children build their modifiers from Modifier.Companion, not
            // from the modifier argument. This value is also what the restart lambda captures.
            baseModifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            ComposerKt.sourceInformationMarkerStart(composer2, 1042775818, "");
            // The outer box places its children at its top-start corner and does not propagate
            // minimum constraints to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, fullWidth);
            ComposeUiNode.Companion.getClass();
            // The constructor, and the setters read below, are kept in locals because the inner
            // row node reuses them.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer2, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer2, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer2, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> update = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer2, update);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer2, materialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer2, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer2, 579868180, "");
            // Full-width header placeholder
            float largeHeight = KdsTheme.getTextSemantics(composer2).largeHeight;
            Modifier headerModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            androidx.compose.ui.unit.Dp headerHeight = JavaComposeBridge.dp(largeHeight);
            // Shifting by 12 and masking with 0xe000 moves content's answer from the 0x6 bits to
            // the bits this call passes for its fifth argument, content. Example: unchanged
            // content gives 2, and 2 << 12 = 0x2000, which lies inside 0xe000.
            int contentFlags = i5 << 12 & 0xe000;
            // The | 6 fills the bits for the first argument, the header modifier, and the trailing
            // 2 goes with the null width. The SkeletonBox calls in SkeletonCard pass a width and
            // use 0 there.
            SkeletonKt.SkeletonBox(headerModifier, null, headerHeight, shape, content, composer2, contentFlags | 6, 2);
            // The row fills the width and is padded by the theme's paddingValue.
            Modifier rowModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(baseModifier, 1.0F), KdsTheme.getSemanticsLocal(composer2).paddingValue);
            ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
            // Start arrangement and top alignment; the row's width is shared among its weighted
            // children in proportion to their weights.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer2, 0);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            JavaComposeBridge.updaterSet(composer2, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer2, rowLocalMap, setLocalMap);
            // Receives the row's key hash along with setKeyHash and the reconcile function, where
            // the outer box made those two calls separately.
            SerializerHelpers.setComposeContent(rowKeyHash, composer2, setKeyHash, composer2, update);
            JavaComposeBridge.updaterSet(composer2, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -1878597064, "");
            float bodyHeight = KdsTheme.getTextSemantics(composer2).bodyHeight;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A weight of 1 with fill set puts this box on the same footing as each spacer below.
            SkeletonKt.SkeletonBox(arch.compose.JavaComposeBridge.padding(rowScope.weight(baseModifier, 1.0F, true), KdsTheme.getSemanticsLocal(composer2).paddingValue, 0.0F),
                    null, JavaComposeBridge.dp(bodyHeight), shape, content, composer2, contentFlags, 2);
            // The spacers sit in their own replace group because their number follows count, so a
            // change in count only alters this group's children.
            composer2.startReplaceGroup(355050554);
            // One weighted spacer for each remaining slot in the row
            int spacerCount = count - 1;
            for (int index = 0; index < spacerCount; index++) {
                SpacerKt.Spacer(rowScope.weight(baseModifier, 1.0F, true), composer2, 0);
            }
            // These closing calls come before endRestartGroup so that what this branch opened ends
            // first.
            MultiTypeCallback.endComposerMarkers(composer2, composer2, composer2, composer2, composer2);
            LayoutHelpers.endGroupsOrdered(composer2, composer2, composer2, composer2, composer2);
            ComposerKt.sourceInformationMarkerEnd(composer2);
        } else {
            composer2.skipToGroupEnd();
            // When skipped, the restart lambda captures the caller's modifier instead of
            // Modifier.Companion.
            baseModifier = modifier;
        }
        // A returned scope gets a SkeletonRowLambda holding count, content, the modifier chosen
        // above and the original changed value.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope( new SkeletonRowLambda(count, content, baseModifier, changed));
        }
    }

    /**
     * Renders a full-width row with space between its two ends. One end holds a 160 dp wide title
     * placeholder. The other holds an inner row with a square placeholder of the theme's small
     * height and a 76 dp wide one. Only content is compared for skipping, the modifier is not read
     * while the body runs, and every SkeletonBox gets the same shape and content.
     */
    public static final void SkeletonCard(int changed, Composer composer, Modifier modifier, Function0<Unit> content) {
        Composer composer2 = composer.startRestartGroup(-648448387);
        // The | 0x30 always sets bit 4, so the 0x13 test depends only on content and the force
        // bit. Unchanged content with changed 0 gives 2 | 0x30 = 50, masked to 18, and the body is
        // skipped.
        int changedFlags = changed | (composer2.changedInstance(content) ? 4 : 2) | 0x30;
        Modifier baseModifier;
        if (composer2.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).getCornerRadius());
            baseModifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement columnAlignment = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // SpaceBetween pushes the title and the inner row to opposite ends of the full width,
            // and both are centred vertically.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical outerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(outerArrangement, verticalAlignment, composer2, 54);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer2, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer2, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer2, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> update = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer2, update);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer2, materialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer2, 1003034541, "");
            // Title placeholder on the leading side
            float mediumHeight = KdsTheme.getTextSemantics(composer2).mediumHeight;
            Modifier titleModifier = arch.compose.JavaComposeBridge.padding(baseModifier, 0.0F, KdsTheme.getSemanticsLocal(composer2).paddingValue);
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(160);
            androidx.compose.ui.unit.Dp titleHeight = JavaComposeBridge.dp(mediumHeight);
            // The same 12-bit shift as in SkeletonRow moves content's answer into SkeletonBox's
            // content bits. sizedFlags also adds 0x30 for the calls whose width is a constant dp.
            int contentFlags = changedFlags << 12 & 0xe000;
            int sizedFlags = contentFlags | 0x30;
            SkeletonKt.SkeletonBox(titleModifier, titleWidth, titleHeight, shape, content, composer2, sizedFlags, 0);
            // Items in the inner row are spaced by the theme's themeStyleLocal value.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer2).themeStyleLocal);
            ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer2, 48);
            int innerKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap innerLocalMap = composer2.getCurrentCompositionLocalMap();
            // The inner row gets the bare Modifier.Companion, so unlike the outer row it wraps its
            // content instead of filling the width.
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer2, baseModifier);
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            JavaComposeBridge.updaterSet(composer2, innerPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer2, innerLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(innerKeyHash, composer2, setKeyHash, composer2, update);
            JavaComposeBridge.updaterSet(composer2, innerMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer2, 755945567, "");
            // Square and wide placeholders on the trailing side
            float smallHeight = KdsTheme.getTextSemantics(composer2).smallHeight;
            // Width and height both come from smallHeight, which makes this placeholder square.
            float smallHeight2 = KdsTheme.getTextSemantics(composer2).smallHeight;
            SkeletonKt.SkeletonBox(arch.compose.JavaComposeBridge.padding(baseModifier, 0.0F, KdsTheme.getSemanticsLocal(composer2).paddingValue),
                    JavaComposeBridge.dp(smallHeight), JavaComposeBridge.dp(smallHeight2), shape, content, composer2, contentFlags,
                    0);
            float smallHeight3 = KdsTheme.getTextSemantics(composer2).smallHeight;
            SkeletonKt.SkeletonBox(arch.compose.JavaComposeBridge.padding(baseModifier, 0.0F, KdsTheme.getSemanticsLocal(composer2).paddingValue),
                    JavaComposeBridge.dp(76), JavaComposeBridge.dp(smallHeight3), shape, content, composer2, sizedFlags,
                    0);
            // One call follows each of the two rows opened above, and both come before
            // endRestartGroup.
            InsetsPaddingListener.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
            InsetsPaddingListener.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
        } else {
            composer2.skipToGroupEnd();
            // When skipped, the caller's modifier is captured for the restart instead of
            // Modifier.Companion.
            baseModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // classId 0 selects SkeletonCard inside SkeletonSectionLambda, which restarts with
            // flags rebuilt from 1 rather than from this changed value.
            scopeUpdateScope.updateScope( new SkeletonSectionLambda(content, baseModifier, changed, 0));
        }
    }
}
