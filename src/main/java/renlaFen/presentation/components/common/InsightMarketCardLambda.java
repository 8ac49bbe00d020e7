/*
 * Draws either a bet card or a placeholder layout, chosen by caseIndex. Case 0 delegates to
 * BetCard with the stored market and showExtra. Case 1 emits a Column node that holds one Row of
 * fixed-size circles, bars and gaps, plus a full-width bar when showExtra is true. Each shape's
 * draw lambda is built from one shared State and remembered in the composition, so it is rebuilt
 * only when that State instance changes. The node, remember and group calls in case 1 must keep
 * their order, because the Composer matches them by position across recompositions.
 */
package renlaFen.presentation.components.common;

import renlaFen.domain.models.BetInformation;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.comments.CommentsAnimationLambda;
import arena.presentation.components.comments.CommentsStyleLambda;

import casino.composables.reliablefreespins.RfsThumbStyleLambda;

import com.raltefen.kds.components.buttonComponent.ButtonGraphicsLambda;

import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardBackgroundLambda;

import BranoLio.ui.CompositeKeyHashSetter;
import BranoLio.ui.NodeGroupEnder;
import BranoLio.ui.NodeGroupStarter;
import BranoLio.ui.SpacerModifierHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;

public final class InsightMarketCardLambda implements Function2 {
    /**
     * 0, set by the first constructor, selects BetCard. 1, set by the second, selects the
     * placeholder layout.
     */
    public final int caseIndex;
    /**
     * A BetInformation in case 0 and a State in case 1; invoke casts it to match.
     */
    public final Object market;
    /**
     * Case 0 forwards it to BetCard. In case 1, true adds the full-width bar after the row.
     */
    public final boolean showExtra;

