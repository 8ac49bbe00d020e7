/*
 * Emits UI for a captured string in one of two ways, chosen by $r8$classId. Id 0, set by the
 * one-argument constructor, builds a single row layout node by hand and places the string inside
 * it as text, with style and color taken from KdsThemeKt, padding and a fixed alignment. Id 1, set
 * by the constructor that takes a change mask, delegates to TextLabel with a fixed mask. The
 * hand-built path opens the node, creates or reuses it, sets its properties and then emits its
 * child, and those steps must stay in that order.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsThemeKt;

import BranoLio.ui.LayoutMarkers;
import BranoLio.ui.NodeMarkers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLayoutLambda implements Function2 {
    public final int $r8$classId;
    public final String f$0;

    /**
     * The changed argument is not kept; id 1 passes a fixed mask to TextLabel.
     */
    public TextLayoutLambda(String str, int changed) {
        this.$r8$classId = 1;
        this.f$0 = str;
    }

    public TextLayoutLambda(String str) {
        this.$r8$classId = 0;
        this.f$0 = str;
    }

    @Override 
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) changedArg).intValue();
                String str = this.f$0;
                // For intValue 2, (2 & 3) != 2 is false and 2 & 1 is 0, so the composer may skip
                // the body and the else branch calls skipToGroupEnd. For 0, 1 or 3 the first
                // argument is true and the layout is emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    // The row's measure policy places children from the start edge and aligns them
                    // to the top.
                    MeasurePolicy rememberBoxMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                    // Opens the layout group and returns the composite key hash that is later
                    // written to the node.
                    int compositeKeyHash = LayoutMarkers.startLayout(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    // Read before the node is started, so the node receives the composition locals
                    // in effect at this point.
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    // The node's modifier is built from Modifier.Companion, the empty modifier, so
                    // the row adds no padding of its own; the text's modifier carries the padding.
                    Modifier then = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // Stops composition when no applier is attached; throw null makes the branch
                    // end with a NullPointerException even if invalidApplier returns normally.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new node is created with the ComposeUiNode
                    // constructor; on recomposition the node already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Properties are written only after the node exists, in this order: measure
                    // policy, composition locals, key hash, a reconcile step, then the modifier.
                    JavaComposeBridge.updaterSet(composer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, then, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 97543545, "");
                    // Text style and text color are read through the composer from KdsThemeKt, so
                    // they follow the theme in effect at this point.
                    androidx.compose.ui.text.TextStyle mergedStyle = KdsThemeKt.getSemanticsLocalB(composer).styles.textStyle;
                    long colorVariant1 = KdsThemeKt.getColorScheme(composer).getText().palette.color;
                    Modifier m = arch.compose.JavaComposeBridge.padding(companion, 0.0F, 8);
                    androidx.compose.ui.text.style.TextAlign textAlign = JavaComposeBridge.textAlign(5);
                    // Only the string, the padded modifier, the theme color, the alignment and the
                    // theme style carry values here; every other positional argument is null, zero
                    // or false.
                    JavaComposeBridge.text(str, m, colorVariant1, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, mergedStyle, composer, 0, 0, 130040);
                    NodeMarkers.endNodeGroups(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by id 1. TextLabel takes the composer first, then the mask, then the string.
            default:
                Composer labelComposer = (Composer) obj;
                ((Number) changedArg).intValue();
                social.ui.components.common.cards.FollowerCardsKt.TextLabel(labelComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.f$0);
                return Unit.INSTANCE;
        }
    }
}
