/*
 * Composes an empty full-width row frame. BottomSheetFrame emits one layout node with start
 * arrangement and top alignment and fills it with two empty groups. It then registers a restart
 * that calls it again through restartBottomSheetFrame. The two actions only feed the change check
 * and the restart; the frame never invokes them.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.InsetsPaddingListener;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class BottomSheetLayoutKt {
    /**
     * composer is dereferenced at once and must not be null. changed carries the caller's slot
     * bits for the five parameters.
     */
    public static final void BottomSheetFrame(int changed, @Nullable Composer composer, @Nullable Modifier modifier, @Nullable Function0 firstAction, @Nullable Function0 secondAction) {
        Composer current;
        current = composer.startRestartGroup(-410938163);
        // There are five slots: modifier in bits 1–3, two slots compared against null in bits 4–6
        // and 7–9, firstAction in bits 10–12 and secondAction in bits 13–15. After the first
        // composition, the null comparisons read as unchanged.
        int changedBits = (current.changed(modifier) ? 4 : 2) | changed | (current.changed(null) ? 32 : 16) | (current.changed(null) ? 256 : 128)
                | (current.changedInstance(firstAction) ? 2048 : 1024) | (current.changedInstance(secondAction) ? 16384 : 8192);
        // 9363 (0x2493) picks bit 0 and the low bit of each slot. The result equals 9362 only when
        // all five slots are unchanged or static and no force bit is set; only then is the body
        // skipped.
        if (current.shouldExecute((changedBits & 9363) != 9362, changedBits & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            ComposerKt.sourceInformationMarkerStart(current, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), current, 0);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, current, current,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(current, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(current, -553112988, "");
            // Without an applier no node can be emitted; invalidApplier throws before the
            // unreachable throw.
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            // A new node is created on the first composition and reused afterwards; its policy,
            // locals, key hash and modifier are then updated.
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            JavaComposeBridge.updaterSet(current, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(current, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(current, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(current, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(current, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(current, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(current, 2055850211, "");
            // Both groups are empty, so the row has no children; the fixed keys keep the slot
            // table the same on every composition.
            current.startReplaceGroup(2055859540);
            current.endReplaceGroup();
            current.startReplaceGroup(2056135626);
            current.endReplaceGroup();
            InsetsPaddingListener.endLayoutGroups(current, current, current, current, current);
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope D = current.endRestartGroup();
        if (D != null) {
            // The restart ignores restartChanged and always reruns with a forced flag.
            D.updateScope((restartComposer, restartChanged) -> restartBottomSheetFrame(modifier, firstAction, secondAction, restartComposer));
        }
    }

    // The frame's restart: the arguments are passed in this call's own order: flags and composer
    // first, then modifier, onDismiss and content.
    public static kotlin.Unit restartBottomSheetFrame(Modifier modifier, Function0 onDismiss, Function0 content, Composer composer) {
        // updateChangedFlags(1) sets only the force bit, so every parameter slot reads as
        // uncertain and the body executes rather than skips.
        BottomSheetFrame(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, onDismiss, content);
        return kotlin.Unit.INSTANCE;
    }
}
