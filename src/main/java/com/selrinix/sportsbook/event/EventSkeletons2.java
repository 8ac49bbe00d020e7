/*
 * Builds skeleton placeholder layouts from SkeletonBox shapes. The composables are written
 * directly against the Compose runtime's Composer. EventListSkeleton is the entry point: it starts
 * one pulse animation, wraps it in a remembered color provider, and emits ten EventItemSkeleton
 * rows that read it. Each item shows an optional EventDetailsSkeleton header, then a fixed-height
 * row with an EventCardSkeleton beside a MarketRowSkeleton, and the card nests two SectionSkeleton
 * rows. Every method follows the same protocol: open a restart group, merge the caller's change
 * bits with its own comparisons, build layout nodes or skip to the group end, and register a
 * restart lambda that can recompose that method alone.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.comments.ContentRenderer;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.LayoutNodeUpdater;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.ComposerGroupHelper;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.betanojackpots.presentation.composables.lobby.PlaceholderRestartLambda;
import com.selrinix.casino.betanojackpots.presentation.composables.lobby.SkeletonRestartLambda;
import com.selrinix.ui.skeleton.SkeletonBoxKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.graphics.Color;

/* Event skeleton composables for loading placeholders. */
public final class EventSkeletons2 {
    /**
     * Height of the row in EventItemSkeleton that holds the card and market skeletons; both
     * children fill this height, so changing it resizes the lower part of every list item.
     */
    public static final float placeholderHeight = 150;

