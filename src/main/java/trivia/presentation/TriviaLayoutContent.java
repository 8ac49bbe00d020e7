/*
 * Draws the full-size backdrop behind the trivia screens. A box layout node fills its bounds and
 * holds a glow background and, only on pre-game and transition screens, a gradient panel emitted
 * after it. The game state is read from the shared MutableState on each invocation, so a change of
 * screen recomposes this lambda and adds or removes the panel. The layout node is emitted by hand
 * with the runtime's node-creation and updater calls, placed between the startLayout and endLayout
 * helpers.
 */
package trivia.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import BranoLio.ui.LayoutEndOutline;
import BranoLio.ui.LayoutStartOutline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.GlowBackground;
import trivia.presentation.components.GradientPanel;

public final class TriviaLayoutContent implements Function2 {
    public final MutableState<TriviaGameState> $state$delegate;

    public TriviaLayoutContent(MutableState<TriviaGameState> state2) {
        this.$state$delegate = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // A fraction of 1.0 fills the full width and height. The same modifier is reused for
            // the layout node and for the glow background.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            ComposerKt.sourceInformationMarkerStart($composer, 1042775818, "");
            // Box-like layout: glow background, with a gradient panel on top for some screens
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The measure policy places children at the top-start corner and does not propagate
            // minimum constraints to them.
            int compositeKeyHash = LayoutStartOutline.startLayout(-1159599143, $composer, $composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier($composer, fillModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            // Without an applier, invalidApplier throws, so the throw null after it is not
            // reached.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On the first composition the node is created from the factory; on later passes the
            // existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The updaters push the measure policy, composition locals, key hash and modifier into
            // the node. Each one applies its value only when it differs from the one already set.
            JavaComposeBridge.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer, modifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart($composer, -1419892900, "");
            // Emitted before the panel, so the glow is drawn beneath it in the box.
            GlowBackground.DrawGlowBackground(0, 0, 0, 6, 14, $composer, fillModifier);
            // Only PreGame and InGameState.Transition show the gradient panel; every other screen
            // shows the glow background alone.
            if ((((TriviaGameState) this.$state$delegate.getValue()).getScreen() instanceof ViewState.PreGame) || (((TriviaGameState) this.$state$delegate.getValue()).getScreen() instanceof ViewState.InGameState.Transition)) {
                $composer.startReplaceGroup(-1419653612);
                GradientPanel.GradientPanel(0, $composer, null);
            } else {
                // An empty group keeps the replace group balanced when no panel is shown.
                $composer.startReplaceGroup(-1429381319);
            }
            $composer.endReplaceGroup();
            // Closes the node and the groups that were opened before emitting the children.
            LayoutEndOutline.endLayout($composer, $composer, $composer, $composer, $composer);
        } else {
            // On a skip, the existing node and its children are left unchanged.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
