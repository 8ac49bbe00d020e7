/*
 * Draws the error screen: a full-size column in the theme's primary background color, centered
 * horizontally with the given vertical arrangement, holding one error card whose action button
 * sits below a top padding. invoke first checks whether it may skip. It then opens the layout node
 * by hand and sets the node's measure policy, locals, key hash and modifier. Last, it renders the
 * card with a click handler remembered across recompositions.
 */
package social.redirection.presentation;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.error.ErrorCards;
import social.ui.components.common.error.SocialError;
import arch.compose.JavaComposeBridge;

public final class SocialRedirectionLayoutLambda implements Function2 {
    /**
     * The error shown in the card and handed to the click handler, so a tap reports which error it
     * came from.
     */
    public final SocialError $errorModel;
    public final Function1 $onAction;
    public final androidx.compose.foundation.layout.Arrangement.Vertical $verticalArrangement;
    public final float $topPadding;

    public SocialRedirectionLayoutLambda(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, float topPadding, SocialError errorModel, Function1 onAction) {
        this.$verticalArrangement = verticalArrangement;
        this.$topPadding = topPadding;
        this.$errorModel = errorModel;
        this.$onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed equal 2 and skipping is allowed. For
        // example, changed = 2 may skip, while changed = 3 passes bit 0 and forces a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A fill fraction of 1.0f takes all the available width and height; the color is read
            // from KdsTheme through the composer.
            Modifier backgroundModifier = JavaComposeBridge.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), KdsTheme.getColorScheme(composer).getBackground().getPrimary(), RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // A column policy built from the caller's vertical arrangement and horizontal
            // centering; 48 is the changed mask passed along for those two arguments.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(this.$verticalArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers against this composer before the
            // result is stored on the node by the set-modifier step below.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Creating or reusing a node needs an applier; without one, this path stops here and
            // no node is touched.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition a new node is made with the ComposeUiNode constructor; on
            // later passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // updaterSet writes a value onto the current node only when the node is new or the
            // value differs from the one stored last time.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1319054043, "");
            // Only the top side gets $topPadding and the other three get 0; with a topPadding of
            // 16f, there are 16 units of space above the button and none beside or below it.
            Modifier buttonModifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, 0.0F, this.$topPadding, 0.0F, 0.0F);
            ComposerKt.sourceInformationMarkerStart(composer, 511646500, "");
            Function1 onAction = this.$onAction;
            // The click handler is remembered and rebuilt only when onAction or errorModel
            // changes, or on the first composition.
            SocialError errorModel = this.$errorModel;
            // A bitwise | rather than || makes both changed calls run on every pass, so each
            // input's slot is recorded even when the first call already reports a change.
            boolean onActionChanged = composer.changed(onAction) | composer.changed(errorModel);
            Object onClick = composer.rememberedValue();
            // Both onAction and errorModel are checked here, so the cached handler carries the
            // current error.
            if (onActionChanged || onClick == Composer.Companion.getEmpty()) {
                // Handler kind 0: a tap calls onAction with SocialRedirectionEvent.OnCtaClicked
                // for this error.
                onClick = new SocialRedirectionActionHandler(onAction, errorModel, 0);
                composer.updateRememberedValue(onClick);
            }
            ComposerKt.sourceInformationMarkerEnd(composer);
            // 390 and 0 are handed through as the callee's changed masks; the string is a fixed
            // identifier for the action button.
            ErrorCards.renderErrorCard(errorModel, buttonModifier, "errorScreen_actionButton", (Function0) onClick, composer, 390, 0);
            // Closes the groups opened for the layout node.
            InsetsPaddingListener.closeGroups(composer, composer, composer, composer, composer);
        } else {
            // When skipped, the column and card from the previous composition stay in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
