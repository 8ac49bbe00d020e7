/*
 * Draws a loading skeleton row of the given height: a spacer, a size-32 circular placeholder,
 * another spacer, then a column taking the remaining width that holds a 128 by 16 dp rounded bar.
 * The row and the column are each built by hand in the same node sequence. First a measure policy,
 * key hash, local map and materialized modifier are gathered, then a layout node is created or
 * reused, and then those values are written to it. Both skeleton boxes get the same onLoaded
 * callback. When the flags show nothing changed, the whole body is skipped.
 */
package gr.valdelor.sportsbook.ui.composables.hottab;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HotTabSkeletonLayout implements Function2 {
    public final float height;
    public final Function0 onLoaded;

    public HotTabSkeletonLayout(float f, Function0 function0) {
        this.height = f;
        this.onLoaded = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        // Bit 0 forces a run, and (changed & 3) == 2 means the caller knows nothing changed, so
        // the previous output is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final Modifier.Companion companion = Modifier.Companion;
            final Modifier modifierG = JavaComposeBridge.height(companion, this.height);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            final androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Row children are placed from the start edge and centred vertically.
            final MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            final int iHashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            final CompositionLocalMap compositionContextG = composer.getCurrentCompositionLocalMap();
            // Materializing resolves composed modifier elements against this composer before the
            // modifier is written to the node.
            final Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierG);
            ComposeUiNode.Companion.getClass();
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A node can only be emitted under an applier; invalidApplier throws, so the throw
            // null after it is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition a new node is built with the constructor; on recomposition
            // the existing node is reused and only its values are rewritten.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setter functions are kept in locals because the column node below reuses the
            // same ones.
            final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer, measurePolicyA, setMeasurePolicy);
            final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, compositionContextG, setCompositionLocals);
            final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, Integer.valueOf(iHashComposerState), setCompositeKeyHash);
            final Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, initNode);
            final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, modifierC, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 795953555, "");
            // Theme item spacing puts the circle one gap in from the start edge and one gap before
            // the column.
            SpacerKt.Spacer(JavaComposeBridge.width(companion, KdsTheme.getSemanticsLocal(composer).getItemSpacing()), composer, 0);
            final Function0 function0 = this.onLoaded;
            SkeletonKt.SkeletonBox(JavaComposeBridge.size(companion, 32), null, null, RoundedCornerShapeKt.getCircleShape(), function0, composer, 6, 6);
            SpacerKt.Spacer(JavaComposeBridge.width(companion, KdsTheme.getSemanticsLocal(composer).getItemSpacing()), composer, 0);
            // With a constant weight of 1.0 this check always passes; it keeps the weight
            // modifier's rule that weights must be positive.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true makes the column take all the width left after the
            // spacers and the circle.
            final LayoutWeightElement layoutWeight = new LayoutWeightElement(1.0F, true);
            // The column's children are spaced by the theme's content spacing; with its single
            // child, no gap appears.
            final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getContentSpacing());
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            final int iHashComposerState2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            final CompositionLocalMap compositionContextG2 = composer.getCurrentCompositionLocalMap();
            // The column node goes through the same create-or-reuse steps as the row, with its own
            // policy, locals, hash and modifier.
            final Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, layoutWeight);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, compositionContextG2, setCompositionLocals);
            SerializerHelpers.setComposeContent(iHashComposerState2, composer, setCompositeKeyHash, composer, initNode);
            JavaComposeBridge.updaterSet(composer, modifierC2, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 665652611, "");
            // The bar's corners use the component corner radius, and it gets the same callback as
            // the circle.
            SkeletonKt.SkeletonBox(null, JavaComposeBridge.dp(128), JavaComposeBridge.dp(16), JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).getCornerRadius()), function0, composer, 432, 1);
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // When skipped, the row from the last composition stays on screen unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
