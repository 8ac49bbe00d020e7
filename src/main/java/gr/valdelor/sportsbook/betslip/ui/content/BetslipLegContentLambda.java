/*
 * Holds one of four composable bodies behind a single (Composer, changed mask) function, chosen by
 * kind. Kind 0 lays out a betslip leg as a row by emitting the layout node directly, sized with
 * IntrinsicSize.Min. It optionally draws a coloured vertical divider for an error indicator, then
 * runs the stored content lambda inside the same node. Kinds 1 and 2, and every other kind,
 * forward the shared data, flag and callback fields to one composable each. BetslipComponentLambda
 * builds kind 0 through the three-argument constructor.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.m1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.betslip.model.BetslipLegErrorIndicator;
import gr.valdelor.sportsbook.viewModels.EventsUiState;
import gr.valdelor.sportsbook.viewholders.PlayerStatsSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.ui.components.followers.FollowersTabContentKt;

public final class BetslipLegContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;

    /**
     * Payload whose type depends on kind: an error indicator (or null) for 0, a live event for 1,
     * a submit function for 2 and a follow-requests model for any other kind.
     */
    public final Object data;
    public final boolean flag;
    /**
     * Content lambda for kind 0, and otherwise the action passed to the target composable. It is
     * typed as kotlin.Function so one field can hold a Function0, a Function3 or a
     * ComposableLambdaImpl.
     */
    public final kotlin.Function callback;

    // The first argument is not used.
    public BetslipLegContentLambda(int i, int kind, Object data, kotlin.Function callback, boolean flag) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
        this.callback = callback;
    }

    public BetslipLegContentLambda(boolean is_editable, BetslipLegErrorIndicator borderIndicator, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        this.kind = 0;
        this.flag = is_editable;
        this.data = borderIndicator;
        this.callback = content;
    }

    /**
     * The first function becomes data and the second becomes callback. PostErrorContent receives
     * them in that order, after the flag.
     */
    public BetslipLegContentLambda(boolean is_enabled, Function0 onSubmit, Function0 on_add_remove, int i) {
        this.kind = 2;
        this.flag = is_enabled;
        this.data = onSubmit;
        this.callback = on_add_remove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                BetslipLegErrorIndicator betslipLegErrorIndicator = (BetslipLegErrorIndicator) this.data;
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaImpl = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.callback;
                Composer $composer = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // Boxed zero used as the changed mask for both the indicator colour and the
                // content lambda, so each runs with a mask of 0.
                Integer zero = 0;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    boolean z = this.flag;
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    // flag only decides whether the empty modifier is wrapped by k.a before the
                    // IntrinsicSize.Min step; with flag false the row starts from the bare
                    // Modifier.
                    Modifier alpha = z ? androidx.compose.animation.k.a(emptyModifier, null, 3) : emptyModifier;
                    Modifier matchParentSize = m1.b(alpha, IntrinsicSize.Min);
                    ComposerKt.sourceInformationMarkerStart($composer, 844473419, "");
                    // Children are placed from the start with the alignment held in j, so the
                    // divider, when present, is placed before the content.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.foundation.layout.Alignment.Companion.j, $composer, 0);
                    int compositeKeyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer, $composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, matchParentSize);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
                    // With no applier the composer cannot build nodes here. invalidApplier throws,
                    // so the throw after it is never reached.
                    if ($composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    $composer.startReusableNode();
                    // On first composition a new node is created from the ComposeUiNode
                    // constructor. On later passes useNode reuses the node already in the slot
                    // table, and the updaterSet calls below only re-apply values that differ.
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are pushed into the node in this order before any child is emitted, with the
                    // deactivated-node check placed between them.
                    JavaComposeBridge.updaterSet($composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet($composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart($composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart($composer, -1700047978, "");
                    // The two branches use distinct group keys. Switching between no indicator and
                    // an indicator therefore replaces the group instead of reusing the divider's
                    // slots.
                    if (betslipLegErrorIndicator == null) {
                        $composer.startReplaceGroup(-1700038246);
                    } else {
                        $composer.startReplaceGroup(-1700038245);
                        // The divider is dividerWidth wide and filled with the indicator's colour
                        // on a rectangle shape. The colour is read by invoking the indicator's
                        // composable color function with the composer.
                        Modifier boderModifier = JavaComposeBridge.background(JavaComposeBridge.width(emptyModifier, KdsTheme.getTextSemantics($composer).dividerWidth), JavaComposeBridge.colorValue(betslipLegErrorIndicator.getColor().invoke($composer, zero)), RectangleShapeKt.getRectangleShape());
                        JavaComposeBridge.verticalDivider(boderModifier, 0.0f, 0L, $composer, 0, 6);
                    }
                    $composer.endReplaceGroup();
                    // The content runs inside the same node after the divider, making it the
                    // divider's sibling in the row. The two marker ends and endNode below close
                    // the two inner markers and the node begun with startReusableNode.
                    composableLambdaImpl.invoke($composer, zero);
                    ComposerKt.sourceInformationMarkerEnd($composer);
                    ComposerKt.sourceInformationMarkerEnd($composer);
                    $composer.endNode();
                    BranoLio.ui.DualRoleCallback.endThreeMarkers($composer, $composer, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EventsUiState.LiveEvent liveEvent = (EventsUiState.LiveEvent) this.data;
                Function3 function3 = (Function3) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 1 and 2 and the default ignore the incoming mask apart from its Integer
                // cast, and pass updateChangedFlags(1) to their composable.
                PlayerStatsSectionKt.PlayerStatsSection(liveEvent, this.flag, function3, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 function0 = (Function0) this.data;
                Function0 function02 = (Function0) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                social.singlePost.presentation.components.PostErrorView.PostErrorContent(this.flag, function0, function02, composer, iInterleaveBits);
                return Unit.INSTANCE;
            }
            default: {
                social.followers.presentation.models.FollowRequestsUiModel requestsUiModel = (social.followers.presentation.models.FollowRequestsUiModel) this.data;
                Function0 onRequestAction = (Function0) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reached for kind 3 and for any other kind value given to the general
                // constructor.
                FollowersTabContentKt.FollowersSection(requestsUiModel, this.flag, onRequestAction, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
