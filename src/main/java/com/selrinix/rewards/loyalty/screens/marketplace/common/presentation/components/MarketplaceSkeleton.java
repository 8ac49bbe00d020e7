/*
 * Draws the marketplace loading placeholder. It is a full-size, clipped column tagged
 * marketplace_filtered_skeleton, holding an inner column with an optional filter-row skeleton,
 * then a content column with a shaped header placeholder and a grid call. renderSkeleton follows
 * the Compose restart-group protocol: it derives changed bits for modifier and enabled and skips
 * the body when neither changed and nothing forces it. On exit it registers a SkeletonLambda, so
 * Compose can re-run it with the same arguments. One remembered Function0 reads the pulse
 * transition's colour and is shared by the filter row, the header placeholder and the grid
 * callback.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.ToastDimens;
import com.selrinix.ui.utils.PulseLoaderKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.ResponseParser;
import BranoLio.ui.SerializerHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.platform.TestTagKt;
import arch.compose.JavaComposeBridge;

public final class MarketplaceSkeleton {
    /**
     * count carries the caller's changed bits, and flags is the defaults mask, where the bit with
     * value 2 means enabled was omitted and defaults to true. composer and modifier must not be
     * null, because both are dereferenced.
     */
    public static final void renderSkeleton(final int count, final int flags, @Nullable Composer composer, @Nullable final Modifier modifier, boolean enabled) {
        int changedFlags;
        Composer composerInstance = composer.startRestartGroup(1777699154);
        // When the caller left modifier's bits 1-2 unset, the composer decides: 4 means different
        // and 2 means same. For example, count 0 with an equal modifier gives changedFlags 2.
        if ((count & 6) == 0) {
            changedFlags = count | (composerInstance.changed(modifier) ? 4 : 2);
        } else {
            changedFlags = count;
        }
        int defaultsBit = flags & 2;
        if (defaultsBit != 0) {
            // An omitted enabled is marked static (0x30), so it cannot cause a re-run by itself.
            // Otherwise, unless the caller already set bits 4-5, 32 means different and 16 means
            // same.
            changedFlags |= 0x30;
        } else if ((count & 0x30) == 0) {
            changedFlags |= composerInstance.changed(enabled) ? 32 : 16;
        }
        // Mask 0x13 keeps the force bit and the "same" bits of both parameters, and 18 means both
        // are the same and nothing forces a run. For example, 2 | 16 = 18, so the body may be
        // skipped.
        if (composerInstance.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            if (defaultsBit != 0) {
                // The default is applied only when the body runs, after the changed bits are
                // computed. flags is passed on unchanged, so a re-run applies the default again.
                enabled = true;
            }
            // Starts the pulse animation with its default timings; the returned state drives the
            // skeleton colour.
            final InfiniteTransition.TransitionAnimationState transition = PulseLoaderKt.animatePulseDefault(0L, 0L, composerInstance, 0, 3);
            ComposerKt.sourceInformationMarkerStart(composerInstance, -1028091389, "");
            boolean changedTransition = composerInstance.changed(transition);
            Object rememberedValue = composerInstance.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            // The colour reader is rebuilt only when the transition instance changes or nothing is
            // remembered yet. Reading the State inside the lambda moves the read to whoever
            // invokes it, not this composition.
            if (changedTransition || rememberedValue == emptyKey) {
                // Reads the current pulse colour of the shimmer transition.
                rememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(((State) transition).getValue()));
                    }
                };
                composerInstance.updateRememberedValue(rememberedValue);
            }
            Function0 function = (Function0) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composerInstance);
            // The caller's modifier comes first, then full size, clipping and the test tag, so the
            // tag and the clip cover the whole placeholder.
            Modifier testTaggedModifier = TestTagKt.testTag(androidx.compose.ui.draw.ClipKt.clipToBounds(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f))), "marketplace_filtered_skeleton");
            ComposerKt.sourceInformationMarkerStart(composerInstance, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement alignment = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The outer column stacks its children from the top and centres them horizontally.
            androidx.compose.ui.layout.MeasurePolicy boxMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerInstance, 48);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerInstance, composerInstance, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext = composerInstance.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composerInstance, testTaggedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerInstance, -553112988, "");
            // Emitting a layout node needs an applier; without one, invalidApplier is called and
            // nothing below runs.
            if (composerInstance.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerInstance.startReusableNode();
            // On first composition a fresh node is built from the factory. On later passes the
            // existing node is reused, and only the setters below update it.
            if (composerInstance.getInserting()) {
                composerInstance.createNode(factory);
            } else {
                composerInstance.useNode();
            }
            // These setters and the factory are reused for the two inner layout nodes further
            // down.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setBase = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composerInstance, boxMeasure, setBase);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCC = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composerInstance, compositionContext, setCC);
            Integer hashVal = hash;
            Function2<ComposeUiNode, Integer, Unit> setErrorAppl = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composerInstance, hashVal, setErrorAppl);
            Function1<ComposeUiNode, Unit> setInvalidate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composerInstance, setInvalidate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composerInstance, modifier1, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerInstance, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerInstance, -2016751560, "");
            // The inner column spaces its children by the theme's section spacing.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalAlignment = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerInstance).getSectionSpacing());
            float maxWidth = ToastDimens.MaxWidth;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // NaN as the minimum leaves widthIn with no lower bound and caps the width at
            // ToastDimens.MaxWidth; the result then fills the available width up to that cap.
            Modifier modifier2 = SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.widthIn(modifierCompanion, Float.NaN, maxWidth), 1.0f);
            float floatWeight = 1.0f;
            // The weight must be positive; with the constant 1.0 this check always passes.
            if (!(floatWeight > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier filterRowColumn = ResponseParser.applyModifier(floatWeight, modifier2, true);
            ComposerKt.sourceInformationMarkerStart(composerInstance, 1341605231, "");
            androidx.compose.ui.Alignment.Horizontal c2D = androidx.compose.ui.Alignment.Companion.getStart();
            // A start-aligned column; the same Alignment is reused by the content column below.
            androidx.compose.ui.layout.MeasurePolicy boxMeasure2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalAlignment, c2D, composerInstance, 0);
            int hash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerInstance, composerInstance, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext2 = composerInstance.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerInstance, filterRowColumn);
            ComposerKt.sourceInformationMarkerStart(composerInstance, -553112988, "");
            if (composerInstance.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerInstance.startReusableNode();
            if (composerInstance.getInserting()) {
                composerInstance.createNode(factory);
            } else {
                composerInstance.useNode();
            }
            JavaComposeBridge.updaterSet(composerInstance, boxMeasure2, setBase);
            JavaComposeBridge.updaterSet(composerInstance, compositionContext2, setCC);
            SerializerHelpers.setComposeContent(hash2, composerInstance, setErrorAppl, composerInstance, setInvalidate);
            JavaComposeBridge.updaterSet(composerInstance, modifier3, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerInstance, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerInstance, -1842365806, "");
            // Separate replace-group keys for the two branches keep the slot table consistent when
            // enabled changes. When enabled is false, the filter-row skeleton is simply left out.
            if (enabled) {
                composerInstance.startReplaceGroup(-1842378951);
                SkeletonComponents.FilterRowSkeleton(0, composerInstance, null, function);
            } else {
                composerInstance.startReplaceGroup(-1844526972);
            }
            composerInstance.endReplaceGroup();
            // The content column spaces the header and the grid by the theme's content spacing.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalAlignment2 = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerInstance).getContentSpacing());
            ComposerKt.sourceInformationMarkerStart(composerInstance, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy boxMeasure3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalAlignment2, c2D, composerInstance, 0);
            int hash3 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerInstance, composerInstance, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext3 = composerInstance.getCurrentCompositionLocalMap();
            // The content column gets no extra modifier.
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composerInstance, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(composerInstance, -553112988, "");
            if (composerInstance.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerInstance.startReusableNode();
            if (composerInstance.getInserting()) {
                composerInstance.createNode(factory);
            } else {
                composerInstance.useNode();
            }
            JavaComposeBridge.updaterSet(composerInstance, boxMeasure3, setBase);
            JavaComposeBridge.updaterSet(composerInstance, compositionContext3, setCC);
            SerializerHelpers.setComposeContent(hash3, composerInstance, setErrorAppl, composerInstance, setInvalidate);
            JavaComposeBridge.updaterSet(composerInstance, modifier4, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerInstance, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerInstance, -286442549, "");
            SectionAction.ItemCount placeholder = SectionAction.ItemCount.INSTANCE;
            // The header placeholder is padded horizontally by content spacing and drawn with the
            // shared colour reader.
            SkeletonComponents.ShapedSkeleton(function, arch.compose.JavaComposeBridge.padding(modifierCompanion, KdsTheme.getSemanticsLocal(composerInstance).getContentSpacing(), 0.0F), placeholder, composerInstance, 384, 0);
            // Gives one or two columns, depending on screen width.
            androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = ResponsiveGridColumns.gridCells(composerInstance);
            // Grid content padding is horizontal only. Cells are spaced by item spacing across and
            // content spacing down.
            androidx.compose.foundation.layout.PaddingValues paddingValues = arch.compose.JavaComposeBridge.paddingValues(KdsTheme.getSemanticsLocal(composerInstance).getContentSpacing(), 0.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerInstance).getItemSpacing());
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerInstance).getContentSpacing());
            ComposerKt.sourceInformationMarkerStart(composerInstance, -1810335467, "");
            // The grid callback is rebuilt only when the colour reader instance changes, so on
            // most passes the same callback is passed.
            boolean changedEnabled = composerInstance.changed(function);
            Object enabledLambda = composerInstance.rememberedValue();
            if (changedEnabled || enabledLambda == emptyKey) {
                enabledLambda = new MarketLambda(0, function);
                composerInstance.updateRememberedValue(enabledLambda);
            }
            Function1 skeletonCallback = (Function1) enabledLambda;
            ComposerKt.sourceInformationMarkerEnd(composerInstance);
            // The columns, the padding, both arrangements and the remembered callback are passed
            // to i.b, and the nulls and false are passed as given.
            androidx.compose.foundation.lazy.grid.i.b(columns, null, null, paddingValues, verticalArrangement, horizontalArrangement, null, false, null, skeletonCallback, composerInstance, 100663296, 662);
            InsetsPaddingListener.endSourceMarkers(composerInstance, composerInstance, composerInstance, composerInstance, composerInstance);
            InsetsPaddingListener.endSourceMarkers(composerInstance, composerInstance, composerInstance, composerInstance, composerInstance);
            InsetsPaddingListener.endSourceMarkers(composerInstance, composerInstance, composerInstance, composerInstance, composerInstance);
        } else {
            composerInstance.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group cannot be restarted. Otherwise, the
        // registered lambda re-runs renderSkeleton with the same count, flags and modifier and the
        // resolved enabled.
        ScopeUpdateScope scopeUpdate = composerInstance.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope( new SkeletonLambda(count, flags, modifier, enabled));
        }
    }
}
