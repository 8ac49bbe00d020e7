/*
 * Implements a two-argument function that takes a Composer and a changed mask and, depending on
 * kind, either emits an error-snackbar row holding the stored message or passes that message to
 * CopilotMessageComponentsKt.MessageTime. The one-argument constructor selects the row branch and
 * the two-argument constructor selects the MessageTime branch. In the row branch the node is
 * started with startReusableNode and its measure policy, locals, key hash and modifier are set
 * before the icon and text are emitted and LayoutMarkers.endRow runs. Both branches return
 * Unit.INSTANCE.
 */
package casino.composables.common.evdeNex;

import BranoLio.ui.LayoutMarkers;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import com.raltefen.kds.KdsTheme;

import copilot.views.components.CopilotMessageComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class ErrorSnackbarLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 draws the snackbar row and any other value calls
     * MessageTime.
     */
    public final int kind;
    public final String message;

    public ErrorSnackbarLambda(String message) {
        this.kind = 0;
        this.message = message;
    }

    /**
     * The int argument is never read; it only gives this constructor a distinct signature, and
     * kind is fixed at 1.
     */
    public ErrorSnackbarLambda(String message, int i) {
        this.kind = 1;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.message;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low bits of changed carry the skip state; when they equal 2 and the composer
                // allows skipping, the whole row is skipped and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Full-width row: error icon, spacer, message text
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // fillMaxWidth with fraction 1.0F makes the row span all the width its parent
                    // offers.
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                    int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifiers in rowModifier against
                    // this composer before the result is set on the node.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    // Calling getClass on ComposeUiNode.Companion only null-checks the companion
                    // before its constructor factory is read.
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // A null applier means no node can be inserted; invalidApplier raises the
                    // error, and the throw null keeps control from falling through to node
                    // creation.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new node is built from the ComposeUiNode factory; on
                    // recomposition the existing node is reused, so its state carries over.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Properties go onto the node in a fixed order: measure policy, composition
                    // locals, key hash, the reconcile step, then the materialized modifier.
                    JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -1876327171, "");
                    androidx.compose.ui.graphics.vector.ImageVector errorIcon = androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_error_red,
                            composer, 6);
                    // The tint is read from the theme's error icon colour, so the icon follows
                    // whichever colour scheme is active.
                    long iconTint = KdsTheme.getColorScheme(composer).getIcon().getError().tint;
                    // The content description is null, so the icon carries no accessibility label;
                    // the test tag here and the one on the text let UI tests find each part.
                    JavaComposeBridge.icon(errorIcon, null, TestTagKt.testTag(modifierCompanion, "casinoErrorSnackbarIcon"), iconTint, composer, 432, 0);
                    a3.a(composer, JavaComposeBridge.width(modifierCompanion, KdsTheme.getSemanticsLocal(composer).smallSpacing));
                    // The text style and the spacing above are both read from the theme for this
                    // composer, not fixed in this class.
                    androidx.compose.ui.text.TextStyle textStyle = KdsTheme.getSemanticsLocalB(composer).body.medium;
                    long textColor = KdsTheme.getColorScheme(composer).getText().snackbar;
                    Modifier modifierA = TestTagKt.testTag(modifierCompanion, "casinoErrorSnackbarMessage");
                    // Only the message, modifier, colour and style carry values; the other slots
                    // are passed as null, zero or false.
                    JavaComposeBridge.text(str, modifierA, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 48, 0, 131064);
                    LayoutMarkers.endRow(composer, composer, composer, composer, composer);
                } else {
                    // When skipping, the row emitted on the previous composition stays in place
                    // and none of the steps above run.
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                // The changed value is cast and null-checked through getClass but never forwarded.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // RecomposeScopeImplKt.updateChangedFlags(1) passes a changed mask with the force bit set, so the callee always
                // recomposes rather than skipping.
                CopilotMessageComponentsKt.MessageTime(composer, RecomposeScopeImplKt.updateChangedFlags(1), str);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
