/*
 * Shows an error message at the top center inside an animated visibility wrapper, driven by a
 * remembered flag that starts true. On first composition the function stores the flag and an
 * effect block built with a 5000 ms delay and the flag. It then passes the block and the flag's
 * current value to e0.e. The message reaches ErrorToastContent through a composable lambda, and a
 * restart scope lets the function run again.
 */
package common.composables.errortoast;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.y;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.p;
import androidx.compose.foundation.lazy.layout.n0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.e0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.d;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

public final class ErrorToastKt {
    public static final void ErrorToast(@Nullable Modifier modifier, @Nullable String str, @Nullable String message, @Nullable Long l,
            @Nullable Composer composer, int i) {
        Composer current = composer.startRestartGroup(449016389);
        // 4 or 2 reports whether the modifier changed, and 256 or 128 whether the message changed;
        // 0x30 and 0xc00 are always set. With i = 0 and both inputs unchanged, dirty & 0x493 is 2
        // | 0x10 | 0x80 | 0x400 = 1170, so the body may be skipped. A changed message makes it
        // 1298, which forces the body to run.
        int dirty = i | (current.changed(modifier) ? 4 : 2) | 0x30 | (current.changed(message) ? 256 : 128) | 0xc00;
        String strValue;
        Long hideDelay;
        if (current.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The body always uses 5000 ms, and the restart scope receives the same value after a
            // full run.
            hideDelay = 5000L;
            ComposerKt.sourceInformationMarkerStart(current, 2008025158, "");
            Object rememberedVisible = current.rememberedValue();
            Composer$a_2$a empty = Composer.Companion.getEmpty();
            // Stored only on first composition, so later passes reuse the same flag and values
            // written to it survive recomposition.
            if (rememberedVisible == empty) {
                rememberedVisible = a3.f(Boolean.TRUE);
                current.updateRememberedValue(rememberedVisible);
            }
            MutableState visible = (MutableState) rememberedVisible;
            ComposerKt.sourceInformationMarkerEnd(current);
            Boolean visibleValue = (Boolean) visible.getValue();
            ComposerKt.sourceInformationMarkerStart(current, 2008027260, "");
            Object rememberedEffect = current.rememberedValue();
            // Created only when the slot is empty, so the same block, holding the delay and the
            // flag, is kept across recompositions.
            if (rememberedEffect == empty) {
                rememberedEffect = new ErrorToastKt$ErrorToast$1$1(hideDelay, visible, null);
                current.updateRememberedValue(rememberedEffect);
            }
            Function2 autoHide = (Function2) rememberedEffect;
            ComposerKt.sourceInformationMarkerEnd(current);
            // Effect keyed on the current visibility
            e0.e(current, visibleValue, autoHide);
            ComposerKt.sourceInformationMarkerStart(current, 1042775818, "");
            // Box policy with top-start alignment for children; false is passed as the
            // propagate-min-constraints argument.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, current, current,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap currentCompositionLocalMap = current.getCurrentCompositionLocalMap();
            Modifier material = ComposedModifierKt.materializeModifier(current, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(current, -553112988, "");
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            // First composition creates the box node, and recomposition reuses the node already in
            // the tree.
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            JavaComposeBridge.updaterSet(current, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(current, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(current, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(current, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(current, material, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(current, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(current, 305348668, "");
            // The flag is read again here, so the wrapper gets its value at this point in
            // composition.
            boolean shown = (Boolean) visible.getValue();
            EnterTransition enter = EnterExitTransitionKt.f(null, 3);
            y exit = EnterExitTransitionKt.g(null, 3);
            Modifier.Companion companion = Modifier.Companion;
            d alignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
            // Padding is applied after the top-center alignment modifier, with 32 as the second of
            // four values and 0 for the rest.
            AnimatedVisibilityKt.h(shown, arch.compose.JavaComposeBridge.padding(p.a.a(alignment, companion), 0.0F, 32, 0.0F, 0.0F), enter, exit, null,
                    (Function3) ComposableLambdaKt.composableLambda(current, 697621415, true, new ErrorToastContent(message, 0)), current, 200064, 16);
            InsetsPaddingListener.endGroups(current, current, current, current, current);
            // After a full run, the restart scope gets an empty string and the fixed delay rather
            // than the caller's str and l.
            strValue = "";
        } else {
            current.skipToGroupEnd();
            // When the body is skipped, the incoming str and l are kept, so a later restart passes
            // them back unchanged.
            strValue = str;
            hideDelay = l;
        }
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        // A null scope means nothing read here can trigger recomposition. Otherwise the scope
        // receives all the values needed to call the function again.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new n0(modifier, strValue, message, hideDelay, i));
        }
    }
}
