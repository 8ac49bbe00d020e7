/*
 * Emits a full-width column whose first child is a full-width box. The box is painted with the
 * theme background in a rectangle and holds the drag handle built from the bet slip and offer
 * state. Below the box, AnimatedVisibilityKt.e receives the column scope, a flag that is true
 * while the fragment's visibleState holds false, and a remembered lambda wrapping
 * MelveNoVisibleContent. Both nodes follow the same create-or-reuse and update sequence. Each
 * layout opened by ComposeLayoutStart is closed by ComposeLayoutEnd, innermost first.
 */
package gr.valdelor.sportsbook.fragments;

import BranoLio.ui.ComposeLayoutEnd;
import BranoLio.ui.ComposeLayoutKeyHash;
import BranoLio.ui.ComposeLayoutStart;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import common.views.betslip.TaggedFunction1;

import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import arch.compose.JavaComposeBridge;

/**
 * Column with the drag handle inside a full-width background box, followed by
 * {@link MelveNoVisibleContent} shown with an animation while the fragment's state value is false.
 */
public final class MelveNoContent implements Function2<Composer, Integer, Unit> {
    public final MelveNoDetailsFragment fragment;
    public final TaggedFunction1 betSlipState;
    public final BetBuilderData offerState;
    public final float padding;
    public final PreEventOffersUIModel offersUiModel;
    public final OfferTooltipOrFilterFunction handlers;
    public final androidx.compose.foundation.lazy.layout.t1 listState;

    public MelveNoContent(
            MelveNoDetailsFragment fragment,
            TaggedFunction1 betSlipState,
            BetBuilderData offerState,
            float padding,
            PreEventOffersUIModel offersUiModel,
            OfferTooltipOrFilterFunction handlers,
            androidx.compose.foundation.lazy.layout.t1 listState
    ) {
        this.fragment = fragment;
        this.betSlipState = betSlipState;
        this.offerState = offerState;
        this.padding = padding;
        this.offersUiModel = offersUiModel;
        this.handlers = handlers;
        this.listState = listState;
    }

    @Override
    public Unit invoke(Composer composer, Integer dirty) {
        // dirty is unboxed once. Low two bits equal to 2 let the composer skip; for example dirty
        // 2 gives 2 & 3 = 2.
        int intValue = dirty;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the parent's width while its height wraps the children.
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The returned key hash is later set on the column node through setKeyHash.
            int columnKeyHash = ComposeLayoutStart.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // The same node constructor serves both the column and the box.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // invalidApplier throws; the throw null after it only marks that this branch cannot
            // continue.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created on first insertion and reused on recomposition, so node state
            // survives between compositions.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The updater functions fetched here are reused for the box below. Both nodes
            // therefore get measure policy, locals, key hash, the deactivated-node check and
            // modifier in the same order.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, columnLocals, setLocals);
            Integer boxedColumnKeyHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, boxedColumnKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onKeyHashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, onKeyHashUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, materializedColumnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1871757563, "");
            // The background colour is read from the current theme on each composition, so a theme
            // change recolours the box.
            Modifier boxModifier = JavaComposeBridge.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                    KdsTheme.current(composer).getColors().background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // The box places its children at top start and does not pass minimum constraints down
            // to them.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = ComposeLayoutStart.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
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
            JavaComposeBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, boxLocals, setLocals);
            // applyKeyHash receives the box key hash along with setKeyHash and onKeyHashUpdate,
            // the same two steps the column runs as separate calls.
            ComposeLayoutKeyHash.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, onKeyHashUpdate);
            JavaComposeBridge.updaterSet(composer, materializedBoxModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1444757610, "");
            // The drag handle is the box's only child.
            ContentKt.dragHandle(betSlipState, offerState, composer, 0);
            // Closes the box layout, so the next content is added to the column instead.
            ComposeLayoutEnd.endLayout(composer, composer, composer, composer, composer);
            MelveNoDetailsFragment detailsFragment = fragment;
            // visibleState must hold a non-null Boolean. A value of false makes visible true, and
            // a value of true makes it false.
            boolean visible = !(Boolean) detailsFragment.visibleState.getValue();
            // The content lambda is remembered under key 632894809 and tracked, and it receives a
            // new MelveNoVisibleContent on each run.
            androidx.compose.runtime.internal.ComposableLambda visibleContent = ComposableLambdaKt.composableLambda(composer, 632894809, true,
                    new MelveNoVisibleContent(padding, offersUiModel, handlers, detailsFragment, listState));
            // Only the column scope, the flag and the content lambda are given values; the other
            // four arguments are null.
            AnimatedVisibilityKt.e(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, visible, null, null, null, null,
                    (Function3) visibleContent, composer, 1572870, 30);
            // Closes the column layout that was opened first.
            ComposeLayoutEnd.endLayout(composer, composer, composer, composer, composer);
        } else {
            // Skipping keeps the previously emitted column, box and content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
