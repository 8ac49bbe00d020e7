/*
 * Draws a padded, vertically centred row holding a title text and an amount text, using the styles
 * and amount color stored in the fields. The typed invoke skips all work when the caller's flags
 * allow it; otherwise it builds the row's layout node directly. It derives a measure policy,
 * creates or reuses the node, writes the policy, composition locals, key hash and modifier into
 * it, then emits the title and the amount as its children.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinnerTitleRow implements Function2 {
    public final String $title;
    public final TextStyle $titleStyle;
    public final String $amount;
    public final long $amountColor;
    public final TextStyle $amountStyle;

    public WinnerTitleRow(String title, TextStyle titleStyle, String amount, long amountColor, TextStyle amountStyle) {
        this.$title = title;
        this.$titleStyle = titleStyle;
        this.$amount = amount;
        this.$amountColor = amountColor;
        this.$amountStyle = amountStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Runs only when the low two bits of changed differ from 2; with changed = 2 the body is
        // skipped and skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = JavaComposeBridge.padding(Modifier.Companion, 16, 8);
            var horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // Children are centred vertically, and the center arrangement is applied along the
            // row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
            // The returned value is written into the node below as its composite key hash.
            int currentCompositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A layout node can only be emitted when the composer has an applier, so composition
            // cannot continue without one.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a fresh node comes from the ComposeUiNode constructor; on later
            // passes the existing node is reused and only the properties set below are updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters copy the measure policy, resolved locals, key hash and materialized
            // modifier onto the node, so padding and measurement apply to the node itself.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1225605682, "");
            // A weight must be positive; the constant 1 passes, so the exception is not raised.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // the title takes the remaining width of the row
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            // The title is tinted with the theme's onSurface text color from KdsTheme, whereas the
            // amount uses the color passed in.
            long colorOnSurface = KdsTheme.colors(composer).getText().onSurface.getValue();
            TextAlign titleAlign = JavaComposeBridge.textAlign(5);
            JavaComposeBridge.text(this.$title, titleWeight, colorOnSurface, null, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, this.$titleStyle, composer, 0, 0, 130040);
            TextAlign amountAlign = JavaComposeBridge.textAlign(3);
            // With no modifier the amount keeps its own width; a Row measures unweighted children
            // first, so the weighted title receives whatever width the amount leaves.
            JavaComposeBridge.text(this.$amount, null, this.$amountColor, null, 0L, null, null, null, 0L, null, amountAlign, 0L, 0, false, 0, 0, null, this.$amountStyle, composer, 0, 0, 130042);
            InsetsPaddingListener.endLayoutNode(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
