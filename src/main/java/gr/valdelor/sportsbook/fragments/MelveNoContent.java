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
        int intValue = dirty;
        // Same skip rule as the outer wrapper: work is done only when the composer asks for it.
        if (composer.G(intValue & 1, (intValue & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion;
            // Fills the full width (fraction 1.0).
            Modifier columnModifier = androidx.compose.foundation.layout.y2.e(companion, 1.0F);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.c.d_3,
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = ComposeLayoutStart.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.w1 columnLocals = composer.g();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A node can only be emitted inside an applier; without one the call fails here.
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.l();
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (composer.B()) {
                composer.S(constructor);
            } else {
                composer.h();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash and modifier are written into the node in this
            // order, and the box below repeats the same order.
            androidx.compose.runtime.i3.c(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            androidx.compose.runtime.i3.c(composer, columnLocals, setLocals);
            Integer boxedColumnKeyHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            androidx.compose.runtime.i3.c(composer, boxedColumnKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onKeyHashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            androidx.compose.runtime.i3.b(composer, onKeyHashUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            androidx.compose.runtime.i3.c(composer, materializedColumnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1871757563, "");
            // The box spans the full width and is painted with the theme's background color, so
            // the drag handle sits on that backdrop.
            Modifier boxModifier = androidx.compose.foundation.g.c(androidx.compose.foundation.layout.y2.e(companion, 1.0F),
                    KdsTheme.current(composer).getColors().background, androidx.compose.ui.graphics.h1.a);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.k.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = ComposeLayoutStart.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.w1 boxLocals = composer.g();
            Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.l();
            if (composer.B()) {
                composer.S(constructor);
            } else {
                composer.h();
            }
            androidx.compose.runtime.i3.c(composer, boxPolicy, setMeasurePolicy);
            androidx.compose.runtime.i3.c(composer, boxLocals, setLocals);
            ComposeLayoutKeyHash.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, onKeyHashUpdate);
            androidx.compose.runtime.i3.c(composer, materializedBoxModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1444757610, "");
            ContentKt.dragHandle(betSlipState, offerState, composer, 0);
            // Closes the box before the animated content, so that content becomes the column's
            // second child and not part of the box.
            ComposeLayoutEnd.endLayout(composer, composer, composer, composer, composer);
            MelveNoDetailsFragment detailsFragment = fragment;
            // The value is inverted: the content shows while the state is false and hides while it
            // is true.
            boolean visible = !(Boolean) detailsFragment.visibleState.getValue();
            ComposableLambdaImpl visibleContent = ComposableLambdaKt.b(632894809,
                    new MelveNoVisibleContent(padding, offersUiModel, handlers, detailsFragment, listState), composer);
            // The visibility animation uses its default enter and exit transitions; 1572870 and 30
            // are the Compose change and default masks.
            AnimatedVisibilityKt.e(androidx.compose.foundation.layout.z.a, visible, null, null, null, null,
                    (Function3) visibleContent, composer, 1572870, 30);
            // Closes the outer column.
            ComposeLayoutEnd.endLayout(composer, composer, composer, composer, composer);
        } else {
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
