/*
 * Composable body of the bets screen, stored as a Function2 that takes a Composer and a changed
 * mask. It lays out a full-width column holding, from top to bottom: the optional header, the bet
 * details (animated in and out by isVisible), optional animated content, and an optional footer
 * preceded by a divider. The view state, callbacks, display options, providers, empty state,
 * bottom bar and tutorials are captured at construction and handed unchanged to BetDetailsContent,
 * which renders the details.
 */
package gr.valdelor.sportsbook.myBets.ui;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.ComposerGroups;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.ModelUtils2;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import gr.valdelor.sportsbook.models.BettingTutorials;
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders;
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BetsScreenContent implements Function2 {
    public final Function2 header;
    public final boolean isVisible;
    public final MyBetsDisplayOptions displayOptions;
    public final Function3 animatedContent;
    public final Function2 footer;
    public final BetUiModel viewState;
    public final MyBetsCallbacks actionHandler;
    public final BetCardDataProviders navigator;
    public final Function2 emptyState;
    public final Function2 bottomBar;
    public final BettingTutorials tutorials;

    public BetsScreenContent(Function2 header, boolean isVisible, MyBetsDisplayOptions displayOptions, Function3 animatedContent, Function2 footer, BetUiModel viewState, MyBetsCallbacks actionHandler, BetCardDataProviders navigator, Function2 emptyState, Function2 bottomBar, BettingTutorials tutorials) {
        this.header = header;
        this.isVisible = isVisible;
        this.displayOptions = displayOptions;
        this.animatedContent = animatedContent;
        this.footer = footer;
        this.viewState = viewState;
        this.actionHandler = actionHandler;
        this.navigator = navigator;
        this.emptyState = emptyState;
        this.bottomBar = bottomBar;
        this.tutorials = tutorials;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        Integer noChanges = 0;
        // Runs the body when ($changed & 3) is not 2, or when bit 0 forces it. Otherwise
        // skipToGroupEnd keeps the previously emitted UI.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // A fraction of 1.0 makes the column span the whole available width.
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            int hashCompoundKeyPerCompose = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer, $composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap compositionLocals = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            // A composer without an applier cannot build layout nodes, so invalidApplier is called
            // before any node is started.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On first composition a new layout node is created from the factory; on later passes
            // the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // These updaters push the measure policy, composition locals, key hash and
            // materialized modifier into the current node.
            JavaComposeBridge.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer, hashCompoundKeyPerCompose, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, -2096174583, "");
            // Each optional slot opens a replace group with its own key when present and a shared
            // key when absent, then closes it. Toggling one slot therefore swaps that group
            // without shifting the groups after it.
            if (this.header != null) {
                $composer.startReplaceGroup(-2096357980);
                // A changed mask of 0 tells the header that nothing is known about its inputs, so
                // it decides for itself whether to skip.
                this.header.invoke($composer, noChanges);
            } else {
                $composer.startReplaceGroup(-2099968116);
            }
            $composer.endReplaceGroup();
            // Remembered under a fixed key and tracked (true), so the same lambda instance
            // survives recomposition while its captured values are refreshed.
            androidx.compose.runtime.internal.ComposableLambda contentLambda = ComposableLambdaKt.composableLambda($composer, -79168162, true, new BetDetailsContent(this.viewState, this.actionHandler, this.displayOptions, this.navigator, this.emptyState, this.bottomBar, this.tutorials));
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // isVisible drives the enter and exit animation of the details. The null arguments
            // take the call's defaults, and the two trailing ints are this call's changed and
            // default masks.
            AnimatedVisibilityKt.e(columnScope, this.isVisible, null, null, null, null, (Function3) contentLambda, $composer, 1572870, 30);
            // Animated content appears only when the display options are enabled and a block was
            // supplied. It receives the column scope so it can use column-scoped modifiers.
            if (this.displayOptions.isEnabled() && this.animatedContent != null) {
                $composer.startReplaceGroup(-2090020836);
                this.animatedContent.invoke(columnScope, $composer, 6);
            } else {
                $composer.startReplaceGroup(-2099968116);
            }
            $composer.endReplaceGroup();
            // A footer is always preceded by a horizontal divider in the theme's base divider
            // colour.
            if (this.footer != null) {
                JavaComposeBridge.horizontalDivider(null, 0.0F, ModelUtils2.startTokensGroup($composer, -2089937694, $composer).divider.base, $composer, 0, 3);
                this.footer.invoke($composer, noChanges);
            } else {
                $composer.startReplaceGroup(-2099968116);
            }
            $composer.endReplaceGroup();
            // Closes the node, layout and column groups opened above. These closes must match the
            // starts one for one.
            ComposerGroups.endColumnGroups($composer, $composer, $composer, $composer, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
