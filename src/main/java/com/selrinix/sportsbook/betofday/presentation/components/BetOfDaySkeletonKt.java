/*
 * Draws a loading placeholder: a full-width box, clipped to its bounds, that holds a centered row
 * of three fixed-size skeleton blocks sharing one pulsing color animation. BetOfDaySkeleton starts
 * a pulse between the theme's shimmer start and end colors. It then emits the box and row layout
 * nodes step by step through the composer and calls SkeletonBlock once per block, each time with a
 * remembered provider that wraps that pulse. SkeletonBlock sizes and pads each block and fills it
 * with a rounded SkeletonBox colored by the provider. Both functions open a restart group, close
 * every marker and group they start, and register a restart scope so the composer can rerun them.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;

import arena.presentation.components.ComposeDispatchLambda;
import arena.presentation.screens.battle.SwitchedComposeAction;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.LayoutHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.platform.TestTagKt;
import arch.compose.JavaComposeBridge;

public final class BetOfDaySkeletonKt {
    /**
     * The composer is dereferenced at once, so callers must pass a non-null composer despite the
     * annotation.
     */
    public static final void BetOfDaySkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer activeComposer = composer.startRestartGroup(402264493);
        // OR-ing in 6 forces bits 1 and 2 on. With changed 0, dirty & 3 is 2 and the body may be
        // skipped. With changed 1, dirty & 3 is 3 and the body always runs.
        int dirty = changed | 6;
        Modifier rootModifier;
        // The body runs when the low two flag bits differ from 2 or the composer cannot skip;
        // otherwise the else branch jumps to the group end and keeps what was composed before.
        if (activeComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // One pulse is created here and handed to all three blocks, so they animate in step
            // rather than each running its own animation.
            InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulse(KdsTheme.getTokens(activeComposer).getSkeleton().shimmer.start,
                    KdsTheme.getTokens(activeComposer).getSkeleton().shimmer.end, 0, activeComposer, 0, 4);
            rootModifier = Modifier.Companion;
            // clipToBounds stops the row, whose three 344-unit blocks plus spacing can be wider
            // than the screen, from drawing outside the box. The test tag lets UI tests locate the
            // skeleton.
            Modifier boxModifier = TestTagKt.testTag(androidx.compose.ui.draw.ClipKt.clipToBounds(SizeKt.fillMaxWidth(rootModifier, 1.0F)), "bet_of_day_skeleton");
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1042775818, "");
            // Content is centered inside the box, and false means the box does not pass its
            // minimum constraints on to the child.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, activeComposer, activeComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap boxLocals = activeComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(activeComposer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(activeComposer, -553112988, "");
            // A layout node can only be emitted with an applier; without one, invalidApplier
            // throws, so the following throw is never reached.
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            activeComposer.startReusableNode();
            // On first composition the node is built from the constructor; on later passes the
            // node already at this slot position is reused.
            if (activeComposer.getInserting()) {
                activeComposer.createNode(constructor);
            } else {
                activeComposer.useNode();
            }
            // These setters are fetched once and reused for the row node below, since both nodes
            // are plain ComposeUiNode layouts.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(activeComposer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(activeComposer, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(activeComposer, boxHashValue, setHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(activeComposer, updateNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(activeComposer, boxMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(activeComposer, -2140290134, "");
            // The row takes only the width its children need, centered horizontally; false keeps
            // it within the incoming maximum width rather than letting it measure past it.
            Modifier rowModifier = SizeKt.wrapContentWidth(rootModifier, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The gap between blocks comes from the theme's semantics local, so it follows the
            // active theme.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(activeComposer).themeStyleLocal);
            ComposerKt.sourceInformationMarkerStart(activeComposer, 844473419, "");
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getTop(), activeComposer, 0);
            int rowHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, activeComposer, activeComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocals = activeComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(activeComposer, rowModifier);
            ComposerKt.sourceInformationMarkerStart(activeComposer, -553112988, "");
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(constructor);
            } else {
                activeComposer.useNode();
            }
            JavaComposeBridge.updaterSet(activeComposer, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(activeComposer, rowLocals, setLocals);
            // Sets the row's key hash and runs the reconcile step, taking the same hash setter and
            // reconcile function that the box applied one call at a time.
            SerializerHelpers.setComposeContent(rowHash, activeComposer, setHash, activeComposer, updateNode);
            JavaComposeBridge.updaterSet(activeComposer, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(activeComposer, 982420325, "");
            // The replace group wraps the loop so its remembered slots form one unit within this
            // restart group.
            activeComposer.startReplaceGroup(-106856354);
            // Three skeleton placeholders side by side
            for (int index = 0; index < 3; index++) {
                ComposerKt.sourceInformationMarkerStart(activeComposer, 917417852, "");
                // Each iteration uses its own remembered slot. The count is fixed at 3, so slot
                // positions stay the same across recompositions. A provider is rebuilt only on
                // first composition, when the slot holds the Empty sentinel, or when the pulse
                // object changes.
                boolean pulseChanged = activeComposer.changed(pulse);
                Object remembered = activeComposer.rememberedValue();
                if (pulseChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SkeletonPulseProvider(pulse, 0);
                    activeComposer.updateRememberedValue(remembered);
                }
                Function0 pulseProvider = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(activeComposer);
                // Passing flags 0 leaves SkeletonBlock to compare the provider itself through
                // changedInstance.
                SkeletonBlock(pulseProvider, activeComposer, 0);
            }
            // Every marker and group started in this branch, including the replace group around
            // the loop, must be closed before endRestartGroup; otherwise the composer's slot
            // positions fall out of step.
            MultiTypeCallback.endComposerMarkers(activeComposer, activeComposer, activeComposer, activeComposer, activeComposer);
            LayoutHelpers.endGroupsOrdered(activeComposer, activeComposer, activeComposer, activeComposer, activeComposer);
            ComposerKt.sourceInformationMarkerEnd(activeComposer);
        } else {
            activeComposer.skipToGroupEnd();
            rootModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it. Otherwise
        // the lambda registered here is what the composer uses to rerun this function, built from
        // rootModifier and the caller's original changed flags.
        ScopeUpdateScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope( new ComposeDispatchLambda(rootModifier, changed, 3));
        }
    }

    /**
     * Draws one 344 by 260 placeholder, padded by the theme content padding at start, top and
     * bottom with no end padding. It is filled with a rounded SkeletonBox whose color is read from
     * function.
     */
    public static final void SkeletonBlock(Function0<androidx.compose.ui.graphics.Color> function, Composer composer, int changed) {
        Composer activeComposer = composer.startRestartGroup(-57143294);
        // Value 4 marks the provider as a new instance and value 2 as the same one. Example: an
        // unchanged provider with changed 0 gives dirty 2, so dirty & 3 is 2 and the block may
        // skip. A new provider gives dirty 4, so dirty & 3 is 0 and the block recomposes.
        int dirty = (activeComposer.changedInstance(function) ? 4 : 2) | changed;
        if (activeComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier sizedModifier = JavaComposeBridge.height(JavaComposeBridge.width(Modifier.Companion, 344), 260);
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1747344886, "");
            // The same content padding is read three times, each inside its own marker pair, while
            // the end padding stays fixed at 0.
            float startPadding = KdsTheme.getSemanticsLocal(activeComposer).getContentPadding();
            ComposerKt.sourceInformationMarkerEnd(activeComposer);
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1747344886, "");
            float topPadding = KdsTheme.getSemanticsLocal(activeComposer).getContentPadding();
            ComposerKt.sourceInformationMarkerEnd(activeComposer);
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1747344886, "");
            float bottomPadding = KdsTheme.getSemanticsLocal(activeComposer).getContentPadding();
            ComposerKt.sourceInformationMarkerEnd(activeComposer);
            Modifier paddedModifier = JavaComposeBridge.padding(sizedModifier, startPadding, topPadding, 0.0F, bottomPadding);
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1042775818, "");
            // The single child is anchored top-start, and since it fills the box, only its size
            // matters.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, activeComposer, activeComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap boxLocals = activeComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(activeComposer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(activeComposer, -553112988, "");
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(constructor);
            } else {
                activeComposer.useNode();
            }
            JavaComposeBridge.updaterSet(activeComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(activeComposer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(activeComposer, boxHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(activeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(activeComposer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(activeComposer, -594360262, "");
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            ComposerKt.sourceInformationMarkerStart(activeComposer, -1202294906, "");
            // The corner radius comes from the theme's component semantics and is turned into a
            // rounded shape for the block.
            float cornerRadius = KdsTheme.getComponentSemantics(activeComposer).getCornerRadius();
            ComposerKt.sourceInformationMarkerEnd(activeComposer);
            // dirty << 12 & 0xe000 moves the provider's change bits from bits 1–3 into bits 13–15,
            // the position of the fifth argument, and | 6 sets bits 1 and 2. For dirty 4 the flags
            // become 0x4006. The trailing 6 sets bits 1 and 2 as well, the positions of the two
            // null arguments.
            SkeletonKt.SkeletonBox(fillModifier, null, null, JavaComposeBridge.roundedCornerShape(cornerRadius), function,
                    activeComposer, dirty << 12 & 0xe000 | 6, 6);
            InsetsPaddingListener.endSourceMarkers(activeComposer, activeComposer, activeComposer, activeComposer, activeComposer);
        } else {
            // The skip path keeps the block drawn earlier, because nothing it depends on changed.
            activeComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the original changed flags and the provider so a rerun
            // draws the same block.
            restartScope.updateScope( new SwitchedComposeAction(changed, 2, function));
        }
    }
}
