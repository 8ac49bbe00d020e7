/*
 * Wraps one Function0 as a two-argument composable body that takes a Composer and an int changed
 * mask, and chooses what to draw by caseId. It draws a top bar (0), a close button (1), three
 * skeleton placeholders (2 to 4), or a search clear button for any other value. Cases 0, 1 and 4
 * honour the mask and may skip. The others always call their composable with a changed value built
 * from 1. Every case hands onClick on to what it draws, and invoke() always returns Unit.INSTANCE.
 */
package arena.presentation.screens.listing;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.y3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import arena.presentation.components.StarArenaTopBarKt;

import com.raltefen.kds.KdsTheme;
import com.selrinix.login.common.ui.UiLambdas;
import com.selrinix.ui.skeleton.SkeletonKt;

import common.composables.skeletons.CardSkeletons;

import ralmeTec.ui.composables.filteredTabsList.FilteredTabsSkeleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.search.SearchBarKt;
import arch.compose.JavaComposeBridge;

public final class ListingBarLambda implements Function2 {
    public final int caseId;
    /**
     * The only payload: the click action in cases 0 and 1, and an argument to the skeleton and
     * search calls in the rest.
     */
    public final Function0 onClick;

    // The first argument is not used.
    public ListingBarLambda(int ignored, int caseId, Function0 onClick) {
        this.caseId = caseId;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseId = this.caseId;
        Modifier.Companion companion = Modifier.Companion;
        // Always false; it is the else-value of the conditions in cases 0 and 1, so they read the
        // same as the plain comparison in case 4.
        boolean unset = false;
        Function0 onClick = this.onClick;
        switch (caseId) {
            case 0:
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // The first argument is true unless bits 0 and 1 of the mask equal 2. Together
                // with bit 0, it lets the composer choose between running the body and
                // skipToGroupEnd. For example, a mask of 0 or 3 always gives true.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : unset, intValue & 1)) {
                    ComposableLambda content = ListingComposables.emptyStateLambda;
                    // Uses the shared emptyStateLambda from ListingComposables as the top bar's
                    // content slot.
                    StarArenaTopBarKt.StarArenaTopBar(this.onClick, null, null, (Function2) content, composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                int intValue1 = (Integer) arg2;
                if (composer2.shouldExecute((intValue1 & 3) != 2 ? true : unset, intValue1 & 1)) {
                    // Sizes the button from the theme's closeButtonInset and tags it so UI tests
                    // can find it.
                    Modifier modifier = TestTagKt.testTag(JavaComposeBridge.size(companion, KdsTheme.getTextSemantics(composer2).closeButtonInset), "login_otp_close_button");
                    ComposableLambda content2 = UiLambdas.contentLambda;
                    y3.c(this.onClick, modifier, false, null, null, content2, composer2, 1572864, 60);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                CardSkeletons.MarketCardSkeleton(onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();
                FilteredTabsSkeleton.SkeletonContent(onClick, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) arg1;
                int intValue2 = (Integer) arg2;
                // Same skip rule as cases 0 and 1, written without the unset ternary.
                if (composer5.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier modifier2 = JavaComposeBridge.padding(companion, KdsTheme.getSemanticsLocal(composer5).allSidesSpacing);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // The column spaces its children by the theme's vertical spacing and pads
                    // every side by allSidesSpacing.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer5).getVerticalSpacing());
                    ComposerKt.sourceInformationMarkerStart(composer5, 1341605231, "");
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer5, 0);
                    int hashCode = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer5, composer5, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap compositionContext = composer5.getCurrentCompositionLocalMap();
                    Modifier composedViewFactory = ComposedModifierKt.materializeModifier(composer5, modifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer5, -553112988, "");
                    // A composer without an applier cannot host layout nodes; invalidApplier()
                    // throws, so the throw null after it is not reached.
                    if (composer5.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    // While inserting, a new layout node is created with the ComposeUiNode
                    // constructor; on recomposition the existing node is used instead.
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    // Copies the measure policy, composition locals, key hash and modifier
                    // computed above into the current node, in this order.
                    JavaComposeBridge.updaterSet(composer5, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer5, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer5, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer5, composedViewFactory, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer5, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer5, 291500141, "");
                    // The first skeleton fills the width and takes dp(184) plus a corner shape
                    // from the component vertical spacing. The second takes dp(120) and the theme
                    // corner radius. Both receive onClick.
                    Modifier modifier3 = SizeKt.fillMaxWidth(companion, 1.0f);
                    androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(184);
                    Function0 shape = this.onClick;
                    androidx.compose.foundation.shape.RoundedCornerShape shape2 = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer5).verticalSpacing);
                    SkeletonKt.SkeletonBox(modifier3, null, width, shape2, shape, composer5, 390, 2);
                    androidx.compose.ui.unit.Dp height = JavaComposeBridge.dp(120);
                    androidx.compose.ui.unit.Dp width2 = JavaComposeBridge.dp(KdsTheme.getTextSemantics(composer5).horizontalSpacing);
                    SkeletonKt.SkeletonBox(null, height, width2, JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer5).getCornerRadius()), shape, composer5, 48, 1);
                    InsetsPaddingListener.endSourceMarkers(composer5, composer5, composer5, composer5, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for caseId 5 and any other value outside 0..4.
                Composer composer6 = (Composer) arg1;
                ((Integer) arg2).getClass();
                SearchBarKt.SearchClearButton(onClick, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Same result as the three-argument constructor, without its unused first argument.
     */
    public ListingBarLambda(int caseId, Function0 onClick) {
        this.caseId = caseId;
        this.onClick = onClick;
    }
}