    public InsightMarketCardLambda(BetInformation market, boolean showExtra, int i) {
        this.caseIndex = 0;
        this.market = market;
        this.showExtra = showExtra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final Object market = this.market;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The stored flags are ignored; the callee always receives RecomposeScopeImplKt.updateChangedFlags(1).
                BetCardComponents.BetCard((BetInformation) market, this.showExtra, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                State state = (State) market;
                Composer composer2 = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // When changed & 3 equals 2, the first argument is false and the Composer may skip
                // this body. Any other low-two-bit value makes it run, and changed & 1 goes in as
                // the second argument. Example: changed = 6 gives 6 & 3 = 2, so a skip is allowed;
                // changed = 5 gives 1, so the body runs.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
                    // The column stacks children from the top at the start edge. The policy is
                    // computed before the node exists so it can be set on the node once the node
                    // is started.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    // The returned int is the column's composite key hash, written to the node
                    // later through setKeyHash.
                    int columnKeyHash = NodeGroupStarter.startGroup(-1159599143, composer2, composer2, "");
                    CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The bare Modifier companion is materialized here, so the column node gets no
                    // size, padding or drawing of its own.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
                    // A node can only be emitted with an applier. invalidApplier is expected to
                    // throw, and the throw that follows stops the branch if it returns.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // On first composition (inserting), a new node is built with the ComposeUiNode
                    // constructor. On recomposition the existing node is reused, so the property
                    // setters that follow run in both cases.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, locals, key hash, reconcile step and modifier are
                    // applied to the node just started. The setter functions fetched here are
                    // reused for the row node.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(composer2, columnMeasurePolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(composer2, columnLocals, setLocals);
                    Integer boxedKeyHash = columnKeyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(composer2, boxedKeyHash, setKeyHash);
                    Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(composer2, applyKeyHash);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(composer2, columnModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer2, 125420105, "");
                    float horizontalPadding;
                    // Row modifier: full width (fraction 1.0), passed through y2.x with 3, then
                    // padding with 8 in the first and third slots and 0 in the second and fourth.
                    Modifier paddedRowModifier = arch.compose.JavaComposeBridge.padding(
                            y2.x(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 3), horizontalPadding = 8, 0.0F, horizontalPadding, 0.0F);
                    ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
                    // Children are placed from the start edge and centred vertically. The flag 48
                    // is passed to rowMeasurePolicy as it stands.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 48);
                    int rowKeyHash = NodeGroupStarter.startGroup(-1159599143, composer2, composer2, "");
                    CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                    // The row's width and padding come from paddedRowModifier, not from the
                    // column.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, paddedRowModifier);
                    ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Same create-or-reuse step as the column, using the nodeConstructor fetched
                    // for it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer2, rowMeasurePolicy, setMeasurePolicy);
                    JavaComposeBridge.updaterSet(composer2, rowLocals, setLocals);
                    // Does the key-hash set and reconcile steps in one call, with the same setter
                    // functions the column used in two.
                    CompositeKeyHashSetter.setCompositeKeyHash(rowKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                    JavaComposeBridge.updaterSet(composer2, rowModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer2, -349890331, "");
                    // Placeholder shapes drawn from the shared transition state
                    float smallSize = 18;
                    Modifier smallSquare = JavaComposeBridge.size(modifierCompanion, smallSize);
                    androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                    Modifier smallCircle = androidx.compose.ui.draw.ClipKt.clip(smallSquare, circleShape);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1119661647, "");
                    // The draw lambda is rebuilt when the State instance differs from the one
                    // recorded at this slot, or when the slot is still empty on first composition.
                    // Otherwise the cached lambda is reused. The same pattern repeats for each
                    // shape below.
                    boolean stateChanged = composer2.changed(state);
                    Object cachedDraw = composer2.rememberedValue();
                    Object emptyValue = Composer.Companion.getEmpty();
                    if (stateChanged || cachedDraw == emptyValue) {
                        cachedDraw = new RfsThumbStyleLambda(state, 2);
                        composer2.updateRememberedValue(cachedDraw);
                    }
                    Function1 drawSmallCircle = (Function1) cachedDraw;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    Modifier smallCircleDrawn = androidx.compose.ui.draw.DrawModifierKt.drawBehind(smallCircle, drawSmallCircle);
                    float innerPadding = 4;
                    // Small circle: 18 by 18, clipped to a circle, drawn behind by the remembered
                    // lambda, with padding 4 added last in the chain.
                    a3.a(composer2, JavaComposeBridge.padding(smallCircleDrawn, innerPadding));
                    float gap = 16;
                    float lineHeight = 1;
                    // A modifier 16 wide and 1 high. The same gap and lineHeight pair is used
                    // again after the large circle.
                    a3.a(composer2, JavaComposeBridge.size(modifierCompanion, gap, lineHeight));
                    // The first bar is 100 by 16. gap is also passed to spacerAndStartMarker along
                    // with the marker key.
                    Modifier firstBar = SpacerModifierHelper.spacerAndStartMarker(gap, -1119648111, composer2,
                            JavaComposeBridge.size(modifierCompanion, 100, gap), "");
                    boolean stateChanged1 = composer2.changed(state);
                    Object cachedFirstBarDraw = composer2.rememberedValue();
                    if (stateChanged1 || cachedFirstBarDraw == emptyValue) {
                        cachedFirstBarDraw = new ButtonGraphicsLambda(state, 3);
                        composer2.updateRememberedValue(cachedFirstBarDraw);
                    }
                    Function1 drawFirstBar = (Function1) cachedFirstBarDraw;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    a3.a(composer2,
                            JavaComposeBridge.padding(androidx.compose.ui.draw.DrawModifierKt.drawBehind(firstBar,
                            drawFirstBar), innerPadding));
                    // A 142 by 1 modifier between the first bar and the large circle.
                    a3.a(composer2, JavaComposeBridge.size(modifierCompanion, 142, lineHeight));
                    float largeSize = 24;
                    // Large circle: 24 by 24, clipped with the same circleShape as the small one.
                    Modifier largeCircle = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.size(modifierCompanion, largeSize), circleShape);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1119635759, "");
                    boolean stateChanged2 = composer2.changed(state);
                    Object cachedLargeCircleDraw = composer2.rememberedValue();
                    if (stateChanged2 || cachedLargeCircleDraw == emptyValue) {
                        cachedLargeCircleDraw = new CommentsStyleLambda(state, 1);
                        composer2.updateRememberedValue(cachedLargeCircleDraw);
                    }
                    Function1 drawLargeCircle = (Function1) cachedLargeCircleDraw;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    a3.a(composer2,
                            JavaComposeBridge.padding(androidx.compose.ui.draw.DrawModifierKt.drawBehind(largeCircle,
                            drawLargeCircle), innerPadding));
                    a3.a(composer2, JavaComposeBridge.size(modifierCompanion, gap, lineHeight));
                    // Large square: 24 by 24 with no clip, padded by 4 like the other shapes.
                    Modifier largeSquare = SpacerModifierHelper.spacerAndStartMarker(gap, -1119622223, composer2,
                            JavaComposeBridge.size(modifierCompanion, largeSize, largeSize), "");
                    boolean stateChanged3 = composer2.changed(state);
                    Object cachedLargeSquareDraw = composer2.rememberedValue();
                    if (stateChanged3 || cachedLargeSquareDraw == emptyValue) {
                        cachedLargeSquareDraw = new LeaderboardBackgroundLambda(state, 0);
                        composer2.updateRememberedValue(cachedLargeSquareDraw);
                    }
                    Function1 drawLargeSquare = (Function1) cachedLargeSquareDraw;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    a3.a(composer2,
                            JavaComposeBridge.padding(androidx.compose.ui.draw.DrawModifierKt.drawBehind(largeSquare,
                            drawLargeSquare), innerPadding));
                    // Ends the row's groups after its last child, so the optional bar is added
                    // after the row rather than inside it.
                    NodeGroupEnder.endGroups(composer2, composer2, composer2, composer2, composer2);
                    // The two replace-group keys differ, so toggling showExtra swaps the group.
                    // Without this, one branch could read a remembered lambda from a slot that
                    // only the other branch wrote.
                    if (showExtra) {
                        composer2.startReplaceGroup(127191227);
                        // Extra bar: padding 18 in the first slot and 16 in the third, then full
                        // width, then height 20.
                        Modifier extraBar = JavaComposeBridge.height(SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.padding(modifierCompanion, smallSize, 0.0F,
                                gap, 0.0F), 1.0F), 20);
                        ComposerKt.sourceInformationMarkerStart(composer2, 281205077, "");
                        boolean stateChanged4 = composer2.changed(state);
                        Object cachedExtraDraw = composer2.rememberedValue();
                        if (stateChanged4 || cachedExtraDraw == emptyValue) {
                            cachedExtraDraw = new CommentsAnimationLambda(state, 3);
                            composer2.updateRememberedValue(cachedExtraDraw);
                        }
                        Function1 drawExtraBar = (Function1) cachedExtraDraw;
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        a3.a(composer2, androidx.compose.ui.draw.DrawModifierKt.drawBehind(extraBar, drawExtraBar));
                    } else {
                        // An empty group keeps starts and ends paired, so the single
                        // endReplaceGroup serves both branches.
                        composer2.startReplaceGroup(122964346);
                    }
                    composer2.endReplaceGroup();
                    // Closes the column's groups opened at the start of this branch.
                    NodeGroupEnder.endGroups(composer2, composer2, composer2, composer2, composer2);
                } else {
                    // When the body is skipped, the previous output stays in place and no
                    // remembered lambdas are read or replaced.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects the placeholder branch. The stored object is cast to State in invoke, so it must
     * implement State.
     */
    public InsightMarketCardLambda(boolean showExtra, InfiniteTransition.a_2 market) {
        this.caseIndex = 1;
        this.showExtra = showExtra;
        this.market = market;
    }
}
