/*
 * Builds a layout node by hand: a row measure policy with start arrangement and vertical
 * centering, a ComposeUiNode that is created or reused, and then the node's measure policy,
 * composition locals, key hash and materialized modifier. The children are a weighted divider, the
 * themed uppercase "or" string and a second weighted divider. The call follows the restart-group
 * protocol: it skips when the modifier is unchanged and nothing is forced, and afterward it
 * registers a ListingCardIconLambda built with the modifier, the flags and kind 2 as its restart
 * callback.
 */
package com.selrinix.login.common.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.LayoutGroupStart;

import arena.presentation.components.listingCard.ListingCardIconLambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class LoginOrDividerKt {
    // A row with a divider, the "or" label and another divider.
    public static final void LoginOrDivider(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        composer = composer.startRestartGroup(-1965997711);
        // The modifier slot is always recomputed by comparing with the previous value (4 changed,
        // 2 unchanged), while the caller's other bits, including the force bit, are kept.
        int i5 = i | (composer.changed(modifier) ? 4 : 2);
        // Skips only when the low bits read exactly 2. For example, i5 2 skips, while 3 (forced)
        // or 4 (modifier changed) runs.
        if (composer.shouldExecute((i5 & 3) != 2, i5 & 1)) {
            // The caller's modifier is extended to fill the full available width before it is
            // materialized onto the node.
            Modifier e = SizeKt.fillMaxWidth(modifier, 1.0F);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            MeasurePolicy h = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer,
                    48);
            int compoundKeyHash = LayoutGroupStart.compoundKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composer, e);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Emitting a node needs an applier; invalidApplier throws in that case, so the throw
            // null after it is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition a new node is created from the ComposeUiNode constructor;
            // on later ones the node already in the slot table is reused and only its properties
            // are updated below.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // The node's properties are set in the same order as Compose's own Layout: measure
            // policy, composition locals, composite key hash, the deactivation reconcile, then the
            // modifier.
            JavaComposeBridge.updaterSet(composer, h, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, c, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1156717052, "");
            RowScopeInstance v2Var = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // A weight of 1.0 with fill true, used for both dividers, splits the width left after
            // the text equally, so the label stays centered. Both dividers use the same theme
            // thickness and color.
            JavaComposeBridge.horizontalDivider(v2Var.weight(companion, 1.0F, true), KdsTheme.getComponentSemantics(composer).v,
                    KdsTheme.getColorScheme(composer).r().k.b, composer, 0, 0);
            String d = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.login___or_caps, composer, 0);
            TextStyle orStyle = KdsTheme.getSemanticsLocalB(composer).c.caption;
            long orColor = KdsTheme.getColorScheme(composer).getText().s.b;
            // The text uses the caption style and a theme text color, with theme spacing j as the
            // first padding value so it keeps a gap from both dividers.
            JavaComposeBridge.text(d, arch.compose.JavaComposeBridge.padding(companion, KdsTheme.getSemanticsLocal(composer).j, 0.0F), orColor, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, orStyle, composer, 0, 0, 131064);
            JavaComposeBridge.horizontalDivider(v2Var.weight(companion, 1.0F, true), KdsTheme.getComponentSemantics(composer).v,
                    KdsTheme.getColorScheme(composer).r().k.b, composer, 0, 0);
            // Runs after the last child, while the groups and markers opened above in this branch
            // are still open.
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition of this scope goes through the ListingCardIconLambda registered here
            // rather than calling LoginOrDivider directly.
            endRestartGroup.updateScope( new ListingCardIconLambda(modifier, i, 2));
        }
    }
}
