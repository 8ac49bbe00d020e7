/*
 * Draws a themed bar inside a Row layout node. The composable first works out which of its four
 * inputs were supplied: modifier, thickness, trackColor and color. It fills any missing ones from
 * KdsTheme and ThemeColors, then emits the node carrying the caller's modifier. Inside the node it
 * calls q7.a with the resolved track and fill colors and a size built from the thickness. Change
 * state for each input is packed into one int so that an unchanged call can skip its body. The
 * restart group ends by registering a LabelTextLambda for later recomposition.
 */
package social.ui.components.common.indicators;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import arch.compose.JavaComposeBridge;
import androidx.compose.material3.q7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import arch.compose_theme.ThemeColors;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class ProgressBarKt {
    /**
     * Each input gets a 3-bit change slot in dirty: modifier uses bits 1–3, thickness 4–6,
     * trackColor 7–9 and color 10–12. Within a slot the code writes the low value when the input
     * is unchanged and the middle value when it changed; an omitted modifier or color fills the
     * whole slot. In defaults, bits 1, 2, 4 and 8 mark modifier, thickness, trackColor and color
     * as omitted.
     */
    public static final void ProgressBar(float thickness, int changed, int defaults, long trackColor, long color,
            @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartedComposer = composer.startRestartGroup(-1459580433);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed | (restartedComposer.changed(modifier) ? 4 : 2);
        }
        // Thickness is compared only when the caller's flags carry nothing in its slot (mask 48).
        // An omitted thickness is recorded as unchanged (16) because it is resolved from the theme
        // below.
        if ((changed & 48) == 0) {
            dirty |= ((defaults & 2) == 0 && restartedComposer.changed(thickness)) ? 32 : 16;
        }
        int trackColorDefault = defaults & 4;
        if (trackColorDefault != 0) {
            dirty |= 384;
        } else {
            dirty |= restartedComposer.changed(trackColor) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 3072;
        } else {
            dirty |= restartedComposer.changed(color) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, every slot reporting "unchanged", so with bit 0 also clear the
        // body may be skipped. Example: only color changed gives 2|16|128|2048, and masking by
        // 1171 yields 146, which is not 1170, so the body runs.
        if (restartedComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            restartedComposer.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // If bit 0 of changed is set and the defaults are still valid, the previously resolved
            // defaults are kept and the group skips to its end. Otherwise each omitted input is
            // resolved in the else branch.
            if ((changed & 1) != 0 && !restartedComposer.getDefaultsInvalid()) {
                restartedComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // -113 is ~112, which clears thickness's change slot (bits 4–6) because its
                    // value came from the theme rather than the caller.
                    dirty &= -113;
                }
            } else {
                // Resolve the default parameter values
                if (modifierDefault != 0) {
                    currentModifier = modifierCompanion;
                }
                if ((defaults & 2) != 0) {
                    thickness = KdsTheme.getTextSemantics(restartedComposer).progressBarHeight;
                    dirty &= -113;
                }
                if (trackColorDefault != 0) {
                    trackColor = ThemeColors.charcoal;
                }
                if (colorDefault != 0) {
                    color = ThemeColors.silk;
                }
            }
            restartedComposer.endDefaults();
            // Column holding a full-width linear progress indicator
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restartedComposer, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartedComposer, restartedComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            // Only the caller's modifier goes on the outer node; the inner call below builds its
            // size from a fresh Modifier.Companion.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartedComposer, currentModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -553112988, "");
            // invalidApplier reports a missing applier, and the throw keeps execution from
            // reaching node creation.
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartedComposer.startReusableNode();
            // A new node is built from the constructor while inserting for the first time; on
            // recomposition the existing node is reused.
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor);
            } else {
                restartedComposer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed onto the
            // node in this order, with the deactivated-node check run just before the modifier.
            JavaComposeBridge.updaterSet(restartedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartedComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartedComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartedComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartedComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartedComposer, -1013668100, "");
            // The flag mask forwards two change slots. TrackColor's bits 7–9 are shifted right by
            // 3 into bits 4–6 (the second argument), and color's bits 10–12 stay in place (the
            // fourth argument). Example: trackColor changed (256) and color unchanged (1024) give
            // 32|1024 = 1056.
            q7.a(androidx.compose.foundation.layout.e.a(1.0f, JavaComposeBridge.size(modifierCompanion, thickness), false), trackColor, KdsTheme.getTextSemantics(restartedComposer).progressBarStyle, color, 1, 0.0f, restartedComposer, dirty >> 3 & 112 | dirty & 7168, 32);
            InsetsPaddingListener.endSourceMarkers(restartedComposer, restartedComposer, restartedComposer, restartedComposer, restartedComposer);
        } else {
            restartedComposer.skipToGroupEnd();
        }
        // A null scope means nothing read here can invalidate this call, so no restart block is
        // registered.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block receives the resolved modifier, thickness and colors, together with
        // the caller's original changed and defaults values.
        scope.updateScope( new com.selrinix.casino.ui.composables.common.LabelTextLambda(currentModifier, thickness, trackColor, color, changed, defaults));
    }
}
