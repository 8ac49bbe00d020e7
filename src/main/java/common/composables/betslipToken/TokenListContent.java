/*
 * Composes the token list as a vertically scrolling column with a border rounded only at the
 * bottom and padding inside. The column shows an optional warning message followed by one
 * BetslipToken per token model. State and the click callback come in through the constructor, and
 * each token gets a remembered TokenClickAction that reports its own model and index to that
 * callback. When the runtime's flags show nothing changed, the whole body is skipped.
 */
package common.composables.betslipToken;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.u1;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.betting_common.presentation.message.MessageComposables;
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle;

import common.composables.betslipToken.models.BetslipTokenModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class TokenListContent implements Function2 {
    public final BetslipTokenState state;
    public final Function1 onTokenClick;
    /**
     * Its negation is what each BetslipToken receives as its boolean argument.
     */
    public final boolean showSeparators;

    public TokenListContent(BetslipTokenState betslipTokenState, Function1 function1, boolean showSeparators) {
        this.state = betslipTokenState;
        this.onTokenClick = function1;
        this.showSeparators = showSeparators;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Only a value of exactly 2 in the low two bits lets the body be skipped; 0 or 3, for
        // example, both run it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ScrollState scrollState = u1.b(0, composer, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier scrollModifier = u1.d(modifierCompanion, scrollState, 14);
            long borderColor = KdsTheme.getColorScheme(composer).getBorder().secondary.color;
            // Top corners stay square at 0 while the two bottom corners are rounded by 8.
            float topCorner = 0;
            float bottomCorner = 8;
            // Order matters here. The scroll modifier wraps everything and the 1-wide border is
            // drawn around that. Padding comes last so the tokens sit inset inside the border,
            // rather than the border sitting inside the padding.
            Modifier containerModifier = JavaComposeBridge.padding(JavaComposeBridge.border(scrollModifier, 1, borderColor,
                    JavaComposeBridge.roundedCornerShape(topCorner, topCorner, bottomCorner, bottomCorner)),
                    KdsTheme.getSemanticsLocal(composer).containerPadding);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement =
                    JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Children are aligned to the start edge and separated by the theme's item spacing;
            // the children are the warning and each token.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, containerModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Building the column node needs an applier; invalidApplier raises the error, so the
            // throw is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // First composition creates the node; later passes reuse it, and only the setters
            // below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -19539135, "");
            BetslipTokenState currentState = this.state;
            BetslipTokenWarning betslipTokenWarning = currentState.getWarning();
            if (betslipTokenWarning == null) {
                // The two branches open groups with different keys, so switching between having
                // and not having a warning replaces that slot instead of mixing the two shapes.
                composer.startReplaceGroup(-19536595);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-19536594);
                // Adds the item spacing once more below the warning, on top of the column's own
                // spacing between children.
                Modifier warningModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, 0.0F,
                        KdsTheme.getSemanticsLocal(composer).getItemSpacing());
                // The warning text is resolved inside the composition and wrapped in an
                // AnnotatedString with no extra styling.
                MessageComposables.Message(new AnnotatedString(betslipTokenWarning.getMessage().resolveComposable(composer)),
                        MessageStyle.Warning.OutlinedWarning.instance, warningModifier, null, null, false, false, null,
                        null, null, false, 0, null, null, composer, 48, 0, 16376);
                composer.endReplaceGroup();
            }
            // The token loop sits in its own replace group, so its slots stay separate from the
            // warning's.
            composer.startReplaceGroup(830664517);
            int index = 0;
            for (Object item : currentState.getTokenModel()) {
                int nextIndex = index + 1;
                // index wraps negative only after more than 2,147,483,647 items; the helper then
                // throws, so the throw null is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                BetslipTokenModel token = (BetslipTokenModel) item;
                ComposerKt.sourceInformationMarkerStart(composer, -1255234222, "");
                Function1 onClick = this.onTokenClick;
                // Uses the non-short-circuit | so all three changed checks run every time; each
                // one reads a slot, and skipping one would shift the slots of the rest.
                boolean invalid = composer.changed(onClick) | composer.changed(token) | composer.changed(index);
                Object cached = composer.rememberedValue();
                // Re-create the click action only when one of its inputs changed
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = new TokenClickAction(onClick, token, index);
                    composer.updateRememberedValue(cached);
                }
                // This is either the freshly built action or the one kept from the last pass, so
                // an unchanged token keeps the same click lambda instance.
                Function0 clickAction = (Function0) cached;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // No modifier is passed and the flags are 0, leaving BetslipToken to compare its
                // own inputs.
                BetslipTokenKt.BetslipToken(token, clickAction, null, !this.showSeparators, composer, 0);
                index = nextIndex;
            }
            // Closes the groups opened for the column layout and its markers, matching the starts
            // above.
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        } else {
            // Nothing changed, so the stored column is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
