package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.k2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.d3;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.w1;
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
     * Draws the marketplace loading skeleton: an optional filter row, a shaped placeholder, and a
     * pulsing lazy grid. `count` carries per-parameter change bits, and bit 2 of `flags` means
     * `enabled` takes its default.
     */
    public static final void renderSkeleton(final int count, final int flags, @Nullable Composer composer, @Nullable final Modifier modifier, boolean enabled) {
        int changedFlags;
        Composer composerInstance = composer.startRestartGroup(1777699154);
        // Bits 1–2 of `count` describe `modifier`. When they are zero, they are filled with 4 if
        // modifier changed and 2 if it did not.
        if ((count & 6) == 0) {
            changedFlags = count | (composerInstance.u(modifier) ? 4 : 2);
        } else {
            changedFlags = count;
        }
        // When the default bit is set, the bits for `enabled` are forced to 0x30, and the passed
        // value is ignored.
        int defaultsBit = flags & 2;
        if (defaultsBit != 0) {
            changedFlags |= 0x30;
        } else if ((count & 0x30) == 0) {
            changedFlags |= composerInstance.w(enabled) ? 32 : 16;
        }
        // Mask 0x13 covers the low bit and both parameters' change bits. A result of 18 marks
        // everything as unchanged.
        if (composerInstance.G(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            if (defaultsBit != 0) {
                // The default for `enabled` is true, applied only after the skip check.
                enabled = true;
            }
            final InfiniteTransition.TransitionAnimationState transition = PulseLoaderKt.animatePulseDefault(0L, 0L, composerInstance, 0, 3);
            ComposerKt.sourceInformationMarkerStart(composerInstance, -1028091389, "");
            boolean changedTransition = composerInstance.u(transition);
            Object rememberedValue = composerInstance.N();
            Composer.a_2.a emptyKey = Composer.a_2.a;
            // The pulse-colour reader is rebuilt only when the transition instance changes, so the
            // grid and placeholder share one stable lambda.
            if (changedTransition || rememberedValue == emptyKey) {
                // Reads the current pulse colour of the shimmer transition.
                rememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return new androidx.compose.ui.graphics.e0(((androidx.compose.ui.graphics.Color) ((d3) transition).getValue()).a);
                    }
                };
                composerInstance.H(rememberedValue);
            }
            Function0 function = (Function0) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composerInstance);
            // The test tag string identifies this node. Anything looking the node up by tag breaks
            // if it is renamed.
            Modifier testTaggedModifier = TestTagKt.testTag(androidx.compose.ui.draw.ClipKt.clipToBounds(modifier.then(y2.c)), "marketplace_filtered_skeleton");
            ComposerKt.sourceInformationMarkerStart(composerInstance, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement alignment = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy boxMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerInstance, 48);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerInstance, composerInstance, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 compositionContext = composerInstance.g();
            Modifier modifier1 = ComposedModifierKt.c(composerInstance, testTaggedModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composerInstance, -553112988, "");
            // There is no recovery without a current node container; this throws.
            if (composerInstance.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerInstance.l();
            // The node is created on first insertion and reused on later passes.
            if (composerInstance.B()) {
                composerInstance.S(factory);
            } else {
                composerInstance.h();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setBase = ComposeUiNode.Companion.f;
            JavaComposeBridge.updaterSet(composerInstance, boxMeasure, setBase);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setCC = ComposeUiNode.Companion.e;
            JavaComposeBridge.updaterSet(composerInstance, compositionContext, setCC);
            Integer hashVal = hash;
            Function2<ComposeUiNode, Integer, Unit> setErrorAppl = ComposeUiNode.Companion.g;
            JavaComposeBridge.updaterSet(composerInstance, hashVal, setErrorAppl);
            Function1<ComposeUiNode, Unit> setInvalidate = ComposeUiNode.Companion.h;
            JavaComposeBridge.updaterReconcile(composerInstance, setInvalidate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            JavaComposeBridge.updaterSet(composerInstance, modifier1, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerInstance, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerInstance, -2016751560, "");
            androidx.compose.foundation.layout.c.i verticalAlignment = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerInstance).getSectionSpacing());
            float maxWidth = ToastDimens.MaxWidth;
            Modifier.a_2 modifierCompanion = Modifier.a_2.a;
            Modifier modifier2 = SizeKt.fillMaxWidth(y2.v(modifierCompanion, 0.0f, maxWidth, 1), 1.0f);
            float floatWeight = 1.0f;
            // A weight of 1.0 always passes this check. A zero or negative weight would report an
            // invalid weight.
            if (!(floatWeight > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier filterRowColumn = ResponseParser.applyModifier(floatWeight, modifier2, true);
            ComposerKt.sourceInformationMarkerStart(composerInstance, 1341605231, "");
            androidx.compose.ui.d.a_2 c2D = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy boxMeasure2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalAlignment, c2D, composerInstance, 0);
            int hash2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerInstance, composerInstance, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 compositionContext2 = composerInstance.g();
            Modifier modifier3 = ComposedModifierKt.c(composerInstance, filterRowColumn);
            ComposerKt.sourceInformationMarkerStart(composerInstance, -553112988, "");
            if (composerInstance.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerInstance.l();
            if (composerInstance.B()) {
                composerInstance.S(factory);
            } else {
                composerInstance.h();
            }
            JavaComposeBridge.updaterSet(composerInstance, boxMeasure2, setBase);
            JavaComposeBridge.updaterSet(composerInstance, compositionContext2, setCC);
            SerializerHelpers.setComposeContent(hash2, composerInstance, setErrorAppl, composerInstance, setInvalidate);
            JavaComposeBridge.updaterSet(composerInstance, modifier3, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerInstance, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerInstance, -1842365806, "");
            // When disabled, an empty group with its own key keeps the group structure stable as
            // `enabled` toggles.
            if (enabled) {
                composerInstance.startReplaceGroup(-1842378951);
                SkeletonComponents.FilterRowSkeleton(0, composerInstance, null, function);
            } else {
                composerInstance.startReplaceGroup(-1844526972);
            }
            composerInstance.r();
            androidx.compose.foundation.layout.c.i verticalAlignment2 = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerInstance).getContentSpacing());
            ComposerKt.sourceInformationMarkerStart(composerInstance, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy boxMeasure3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalAlignment2, c2D, composerInstance, 0);
            int hash3 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerInstance, composerInstance, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 compositionContext3 = composerInstance.g();
            Modifier modifier4 = ComposedModifierKt.c(composerInstance, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(composerInstance, -553112988, "");
            if (composerInstance.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerInstance.l();
            if (composerInstance.B()) {
                composerInstance.S(factory);
            } else {
                composerInstance.h();
            }
            JavaComposeBridge.updaterSet(composerInstance, boxMeasure3, setBase);
            JavaComposeBridge.updaterSet(composerInstance, compositionContext3, setCC);
            SerializerHelpers.setComposeContent(hash3, composerInstance, setErrorAppl, composerInstance, setInvalidate);
            JavaComposeBridge.updaterSet(composerInstance, modifier4, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerInstance, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerInstance, -286442549, "");
            SectionAction.ItemCount placeholder = SectionAction.ItemCount.INSTANCE;
            SkeletonComponents.ShapedSkeleton(function, f2.h(modifierCompanion, KdsTheme.getSemanticsLocal(composerInstance).getContentSpacing(), 0.0f, 2), placeholder, composerInstance, 384, 0);
            androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = ResponsiveGridColumns.gridCells(composerInstance);
            k2 paddingValues = f2.a(KdsTheme.getSemanticsLocal(composerInstance).getContentSpacing(), 0.0f, 2);
            androidx.compose.foundation.layout.c.i horizontalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerInstance).getItemSpacing());
            androidx.compose.foundation.layout.c.i verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerInstance).getContentSpacing());
            ComposerKt.sourceInformationMarkerStart(composerInstance, -1810335467, "");
            boolean changedEnabled = composerInstance.u(function);
            Object enabledLambda = composerInstance.N();
            // The item callback for the grid is rebuilt only when the pulse lambda changes.
            if (changedEnabled || enabledLambda == emptyKey) {
                enabledLambda = new MarketLambda(0, function);
                composerInstance.H(enabledLambda);
            }
            Function1 skeletonCallback = (Function1) enabledLambda;
            ComposerKt.sourceInformationMarkerEnd(composerInstance);
            androidx.compose.foundation.lazy.grid.i.b(columns, null, null, paddingValues, verticalArrangement, horizontalArrangement, null, false, null, skeletonCallback, composerInstance, 100663296, 662);
            // These three calls close the three nested layouts opened above. Adding or removing a
            // layout level needs a matching change here.
            InsetsPaddingListener.endSourceMarkers(composerInstance, composerInstance, composerInstance, composerInstance, composerInstance);
            InsetsPaddingListener.endSourceMarkers(composerInstance, composerInstance, composerInstance, composerInstance, composerInstance);
            InsetsPaddingListener.endSourceMarkers(composerInstance, composerInstance, composerInstance, composerInstance, composerInstance);
        } else {
            composerInstance.n();
        }
        // The restart scope replays with the post-default `enabled`. Because `flags` still carries
        // the default bit, replay forces true again.
        e2 scopeUpdate = composerInstance.D();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SkeletonLambda(count, flags, modifier, enabled);
        }
    }
}
