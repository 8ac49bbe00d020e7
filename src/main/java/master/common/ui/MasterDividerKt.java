/*
 * A composable that emits a single layout node using a Box measure policy with centred content,
 * applying the caller's modifier. Inside that node it calls q7.a with a modifier sized to the
 * theme's indicator size, the indicator foreground and background colours, and the theme's
 * indicator stroke width. Emitting the node follows a fixed sequence: check the applier, start a
 * reusable node, create or reuse it, then write the measure policy, composition locals, key hash
 * and modifier. When the composer reports no change, the body is skipped, and a restart lambda is
 * registered at the end.
 */
package master.common.ui;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import arch.compose.JavaComposeBridge;
import androidx.compose.material3.q7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.listingCard.ListingCardIconLambda;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class MasterDividerKt {
    public static final void MasterDivider(int $changed, @Nullable Composer $composer, @Nullable Modifier modifier) {
        $composer = $composer.startRestartGroup(-743319106);

        // The body is skipped only when ($changed & 3) equals 2 and the low bit is clear;
        // otherwise it always runs.
        if (!($composer.shouldExecute(($changed & 3) != 2, $changed & 1))) {
            $composer.skipToGroupEnd();
        } else {
            ComposerKt.sourceInformationMarkerStart($composer, 1042775818, "");
            // Centre alignment, with false so that minimum constraints are not passed on to the
            // child.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // The returned hash is written into the node below as its composite key hash.
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer, $composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            // A node can only be emitted through an applier. Without one, invalidApplier is
            // called, and throw null makes sure this branch never continues into node creation.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            } else {
                $composer.startReusableNode();
                // A new node is created on first insertion; on recomposition the existing node is
                // reused in place.
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }

                // Each updaterSet writes one property into the current node. The modifier is set
                // last, after locals and key hash are in place.
                JavaComposeBridge.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet($composer, composed, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart($composer, 1833054614, "");
                ComposerKt.sourceInformationMarkerStart($composer, -2046751343, "");

                // The indicator size from the theme sets the child's size on both axes.
                float inset = KdsTheme.dimensions($composer).indicatorSize;
                Modifier sized = JavaComposeBridge.size(Modifier.Companion, inset);
                float thickness = KdsTheme.strokes($composer).indicatorWidth;

                q7.a(sized, KdsTheme.colors($composer).palette().indicator.foreground, thickness, KdsTheme.colors($composer).palette().indicator.background, 0, 0.0F, $composer, 0, 48);
                // One composer argument is passed for each source marker opened since the body
                // started.
                MultiTypeCallback.endSourceMarkers($composer, $composer, $composer, $composer, $composer);
            }
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores the modifier and the changed flags so this divider can be recomposed on its
            // own.
            scopeUpdate.updateScope(new ListingCardIconLambda(modifier, $changed, 6));
        }

    }
}