    /**
     * Draws a card placeholder from three nested column nodes: an outer column on the caller's
     * modifier, a weighted and padded content column, and a title column with a title bar and a
     * section row, followed by a second section row and a label bar. Following the Compose
     * changed-flag layout, bits 1-3 of i describe bg and bits 4-6 describe mod; bg is the color
     * function handed to every box.
     */
    public static final void EventCardSkeleton(int i, Composer cmp, Modifier mod, Function0 bg) {
        // The key identifies this function's group in the slot table; endRestartGroup at the
        // bottom closes it, and every start in between must be balanced before then.
        Composer composer = cmp.startRestartGroup(-1002811901);
        int changed;
        // When the caller left bg's bits at 0 (unknown), compare the instance with the previous
        // call: 4 marks it different, 2 marks it the same. A non-zero value from the caller is
        // used without comparing again.
        if ((i & 6) == 0) {
            changed = i | (composer.changedInstance(bg) ? 4 : 2);
        } else {
            changed = i;
        }
        // Same check for mod in bits 4-6: 32 means different and 16 means same, unless the caller
        // already set those bits.
        int dirty = (i & 0x30) == 0 ? changed | (composer.changed(mod) ? 32 : 16) : changed;
        // 0x13 keeps the force bit and the "same" bit of each parameter; 18 means both are
        // unchanged and nothing forces a run. Example: bg new (4) and mod same (16) give 20, and
        // 20 & 0x13 = 16, so the body runs; with 2 and 16 the result is 18 and the runtime may
        // skip.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Outer column stacks its children from the top, aligned to the start; the trailing 0
            // leaves both arguments' change bits unknown.
            androidx.compose.ui.layout.MeasurePolicy columnMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement,
                    startAlignment, composer, 0);
            // The returned hash is stored on the node further down by the composite-key-hash
            // setter.
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            // Resolves composed modifier elements against this composer before the chain is handed
            // to the node.
            Modifier composedMod = ComposedModifierKt.materializeModifier(composer, mod);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Without an applier this composer cannot emit UI nodes; invalidApplier raises the
            // error, and the throw ends the branch for Java's flow rules.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Creates a node only while inserting new content and reuses the existing one on
            // recomposition, so the node keeps its identity across passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            // Node properties are applied in a fixed order: measure policy, composition locals,
            // key hash, a reconcile step, then the modifier. The two inner nodes reuse the setter
            // objects fetched here.
            Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer, columnMeasure, measurePolicySetter);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, context, localMapSetter);
            Integer hashInt = hash;
            Function2<ComposeUiNode, Integer, Unit> hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, hashInt, hashSetter);
            Function1<ComposeUiNode, Unit> hashUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, hashUpdater);
            Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, composedMod, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1352611350, "");
            // The weight is the constant 1, so this guard never fires; it repeats the
            // positive-weight rule that LayoutWeightElement enforces.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the content column take the outer column's remaining
            // height, and fillMaxWidth stretches it across.
            Modifier weightedMod = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
            // Padding values come from the theme's semantic spacing and are read again from
            // KdsTheme for each side.
            float startPadding = KdsTheme.getSemanticsLocal(composer).getContentPadding();
            float endPadding = KdsTheme.getSemanticsLocal(composer).innerPadding;
            Modifier paddedMod = JavaComposeBridge.padding(weightedMod, startPadding, KdsTheme.getSemanticsLocal(composer).innerPadding,
                    endPadding, KdsTheme.getSemanticsLocal(composer).getContentPadding());
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical contentArrangement = androidx.compose.foundation.layout.c.i(
                    KdsTheme.getSemanticsLocal(composer).getSectionSpacing(), androidx.compose.ui.Alignment.Companion.getBottom());
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Reuses the start alignment from the outer column, with the theme-based arrangement
            // built just above.
            androidx.compose.ui.layout.MeasurePolicy contentMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    contentArrangement, startAlignment, composer, 0);
            int contentHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap contentContext = composer.getCurrentCompositionLocalMap();
            // Unlike the outer column, this node receives the weighted and padded modifier built
            // above, not the caller's modifier.
            Modifier contentMod = ComposedModifierKt.materializeModifier(composer, paddedMod);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, contentMeasure, measurePolicySetter);
            JavaComposeBridge.updaterSet(composer, contentContext, localMapSetter);
            // The applyCompositeKeyHash helper handles the key-hash and reconcile steps for the
            // inner nodes, keeping the same order as the outer node.
            LayoutNodeUpdater.applyCompositeKeyHash(contentHash, composer, hashSetter, composer, hashUpdater);
            JavaComposeBridge.updaterSet(composer, contentMod, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -2132579407, "");
            // The title column spaces its children by the content padding.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical titleArrangement = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(composer).getContentPadding());
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy titleMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    titleArrangement, startAlignment, composer, 0);
            int titleHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap titleContext = composer.getCurrentCompositionLocalMap();
            // The title column has no modifier of its own, so its size follows its children.
            Modifier.Companion base = Modifier.Companion;
            Modifier titleMod = ComposedModifierKt.materializeModifier(composer, base);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, titleMeasure, measurePolicySetter);
            JavaComposeBridge.updaterSet(composer, titleContext, localMapSetter);
            LayoutNodeUpdater.applyCompositeKeyHash(titleHash, composer, hashSetter, composer, hashUpdater);
            JavaComposeBridge.updaterSet(composer, titleMod, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1032894894, "");
            // Title bar sized from the text semantics: titleWidth wide and one lineHeight tall,
            // with the theme's corner radius.
            Modifier titleSize = JavaComposeBridge.size(base, KdsTheme.getTextSemantics(composer).titleWidth,
                    KdsTheme.getTextSemantics(composer).lineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(
                    KdsTheme.getTextSemantics(composer).cornerRadius);
            // Shifting by 12 moves bg's bits from 1-3 to 13-15, the slot of SkeletonBox's fifth
            // argument where bg is passed, and the mask drops mod's bits. Example: dirty 20 gives
            // 0x14000, and 0x14000 & 0xE000 = 0x4000, which marks bg as different. The final 6
            // sets the bits of the second and third arguments, the two nulls.
            int skeletonFlags = dirty << 12 & 0xe000;
            SkeletonBoxKt.SkeletonBox(titleSize, null, null, titleShape, bg, composer, skeletonFlags, 6);
            // Only bg's bits are forwarded, because SectionSkeleton's first slot is also bg; a
            // non-zero value there lets it skip its own changedInstance call.
            int lambdaFlags = dirty & 0xe;
            SectionSkeleton(lambdaFlags, composer, null, bg);
            // Three column nodes are opened above, and three endLayoutGroups calls follow, one
            // after each of the last three children. Starts and ends must balance for the slot
            // table, so moving a call changes which column the later children join.
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
            SectionSkeleton(lambdaFlags, composer, null, bg);
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
            // Label bar after the second section, padded by the content padding on two sides,
            // labelWidth wide and icon-size tall.
            SkeletonBoxKt.SkeletonBox(JavaComposeBridge.size(JavaComposeBridge.padding(base, KdsTheme.getSemanticsLocal(composer).getContentPadding(), 0.0F, 0.0F,
                    KdsTheme.getSemanticsLocal(composer).getContentPadding()), KdsTheme.getTextSemantics(composer).labelWidth,
                    KdsTheme.getTextSemantics(composer).getIconSize()), null, null,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(composer).cornerRadius), bg, composer,
                    skeletonFlags, 6);
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
        } else {
            // Parameters are unchanged and skipping is allowed, so the runtime keeps the previous
            // nodes and jumps past the rest of this group.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can ask this group to recompose alone, so no lambda is
        // stored. Otherwise the lambda re-invokes this function with the same bg, mod and i.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new PlaceholderRestartLambda(bg, mod, i, 1));
        }
    }

    /**
     * Draws the market area as one row of three equally weighted columns, each holding two
     * full-width bars 52 tall. The row sits on the caller's modifier plus theme padding, is spaced
     * by gridSpacing and aligns its children to the bottom.
     */
    public static final void MarketRowSkeleton(int i, Composer cmp, Modifier mod, Function0 bg) {
        Composer composer = cmp.startRestartGroup(-1267660735);
        int changed;
        if ((i & 6) == 0) {
            changed = i | (composer.changedInstance(bg) ? 4 : 2);
        } else {
            changed = i;
        }
        // The mod comparison is or-ed into changed directly; the bit layout matches
        // EventCardSkeleton's.
        if ((i & 0x30) == 0) {
            changed |= composer.changed(mod) ? 32 : 16;
        }
        // Same skip test as EventCardSkeleton, with bg in bits 1-3 and mod in bits 4-6.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float startPadding = KdsTheme.getSemanticsLocal(composer).gridSpacing;
            float endPadding = KdsTheme.getSemanticsLocal(composer).getContentPadding();
            float topPadding = KdsTheme.getSemanticsLocal(composer).getContentPadding();
            float bottomPadding = KdsTheme.getSemanticsLocal(composer).getContentPadding();
            // The caller's modifier comes first in the chain, so any size or padding it carries
            // applies outside this theme padding.
            Modifier packedModifier = PaddingKt.padding(mod, JavaComposeBridge.paddingValues(startPadding, topPadding, endPadding, bottomPadding));
            androidx.compose.foundation.layout.Arrangement arrangementInstance = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(composer).gridSpacing);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // 48 (0x30) marks the alignment argument as static, because it is the fixed bottom
            // alignment from Alignment.Companion.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getBottom(), composer, 48);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier composedMod = ComposedModifierKt.materializeModifier(composer, packedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, composedMod, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1153053097, "");
            // The loop's output is wrapped in a replace group: 3 columns with 2 bars each give six
            // SkeletonBox calls per row.
            composer.startReplaceGroup(1007026586);
            for (int index = 0; index < 3; index++) {
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Each column takes weight 1 with fill, so after spacing the three columns split
                // the row's width equally.
                LayoutWeightElement columnWeight = new LayoutWeightElement(1.0F, true);
                androidx.compose.foundation.layout.Arrangement columnArrangementInstance = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical column = JavaComposeBridge.arrangementSpacedBy(
                        KdsTheme.getSemanticsLocal(composer).gridSpacing);
                ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                androidx.compose.ui.layout.MeasurePolicy columnMeasureResult = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(column,
                        androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int hash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                CompositionLocalMap ctxInner = composer.getCurrentCompositionLocalMap();
                // The column's only modifier is its weight, resolved like the other modifiers
                // before it is set on the node.
                Modifier innerMod = ComposedModifierKt.materializeModifier(composer, columnWeight);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> ctorInner = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ctorInner);
                } else {
                    composer.useNode();
                }
                JavaComposeBridge.updaterSet(composer, columnMeasureResult, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(composer, ctxInner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet(composer, hash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(composer, innerMod, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                ComposerKt.sourceInformationMarkerStart(composer, 42332078, "");
                composer.startReplaceGroup(-1938297099);
                for (int cellIndex = 0; cellIndex < 2; cellIndex++) {
                    // Each bar fills its column's width at height 52 and uses the text corner
                    // radius. The flags put bg's bits at 13-15 and set 6 in the first argument's
                    // bits, the modifier built on this line.
                    SkeletonBoxKt.SkeletonBox(JavaComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 52), null, null,
                            JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(composer).cornerRadius), bg,
                            composer, changed << 12 & 0xe000 | 6, 6);
                }
                // Runs once per iteration to balance the column node and the markers opened in
                // that pass; skipping it would leave the next column inside this one's groups.
                MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
                ComposerKt.sourceInformationMarkerEnd(composer);
            }
            // Closes the outer row after all three columns have been emitted.
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's original i, not the computed bits, so a
            // restart repeats the comparisons.
            scope.updateScope( new ContentRenderer(bg, mod, i, 1, (byte) 0));
        }
    }

    /**
     * Draws a header line: a full-width row with top padding, holding a left group with a circular
     * icon and a title bar, and a right group of three equal bars. Both groups take weight 1; the
     * right one also gets width bounds of 190 and 740.
     */
    public static final void EventDetailsSkeleton(int i, Composer cmp, Modifier mod, Function0 bg) {
        Composer composer = cmp.startRestartGroup(-1962888713);
        // Only bg is compared. 0x30 marks mod as static, so a new modifier never forces a run, and
        // the body builds from Modifier.Companion instead of reading mod.
        int changed = ((i & 6) == 0 ? i | (composer.changedInstance(bg) ? 4 : 2) : i) | 0x30;
        // Set on both branches because the restart lambda needs a value either way:
        // Modifier.Companion after a run, the caller's mod after a skip.
        Modifier baseMod;
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            baseMod = Modifier.Companion;
            // Full width, with padding taken from the content padding on one side only.
            Modifier packedModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(baseMod, 1.0F), 0.0F, KdsTheme.getSemanticsLocal(composer).getContentPadding(),
                    0.0F, 0.0F);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            androidx.compose.foundation.layout.Arrangement arrangementInstance = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The outer row places its two groups from the start, aligned to the top; 0 leaves the
            // change bits unknown.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier composedMod = ComposedModifierKt.materializeModifier(composer, packedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer, rowMeasure, measurePolicySetter);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, context, localMapSetter);
            Integer hashInt = hash;
            Function2<ComposeUiNode, Integer, Unit> hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, hashInt, hashSetter);
            Function1<ComposeUiNode, Unit> hashUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, hashUpdater);
            Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, composedMod, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1961972748, "");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // RowScopeInstance supplies the row-child weight modifier; weight 1 with fill shares
            // the width evenly with the card group.
            Modifier columnMod = JavaComposeBridge.padding(rowScope.weight(baseMod, 1.0F, true), KdsTheme.getSemanticsLocal(composer).getContentPadding(),
                    0.0F, 0.0F, 0.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical column = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(composer).innerPadding);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            androidx.compose.ui.Alignment.Vertical centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // A row policy despite the variable name: the icon and title sit side by side,
            // centered vertically and spaced by innerPadding.
            MeasurePolicy columnMeasureResult = RowKt.rowMeasurePolicy(column, centerAlignment, composer, 48);
            int hash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap ctxInner = composer.getCurrentCompositionLocalMap();
            Modifier innerMod = ComposedModifierKt.materializeModifier(composer, columnMod);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, columnMeasureResult, measurePolicySetter);
            JavaComposeBridge.updaterSet(composer, ctxInner, localMapSetter);
            LayoutNodeUpdater.applyCompositeKeyHash(hash2, composer, hashSetter, composer, hashUpdater);
            JavaComposeBridge.updaterSet(composer, innerMod, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1244213634, "");
            // Circular icon placeholder at the theme's icon size.
            Modifier firstLine = JavaComposeBridge.size(baseMod, KdsTheme.getTextSemantics(composer).getIconSize());
            androidx.compose.foundation.shape.RoundedCornerShape rect = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // Same shift as in the other methods: bg's bits land in SkeletonBox's fifth slot, and
            // both boxes here and the three bars below reuse the value.
            int skeletonFlags = changed << 12 & 0xe000;
            SkeletonBoxKt.SkeletonBox(firstLine, null, null, rect, bg, composer, skeletonFlags, 6);
            // Title bar, titleWidth by lineHeight, with rounded corners instead of the circle used
            // for the icon.
            SkeletonBoxKt.SkeletonBox(JavaComposeBridge.size(baseMod, KdsTheme.getTextSemantics(composer).titleWidth,
                    KdsTheme.getTextSemantics(composer).lineHeight), null, null,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(composer).cornerRadius), bg, composer,
                    skeletonFlags, 6);
            // Closes the icon-and-title group, so the card group that follows is a sibling in the
            // outer row.
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
            // Weighted like the first group, passed to widthIn with 190 and 740 as width bounds,
            // then padded with gridSpacing and contentPadding.
            Modifier cardModifier = JavaComposeBridge.padding(JavaComposeBridge.widthIn(rowScope.weight(baseMod, 1.0F, true), 190, 740),
                    KdsTheme.getSemanticsLocal(composer).gridSpacing, 0.0F,
                    KdsTheme.getSemanticsLocal(composer).getContentPadding(), 0.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical cardArrangement = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(composer).gridSpacing);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            MeasurePolicy cardMeasureResult = RowKt.rowMeasurePolicy(cardArrangement, centerAlignment, composer, 48);
            int cardHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap cardCtx = composer.getCurrentCompositionLocalMap();
            Modifier cardMod = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, cardMeasureResult, measurePolicySetter);
            JavaComposeBridge.updaterSet(composer, cardCtx, localMapSetter);
            LayoutNodeUpdater.applyCompositeKeyHash(cardHash, composer, hashSetter, composer, hashUpdater);
            JavaComposeBridge.updaterSet(composer, cardMod, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1633660016, "");
            composer.startReplaceGroup(1332774611);
            // Three bars, each with weight 1 and one lineHeight tall, split the card group's width
            // evenly.
            for (int cardIndex = 0; cardIndex < 3; cardIndex++) {
                SkeletonBoxKt.SkeletonBox(JavaComposeBridge.height(rowScope.weight(baseMod, 1.0F, true), KdsTheme.getTextSemantics(composer).lineHeight),
                        null, null, JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(composer).cornerRadius),
                        bg, composer, skeletonFlags, 6);
            }
            // Ends the card group; ComposerGroupHelper then ends the outer row's groups and the
            // final marker end closes the content markers. This mirrors the order in which they
            // were opened.
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
            ComposerGroupHelper.endGroups(composer, composer, composer, composer, composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is carried to the restart lambda unchanged.
            baseMod = mod;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new SkeletonRestartLambda(bg, baseMod, i, 2));
        }
    }

    /**
     * Top-level list: a column of ten item skeletons sharing one pulse animation. extraFlags is
     * the default mask: bit 0 means mod was omitted and becomes Modifier.Companion, and bit 2
     * means compact was omitted and becomes true. i carries the caller's change bits, with mod in
     * bits 1-3 and compact in bits 7-9.
     */
    public static final void EventListSkeleton(int count, int i, int extraFlags, @Nullable Composer cmp,
            @Nullable Modifier mod, boolean compact) {
        Composer composer = cmp.startRestartGroup(-1945609788);
        int attr = extraFlags & 1;
        int defaultsMask;
        if (attr != 0) {
            // A defaulted mod is a constant, so bits 1-2 (6) mark it static and no comparison is
            // made.
            defaultsMask = i | 6;
        } else {
            defaultsMask = (composer.changed(mod) ? 4 : 2) | i;
        }
        // 0x30 marks the second slot as static in every case.
        int combined = defaultsMask | 0x30;
        int flag = extraFlags & 4;
        if (flag != 0) {
            // A defaulted compact is also constant, so its slot becomes static (0x180) along with
            // 0x30. Otherwise compact is compared with its last value: 256 means different, 128
            // means same.
            combined = defaultsMask | 0x1b0;
        } else if ((i & 0x180) == 0) {
            combined |= composer.changed(compact) ? 256 : 128;
        }
        int index = 0;
        // 0x93 keeps the force bit and each slot's "same" bit; 146 means every slot is unchanged.
        // Example: extraFlags 5 and i 0 give defaultsMask 6 and combined 0x1B6; 0x1B6 & 0x93 =
        // 0x92 = 146, so a call using both defaults may be skipped.
        if (composer.shouldExecute((combined & 0x93) != 146, combined & 1)) {
            Modifier.Companion base = Modifier.Companion;
            // Defaults are substituted only on the execute path; after a skip, mod and compact go
            // to the restart lambda as passed.
            if (attr != 0) {
                mod = base;
            }
            if (flag != 0) {
                compact = true;
            }

            // Animated shimmer color shared by all rows
            InfiniteTransition.TransitionAnimationState transition = PulseLoaderKt.animatePulseDefault(0L, 0L, composer, 0, 3);
            androidx.compose.foundation.layout.Arrangement arrangementInstance = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Items are spaced by gridSpacing and aligned to the start.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical column = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(composer).gridSpacing);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy columnMeasureResult = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(column,
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            // The caller's modifier, or Modifier.Companion when defaulted, becomes the list
            // column's modifier.
            Modifier composedMod = ComposedModifierKt.materializeModifier(composer, mod);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, columnMeasureResult, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, composedMod, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1256105884, "");
            composer.startReplaceGroup(-1622048441);
            // count is overwritten with 10 on each pass before the bound check. Ten items are
            // emitted whatever count was passed, and after a run the restart lambda receives 10.
            while (true) {
                count = 10;
                if (index >= 10) {
                    break;
                }
                ComposerKt.sourceInformationMarkerStart(composer, -1386938253, "");
                // The provider is remembered per item slot. It is rebuilt only when the transition
                // object changes or the slot is still empty on first composition, so each
                // EventItemSkeleton receives the same instance across recompositions and its
                // changedInstance check reports "same".
                boolean transitionChanged = composer.changed(transition);
                Object remembered = composer.rememberedValue();
                if (transitionChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0() {
                        @Override
                        public final Object invoke() {
                            // The animation state is read only when something calls the provider,
                            // so only the code that asks for a color depends on the pulse value;
                            // this loop does not read it.
                            long color = JavaComposeBridge.colorValue(((State) transition).getValue());
                            return JavaComposeBridge.color(color);
                        }
                    };
                    // Storing the new provider in the slot lets the next recomposition find it
                    // through rememberedValue.
                    composer.updateRememberedValue(remembered);
                }
                Function0 colorProvider = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // combined & 0x380 forwards compact's bits to the item's third slot, showDetails.
                // 0x30 marks the freshly built full-width modifier as static. bg's bits stay 0, so
                // the item compares the provider itself.
                EventItemSkeleton(combined & 0x380 | 0x30, composer, SizeKt.fillMaxWidth(base, 1.0F), colorProvider, compact);
                index++;
            }
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Captured after the defaults step, so a restart that follows a run passes
        // Modifier.Companion when mod was defaulted.
        Modifier restartMod = mod;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives count, the original i and extraFlags, the modifier and
            // compact, so a restart repeats the same defaults logic.
            scope.updateScope( new ModifierLambda(count, i, extraFlags, restartMod, compact));
        }
    }

    /**
     * One list item: a column on the caller's modifier, painted with the primary surface container
     * color and rounded by lineHeight. When showDetails is true a header line comes first. Below
     * it, a row of placeholderHeight holds the card and the market row with equal weight.
     */
    public static final void EventItemSkeleton(int i, Composer cmp, Modifier mod, Function0 bg, boolean showDetails) {
        Composer composer = cmp.startRestartGroup(1022688395);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changedInstance(bg) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(mod) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // showDetails occupies bits 7-9: 256 if it changed since the last call, 128 if not.
            changed |= composer.changed(showDetails) ? 256 : 128;
        }
        // Same skip test as the list, over three slots: 146 means bg, mod and showDetails are all
        // unchanged.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // The background is appended to the caller's modifier, so any padding the caller set
            // stays outside the colored, rounded area.
            Modifier backgroundMod = JavaComposeBridge.background(mod,
                    KdsTheme.getColorScheme(composer).getSurfaces().container.primary.value,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(composer).lineHeight));
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // The item column stacks the optional header above the fixed-height row, with no
            // spacing between them.
            androidx.compose.ui.layout.MeasurePolicy columnMeasureResult = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier composedMod = ComposedModifierKt.materializeModifier(composer, backgroundMod);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer, columnMeasureResult, measurePolicySetter);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, context, localMapSetter);
            Integer hashInt = hash;
            Function2<ComposeUiNode, Integer, Unit> hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, hashInt, hashSetter);
            Function1<ComposeUiNode, Unit> hashUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, hashUpdater);
            Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, composedMod, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 745631964, "");
            // Each branch opens a replace group under its own key, so toggling showDetails
            // replaces the header's slots instead of reusing them. The false branch emits nothing
            // but still balances with endReplaceGroup.
            if (showDetails) {
                composer.startReplaceGroup(745629545);
                EventDetailsSkeleton(changed & 0xe, composer, null, bg);
            } else {
                composer.startReplaceGroup(743236097);
            }
            composer.endReplaceGroup();
            Modifier.Companion base = Modifier.Companion;
            // Full width and a fixed height taken from placeholderHeight (150).
            Modifier heightModifier = JavaComposeBridge.height(SizeKt.fillMaxWidth(base, 1.0F), placeholderHeight);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // Plain row placing its two children from the start, aligned to the top.
            MeasurePolicy rowMeasureResult = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int rowHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowCtx = composer.getCurrentCompositionLocalMap();
            Modifier rowMod = ComposedModifierKt.materializeModifier(composer, heightModifier);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, rowMeasureResult, measurePolicySetter);
            JavaComposeBridge.updaterSet(composer, rowCtx, localMapSetter);
            LayoutNodeUpdater.applyCompositeKeyHash(rowHash, composer, hashSetter, composer, hashUpdater);
            JavaComposeBridge.updaterSet(composer, rowMod, modifierSetter);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, -146410369, "");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both children take weight 1 and fill the row's height, so they split the width and
            // both are 150 tall.
            Modifier weightedMod = SizeKt.fillMaxHeight(rowScope.weight(base, 1.0F, true), 1.0F);
            int lambdaFlags = changed & 0xe;
            // lambdaFlags forwards only bg's bits; mod's bits stay 0, so each child compares the
            // modifier built here.
            EventCardSkeleton(lambdaFlags, composer, weightedMod, bg);
            // The market row's share is also passed through widthIn with 190 and 740 as bounds,
            // which can make the split uneven on very narrow or wide screens.
            MarketRowSkeleton(lambdaFlags, composer, JavaComposeBridge.widthIn(SizeKt.fillMaxHeight(rowScope.weight(base, 1.0F, true), 1.0F), 190, 740), bg);
            // The first call ends the row and the second ends the background column; they must
            // follow the children in this order.
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives bg, showDetails, mod and the original i.
            scope.updateScope( new ToggleLambda(bg, showDetails, mod, i));
        }
    }

    /**
     * Draws one small section line: a row spaced by itemSpacing, holding a circular dot of icon
     * size and a bar captionWidth wide and icon-size tall. Only bg is compared; mod is marked
     * static, and the row always uses Modifier.Companion.
     */
    public static final void SectionSkeleton(int i, Composer cmp, Modifier mod, Function0 bg) {
        Composer composer = cmp.startRestartGroup(-680383245);
        // bg is compared only when the caller left its bits at 0; or-ing in 0x30 marks mod as
        // static in every case.
        int changed = ((i & 6) == 0 ? (composer.changedInstance(bg) ? 4 : 2) | i : i) | 0x30;
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.foundation.layout.Arrangement arrangementInstance = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(composer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // Row aligned to the top; 0 leaves the arrangement and alignment bits unknown.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier composedMod = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, composedMod, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1053273286, "");
            Modifier heightModifier = JavaComposeBridge.size(base, KdsTheme.getTextSemantics(composer).getIconSize());
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // Moves bg's bits to SkeletonBox's fifth slot; both boxes in this row share the value.
            int skeletonFlags = changed << 12 & 0xe000;
            SkeletonBoxKt.SkeletonBox(heightModifier, null, null, shape, bg, composer, skeletonFlags, 6);
            SkeletonBoxKt.SkeletonBox(JavaComposeBridge.size(base, KdsTheme.getTextSemantics(composer).captionWidth,
                    KdsTheme.getTextSemantics(composer).getIconSize()), null, null,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(composer).cornerRadius), bg, composer,
                    skeletonFlags, 6);
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
            // After a run the restart lambda gets Modifier.Companion; after a skip it gets the mod
            // argument, which is null when called from EventCardSkeleton.
            mod = base;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays this function with the captured bg, modifier and original
            // i.
            scope.updateScope( new ContentLambda(bg, mod, i));
        }
    }
}
