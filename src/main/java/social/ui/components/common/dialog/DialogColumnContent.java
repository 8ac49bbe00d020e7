/*
 * Lays out a dialog's inner column: a title, then either an HTML description or a caller-supplied
 * body, then a row of actions at the end edge. invoke skips when its mask allows; otherwise it
 * builds a padded column node directly and composes the title in the title color. It picks the
 * middle section inside replace groups, so each branch keeps its own slot state. The action row is
 * a FlowRow whose content lambda carries the confirm and cancel callbacks, their texts and the
 * isPrimary flag.
 */
package social.ui.components.common.dialog;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.ModelUtils;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ad;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.compose.HtmlAnnotatedKt;

import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogColumnContent implements Function2 {
    public final String $title;
    public final DialogColors $colors;
    public final String $description;
    /**
     * Optional composable shown only when description is null; when both are null, the middle
     * section stays empty.
     */
    public final Function2 $dialogBody;
    public final Function0 $onConfirm;
    public final String $confirmText;
    public final String $cancelText;
    public final boolean $isPrimary;
    public final Function0 $onCancel;

    public DialogColumnContent(String str, DialogColors dialogColors, String str2, Function2 function2,
            Function0 function0, String str3, String str4, boolean z, Function0 function02) {
        this.$title = str;
        this.$colors = dialogColors;
        this.$description = str2;
        this.$dialogBody = function2;
        this.$onConfirm = function0;
        this.$confirmText = str3;
        this.$cancelText = str4;
        this.$isPrimary = z;
        this.$onCancel = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float padding = KdsTheme.getSemanticsLocal(composer).getSpacingLarge();
            // One large spacing pads every side, and the same spacing separates the column's
            // children.
            Modifier modifier = JavaComposeBridge.padding(Modifier.Companion, padding);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(composer).getSpacingLarge());
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Children align to the start edge of the column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            Applier applier = composer.getApplier();
            // Stays null when there is no description, so the custom body is shown instead
            Unit descriptionShown = null;
            // When no applier is present, invalidApplier throws and the throw null only closes the
            // path for Java. Otherwise the node is created on first composition or reused
            // afterwards, and its properties are written before any child is composed.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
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
            ComposerKt.sourceInformationMarkerStart(composer, -782330742, "");
            // The colors are read once here, so the title, the change check and the HTML parse all
            // use the same instance.
            DialogColors colors = this.$colors;
            long titleColor = colors.titleColor;
            TextStyle titleStyle = KdsTheme.getSemanticsLocalB(composer).titleHolder.textStyle;
            JavaComposeBridge.text(this.$title, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131066);
            String description = this.$description;
            // A null description still opens and closes a replace group. Its key differs by one
            // from the filled branch, so switching between the two drops the other branch's
            // remembered state instead of mixing the two.
            if (description == null) {
                composer.startReplaceGroup(-782175837);
                composer.endReplaceGroup();
            } else {
                // The parsed HTML is remembered, so it is parsed once per composition slot. A
                // later change to the description text or colors is parsed again here.
                composer.startReplaceGroup(-782175836);
                ComposerKt.sourceInformationMarkerStart(composer, 628909783, "CC(remember):RaltefenDialog.kt#9igjgp");
                // The non-short-circuit | runs both checks, so each input's slot is recorded even
                // when the first already differs.
                boolean descriptionChanged = composer.changed(description) | composer.changed(colors);
                Object remembered = composer.rememberedValue();
                DialogColors descriptionColors;
                // Empty marks a slot that has never held a value, so the first composition always
                // parses. htmlToAnnotatedString also receives an ActionDispatcher built from the
                // same colors.
                if (descriptionChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = HtmlAnnotatedKt.htmlToAnnotatedString(description,
                            new ActionDispatcher(descriptionColors = colors, 27));
                    composer.updateRememberedValue(remembered);
                } else {
                    // On the cached path the local still points at the current colors, so the text
                    // below takes its color from them.
                    descriptionColors = colors;
                }
                AnnotatedString annotatedString = (AnnotatedString) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // The parsed string is drawn in the description color with the text holder's
                // secondary style.
                ad.d(annotatedString, null, descriptionColors.descriptionColor, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, KdsTheme.getSemanticsLocalB(composer).textHolder.secondaryStyle,
                        composer, 6, 0, 262138);
                composer.endReplaceGroup();
                // Marks that a description was drawn, which turns the body section below into an
                // empty group.
                descriptionShown = Unit.INSTANCE;
            }
            // With no description, the body runs inside its own replace group with a change mask
            // of 0, so it judges its own changes; a null body leaves the group empty.
            if (descriptionShown == null) {
                composer.startReplaceGroup(-781690376);
                Function2 dialogBody = this.$dialogBody;
                if (dialogBody == null) {
                    composer.startReplaceGroup(-781690377);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-781690376);
                    dialogBody.invoke(composer, 0);
                    composer.endReplaceGroup();
                    Unit bodyResult = Unit.INSTANCE;
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(667504846);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Alignment.Horizontal endAlignment;
            // HorizontalAlignElement puts the row at the column's end edge, and the medium spacing
            // with end alignment forms the row's second argument. The content lambda is tracked
            // under key 1387526719.
            FlowLayoutKt.FlowRow(new HorizontalAlignElement(endAlignment = androidx.compose.ui.Alignment.Companion.getEnd()),
                    androidx.compose.foundation.layout.c.h(KdsTheme.getSemanticsLocal(composer).getSpacingMedium(),
                            endAlignment),
                    null, null, 0, 0,
                    ComposableLambdaKt.composableLambda(composer, 1387526719, true, new DialogContentLambda(this.$onConfirm, this.$confirmText,
                            this.$cancelText, this.$isPrimary, this.$onCancel)),
                    composer, 1572864, 60);
            // Closes the column's node and source-information groups
            InsetsPaddingListener.endLayout(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
